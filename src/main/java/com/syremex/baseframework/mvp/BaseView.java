/*
 * View contract a presenter drives: progress display, toast, error and snackbar messages,
 * network-state changes, and access to the hosting Activity.
 */
package com.syremex.baseframework.mvp;

import android.app.Activity;

public interface  BaseView {
    public void showProgress();
    public void hideProgress();
    public void showToast(String message);
    public void showError(String error);
    public void showSnackBar(String message);
    public Activity getViewActivity();
    public void onNetworkStateChange(boolean isOnline);
}
