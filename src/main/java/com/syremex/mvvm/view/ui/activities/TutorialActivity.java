/*
 * Runs a four-page onboarding pager with Skip and Next buttons, and also routes returning users
 * away from it. On a fresh start, handleNavigationAccordingToData clears the first-time flag and
 * lets the tutorial show. If the flag is already cleared, it sends the user to the dashboard when
 * a current child or a logged-in user exists, and to the login screen otherwise, finishing the
 * task. Skip, and Next on the last page, call the same routine, which by then takes the routing
 * branch because the flag was cleared at start-up. onStop records the exit time in milliseconds.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.mvvm.view.ui.adapter.ViewPagerAdapter;
import com.syremex.mvvm.view.ui.helper.ExpandingViewPagerTransformer;

public class TutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private TabLayout tablayout;
    private Button btnSkip, btnNext;
    private ViewPagerAdapter viewPagerAdapter;
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start it runs before the layout is set. On later launches it starts the next
        // screen and calls finishAffinity, but the rest of onCreate still runs.
        if (savedInstanceState == null) {
            handleNavigationAccordingToData();
        }
        setContentView(R.layout.activity_tutorial);


        initViews();

    }

    private void initViews() {

        viewPager = (ViewPager) findViewById(R.id.viewPager_TutorialActivity);
        tablayout = (TabLayout) findViewById(R.id.tabLayout_TutorialActivity);
        btnSkip = (Button) findViewById(R.id.btn_skip_TutorialActivity);
        btnNext = (Button) findViewById(R.id.btn_next_TutorialActivity);

        // The page count 4 must match the last index 3 checked in onPageSelected and onClick.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 4);

        viewPager.setAdapter(viewPagerAdapter);
        // Disabling clipping with 80 px side padding lets the neighbouring pages show at the edges
        // while the transformer animates them.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(80, 0, 80, 0);
        viewPager.setPageTransformer(true, new ExpandingViewPagerTransformer());
        // Passing true makes the tab dots refresh whenever the adapter's data changes.
        tablayout.setupWithViewPager(viewPager, true);

        // Swipes report here too, keeping currentPage in step with the page shown.
        viewPager.setOnPageChangeListener(this);
        btnNext.setOnClickListener(this);
        btnSkip.setOnClickListener(this);

    }

    // On first launch the tutorial is shown; afterwards the user is sent straight on
    private void handleNavigationAccordingToData() {
        if (JyppzerApp.isUserFirstTime()) {
            JyppzerApp.setUserFirstTime(false);
        }
        else {
            // Both the child and the logged-in-user branches open the dashboard. A current child
            // is checked first.
            if (JyppzerApp.getCurrentChild() != null) {
                Intent intent = new Intent(this, DashboardActivity.class);
                startActivity(intent);
                // finishAffinity also closes this activity and any below it, so Back cannot return
                // to the tutorial.
                finishAffinity();
            }

            else if(JyppzerApp.getLoggedInUser()!=null)
            {
                Intent intent = new Intent(getViewActivity(), DashboardActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            else{
                Intent intent = new Intent(this, LoginSignActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showToast(String title) {

    }

    @Override
    public void showError(String title) {

    }

    @Override
    public void showSnackBar(String message) {

    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is shared with onClick, which advances from it on Next.
        currentPage = position;
        if (position == 0) {
            btnSkip.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnNext.setTextColor(getResources().getColor(R.color.yellow));
        } else if (position == 1) {
            btnSkip.setTextColor(getResources().getColor(R.color.yellow));
            btnNext.setTextColor(getResources().getColor(R.color.green));
            btnNext.setText(R.string.start);
        } else if (position == 2) {
            btnSkip.setTextColor(getResources().getColor(R.color.green));
            btnNext.setTextColor(getResources().getColor(R.color.purple));
        } else {
            btnNext.setTextColor(getResources().getColor(R.color.purple));
        }
        // This runs after the per-page branches, so page 3 shows "start" and every other page
        // shows "next".
        btnNext.setText(getString(position == 3 ? R.string.start : R.string.next));
        // Skip is hidden on the last page because Next already finishes there.
        btnSkip.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_skip_TutorialActivity:
               redirectToLoginSign();
                break;
            case R.id.btn_next_TutorialActivity:
                if (viewPager.getCurrentItem() == 3) {
                    redirectToLoginSign();
                } else {
                    // Pre-increment moves to the next index, for example page 1 goes to 2. The
                    // resulting onPageSelected call then stores the same value again.
                    viewPager.setCurrentItem(++currentPage);
                }
                break;
        }
    }

    /**
     * Routing depends on the first-time flag already being false. It was cleared in onCreate on a
     * fresh start.
     */
    private void redirectToLoginSign() {
        handleNavigationAccordingToData();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The exit time is saved on every stop, including when the user leaves for another screen.
        JyppzerApp.saveExitTime(System.currentTimeMillis());
    }

}
