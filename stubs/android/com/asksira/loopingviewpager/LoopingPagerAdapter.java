// Stand-in for LoopingPagerAdapter (com.asksira.loopingviewpager), which no registry serves in the
// shape the app calls: a PagerAdapter over a list that, when infinite, adds a copy of the last
// item before the first and of the first after the last, so a pager can wrap around.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View getItemView(View convertView, int listPosition, ViewPager container);

    @Override
    public int getCount() {
        int size = itemList == null ? 0 : itemList.size();
        return isInfinite && size > 1 ? size + 2 : size;
    }

    /** The list index shown at a pager position. */
    private int listPosition(int position) {
        int size = itemList.size();
        if (!isInfinite || size <= 1) return position;
        return ((position - 1) % size + size) % size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(null, listPosition(position), (ViewPager) container);
        if (view.getParent() == null) container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
