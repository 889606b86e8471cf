/*
 * Fragment counterpart of BaseActivity, reusing its static connectivity and progress helpers.
 * Callback events are posted to the main thread through a Handler, and each report is skipped
 * while the fragment has no activity. Toasts, errors and snackbar messages are all shown as a
 * short Toast on the host activity. The class is concrete, so onNetworkStateChange defaults to
 * doing nothing.
 */
package com.syremex.baseframework.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. While the fragment is resumed it reports the connectivity state to
 * onNetworkStateChange: once on every resume, and again whenever a network comes or goes.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * The Handler is bound to the main looper, so the posted reports run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog progressDialog;

    private final android.net.ConnectivityManager.NetworkCallback networkCallback = new android.net.ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // A posted report can run after the fragment is detached, which reportNetworkState
            // checks for.
            mainHandler.post(BaseFragment.this::reportNetworkState);
        }

        @Override
        public void onLost(Network network) {
            mainHandler.post(BaseFragment.this::reportNetworkState);
        }
    };

    private void reportNetworkState() {
        // With no host activity there is no context to query, so nothing is reported.
        if (getActivity() != null) {
            onNetworkStateChange(BaseActivity.isNetworkConnected(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportNetworkState();
        // requireContext would throw if the fragment were detached, but a resumed fragment is
        // always attached.
        BaseActivity.connectivityManager(requireContext()).registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    @Override
    public void onPause() {
        BaseActivity.connectivityManager(requireContext()).unregisterNetworkCallback(networkCallback);
        super.onPause();
    }

    @Override
    public void showProgress() {
        // The dialog is built on the host activity and kept, so later shows reuse it.
        progressDialog = BaseActivity.showProgress(getActivity(), progressDialog);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        // A detached fragment has no context for a Toast, so the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String error) {
        // Errors get no special styling and appear as an ordinary short Toast.
        showToast(error);
    }

    @Override
    public void showSnackBar(String message) {
        // Snackbar messages fall back to a Toast as well.
        showToast(message);
    }

    @Override
    public Activity getViewActivity() {
        // This is null while the fragment is detached.
        return getActivity();
    }

    /**
     * Subclasses that keep a connected flag override this.
     */
    @Override
    public void onNetworkStateChange(boolean isOnline) {
    }
}
