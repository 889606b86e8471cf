package com.syremex.mvvm.view.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;

/**
 * A BottomNavigationView with per-item control of icon size and label, and switches for material's
 * selection animation and shifting.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BottomNavigationMenuView getMenuView() {
        return (BottomNavigationMenuView) getChildAt(0);
    }

    private BottomNavigationItemView getItemView(int index) {
        return (BottomNavigationItemView) getMenuView().getChildAt(index);
    }

    private TextView label(int index, int id) {
        return getItemView(index).findViewById(id);
    }

    /**
     * With false a selected item neither grows its label nor moves its icon up. Material's
     * animation stays when true.
     */
    public void enableAnimation(boolean enable) {
        if (enable) {
            return;
        }
        for (int i = 0; i < getMenuView().getChildCount(); i++) {
            BottomNavigationItemView item = getItemView(i);
            setField(item, "shiftAmount", 0);
            setField(item, "scaleUpFactor", 1f);
            setField(item, "scaleDownFactor", 1f);
            TextView smallLabel = label(i, com.google.android.material.R.id.smallLabel);
            label(i, com.google.android.material.R.id.largeLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabel.getTextSize());
        }
        getMenuView().updateMenuView();
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field field = BottomNavigationItemView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * false: every item has the same width and shows its label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * false: the items do not slide sideways when one is selected.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Label size in sp of every item, selected or not.
     */
    public void setTextSize(float sp) {
        for (int i = 0; i < getMenuView().getChildCount(); i++) {
            label(i, com.google.android.material.R.id.smallLabel).setTextSize(sp);
            label(i, com.google.android.material.R.id.largeLabel).setTextSize(sp);
        }
    }

    /**
     * Size in dp of the icon of item index.
     */
    public void setIconSizeAt(int index, float width, float height) {
        View icon = getItemView(index).findViewById(com.google.android.material.R.id.icon);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        icon.setLayoutParams(params);
    }

    /**
     * flag 1 shows the label of item index at textSize sp; 0 hides it.
     */
    public void setTextVisibilityAt(int index, int flag, float textSize) {
        TextView smallLabel = label(index, com.google.android.material.R.id.smallLabel);
        TextView largeLabel = label(index, com.google.android.material.R.id.largeLabel);
        smallLabel.setTextSize(textSize);
        largeLabel.setTextSize(textSize);
        ((View) smallLabel.getParent()).setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
    }
}
