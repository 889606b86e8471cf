/*
 * Exposes the transaction history layout's list, its scroll container and its TextView as final
 * fields that are fixed at construction. The static inflate and bind methods resolve to
 * R.layout.fragment_transaction_history, and the shorter overloads add the default binding
 * component before delegating to the deprecated overloads that take one.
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

public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final NestedScrollView svTransactionHistory;

  @NonNull
  public final TextView tvNoRecordFount;

  /**
   * Arguments are matched to fields by position, so the RecyclerView, then the NestedScrollView,
   * then the TextView must be passed in that order.
   */
  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactionHistory,
      NestedScrollView svTransactionHistory, TextView tvNoRecordFount) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is assigned, as Java requires for super calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactionHistory = rvTransactionHistory;
    this.svTransactionHistory = svTransactionHistory;
    this.tvNoRecordFount = tvNoRecordFount;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component here gives the same result as the overloads that fetch the default
    // component when no default has been set.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new view detached, so it still needs a
    // container before it is shown.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_transaction_history, so passing a view from another layout
    // breaks the cast's assumption.
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }
}
