/*
 * Holds typed references to a RecyclerView, a NestedScrollView and a TextView from the
 * fragment_subscription_history layout. Its static factories either inflate that layout or bind an
 * already inflated view, and the overloads without a component always pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

public abstract class FragmentSubscriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscriptionHistory;

  @NonNull
  public final NestedScrollView svSubscribeHistory;

  @NonNull
  public final TextView tvNoRecordFount;

  /**
   * The three views are assigned positionally, so a subclass must pass the list, the scroll
   * container and the text view in exactly this order.
   */
  protected FragmentSubscriptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSubscriptionHistory, NestedScrollView svSubscribeHistory,
      TextView tvNoRecordFount) {
    // The first three arguments go unchanged to ViewDataBinding, which keeps the component, the
    // root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscriptionHistory = rvSubscriptionHistory;
    this.svSubscribeHistory = svSubscribeHistory;
    this.tvNoRecordFount = tvNoRecordFount;
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the caller is responsible for adding
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_history, null, false, component);
  }

  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This looks the binding up by the fragment_subscription_history layout id, so the view must
    // come from that layout for the cast to hold.
    return (FragmentSubscriptionHistoryBinding)bind(component, view, R.layout.fragment_subscription_history);
  }
}
