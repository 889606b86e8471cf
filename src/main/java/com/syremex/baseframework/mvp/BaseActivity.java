/*
 * Base activity that tracks connectivity through a single network callback, registered in onResume
 * and unregistered in onPause so the two calls always pair up. Callback events arrive off the main
 * thread and are moved onto it before onNetworkStateChange runs. The static helpers are
 * package-private so BaseFragment can reuse them. The progress spinner is created on first use and
 * kept for later shows. The class is abstract, so any BaseView methods not implemented here are
 * left to concrete subclasses.
 */
package com.syremex.baseframework.mvp;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. While the screen is in front it reports the connectivity state to
 * onNetworkStateChange: once on every resume, and again whenever a network comes or goes.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Dialog progressDialog;

    /**
     * The same instance has to be passed to both register and unregister, so it is kept in a final
     * field.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // The active network is queried again rather than judged from the network passed in.
            // If Wi-Fi is lost while mobile data is still up, this still reports true.
            runOnUiThread(() -> onNetworkStateChange(isNetworkConnected(BaseActivity.this)));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> onNetworkStateChange(isNetworkConnected(BaseActivity.this)));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Changes that happened while the activity was paused were not delivered, so the current
        // state is reported first.
        onNetworkStateChange(isNetworkConnected(this));
        connectivityManager(this).registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    @Override
    protected void onPause() {
        // Unregistering happens before super.onPause, mirroring the registration made after
        // super.onResume.
        connectivityManager(this).unregisterNetworkCallback(networkCallback);
        super.onPause();
    }

    static ConnectivityManager connectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = connectivityManager(context).getActiveNetworkInfo();
        // There is no active network info when no default network exists. A network that is still
        // connecting counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * A spinner that cannot be cancelled, shown until hideProgress.
     */
    static Dialog showProgress(Context context, Dialog dialog) {
        // Only the first call builds the dialog. Later calls just show the one passed back in.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
        }
        dialog.show();
        return dialog;
    }

    @Override
    public void showProgress() {
        // The returned dialog is stored so later shows reuse it and hideProgress can dismiss it.
        progressDialog = showProgress(this, progressDialog);
    }

    @Override
    public void hideProgress() {
        // This guard makes hiding before any show, or hiding twice, do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
