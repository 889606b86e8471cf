/*
 * Holds typed references to eight views of finish_task_layout and offers static factories that
 * inflate or bind that layout. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads work through
 * inflateInternal or bind with R.layout.finish_task_layout. The layout declares no variables, so
 * the class exposes only view fields, set once by the constructor.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

public abstract class FinishTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancelFinishTask;

  @NonNull
  public final Button btnSaveFinishTaskLayout;

  @NonNull
  public final RecyclerView listViewFinishTask;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rootFinishTask;

  @NonNull
  public final TextView txtEmptyChecklistFinishTask;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtGuideFinishTask;

  /**
   * A subclass calls this with views it has already cast from its bindings array. _localFieldCount
   * is the number of observables the subclass watches.
   */
  protected FinishTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancelFinishTask, Button btnSaveFinishTaskLayout, RecyclerView listViewFinishTask,
      RelativeLayout rlTopLayout, RelativeLayout rootFinishTask, TextView txtEmptyChecklistFinishTask,
      TextView txtFooter, TextView txtGuideFinishTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelFinishTask = btnCancelFinishTask;
    this.btnSaveFinishTaskLayout = btnSaveFinishTaskLayout;
    this.listViewFinishTask = listViewFinishTask;
    this.rlTopLayout = rlTopLayout;
    this.rootFinishTask = rootFinishTask;
    this.txtEmptyChecklistFinishTask = txtEmptyChecklistFinishTask;
    this.txtFooter = txtFooter;
    this.txtGuideFinishTask = txtGuideFinishTask;
  }

  @NonNull
  public static FinishTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was installed with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FinishTaskLayoutBinding>inflateInternal(inflater, R.layout.finish_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FinishTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FinishTaskLayoutBinding>inflateInternal(inflater, R.layout.finish_task_layout, null, false, component);
  }

  public static FinishTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of finish_task_layout.
    return (FinishTaskLayoutBinding)bind(component, view, R.layout.finish_task_layout);
  }
}
