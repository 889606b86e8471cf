package com.syremex.mvvm.view.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syremex.R;

/**
 * Pages of TutorialActivity. The tutorial has no page layouts of its own, so page i shows the
 * onboarding page i of IntroSliderActivity. The tabs are dots, so there are no page titles.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private static final int[] PAGES = {R.layout.layout_introslider_one, R.layout.layout_introslider_two,
            R.layout.layout_introslider_three, R.layout.layout_introslider_four};
    private final int mCount;

    public ViewPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        mCount = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("layout", PAGES[position % PAGES.length]);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(getArguments().getInt("layout"), container, false);
        }
    }
}
