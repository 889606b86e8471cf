package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.mvvm.view.ui.fragments.ChildInfoFragment;
import com.syremex.mvvm.view.ui.fragments.ChildOptionsFragment;

/**
 * The older add-child screen: page 0 (ChildInfoFragment) takes name, birth date and photo into
 * the static fields, page 1 (ChildOptionsFragment) the rest, and registers the child. The app adds
 * children through ChildRegistrationActivity; this host keeps the two pages and their binding
 * (listed in the data binding mapper) whole.
 */
public class RegisterChildActivity extends BaseActivity {
    public static String mChildName = "", mChildLastName = "", mChildBDate = "", mChildImage = "";
    private ViewPager mPager;
    private boolean isInternetAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are static, so a new registration starts from empty ones.
        mChildName = "";
        mChildLastName = "";
        mChildBDate = "";
        mChildImage = "";
        mPager = new ViewPager(this);
        mPager.setId(View.generateViewId());
        setContentView(mPager);
        // A FragmentPagerAdapter calls setUserVisibleHint, which ChildOptionsFragment reacts to.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ChildInfoFragment() : new ChildOptionsFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    public void changeFragment(int page) {
        mPager.setCurrentItem(page);
    }

    public boolean isConnected() {
        return isInternetAvailable;
    }

    @Override
    public void onBackPressed() {
        if (mPager.getCurrentItem() == 1) {
            changeFragment(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSnackBar(String message) {

    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isOnline) {
        this.isInternetAvailable = isOnline;
    }
}
