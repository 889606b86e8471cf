/*
 * A LinearLayoutManager that replaces the default smooth scroll with a LinearSmoothScroller
 * snapping the target item to the start edge, for either orientation.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smoothScrollToPosition glides until the target item sits at the
 * start of the list.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        // Orientation and reverse layout are passed straight to LinearLayoutManager.
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                // Snapping to start aligns the target's left (or leading) edge with the list's
                // start rather than scrolling just until it becomes visible.
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // The scroller is created per call; startSmoothScroll stops any scroll already in
        // progress.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
