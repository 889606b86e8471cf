package com.syremex.mvvm.view.ui.helper;

import androidx.viewpager.widget.ViewPager;

/**
 * Indicator that follows a ViewPager. Implementers receive the pager's page-change callbacks
 * through the extended listener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    public void setViewPager(ViewPager view);

    /**
     * initialPosition selects the page shown first.
     */
    public void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the ViewPager.OnPageChangeListener for the indicator
     * Useful if you want ViewPager and PageIndicator to work together
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    public void notifyDataSetChanged();

    public void setCurrentItem(int item);
}
