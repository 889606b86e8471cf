/*
 * Hosts SubscriptionFragment in the frame container and adds it only on a fresh start, passing it
 * a one-entry argument bundle.
 */
package com.syremex.mvvm.view.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;

public class SubscriptionContainerActivity extends AppCompatActivity {

    private FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_container);
        initView();

        // After recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a duplicate on top.
        if (savedInstanceState != null) return;
        Bundle b = new Bundle();
        // The fragment receives a single string argument under the key "abc".
        b.putString("abc", "abc");
        SubscriptionFragment first = new SubscriptionFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame, first);
        // Setting arguments before commit ensures the fragment can read them once its lifecycle
        // starts, since commit runs asynchronously.
        first.setArguments(b);
        transaction.commit();
    }

    private void initView() {
        frame = findViewById(R.id.frame);

    }
}
