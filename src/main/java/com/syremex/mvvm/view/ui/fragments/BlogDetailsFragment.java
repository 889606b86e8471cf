/*
 * Shows a web page in a WebView, loading the URL from the "extra" argument and keeping every
 * followed link inside the same WebView, with a spinner visible from each page's start callback to
 * its finish callback.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

/**
 * Shows the article (or the blog index) at the URL passed under "extra" in a WebView. Links open
 * inside the WebView; a spinner shows while a page loads.
 */
public class BlogDetailsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blog_details, container, false);
        ((DashboardActivity) getViewActivity()).changeViewsAccordingFragment(this);
        WebView wvBlog = v.findViewById(R.id.wv_BlogDetailsFragment);
        ProgressBar progress = v.findViewById(R.id.progress_BlogDetailsFragment);
        // Pages that run scripts need this on; WebView leaves JavaScript off by default.
        wvBlog.getSettings().setJavaScriptEnabled(true);
        wvBlog.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page, including one reached by a followed link, shows the spinner
                // again.
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        // The client is set before this first load so that its start callback already shows the
        // spinner for the initial page.
        wvBlog.loadUrl(getArguments().getString("extra"));
        return v;
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
