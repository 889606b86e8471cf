// Stand-in for AdvanceDrawerLayout (com.infideap.drawerbehavior), which no registry serves: a
// DrawerLayout that, for the sides given to useCustomBehavior, moves the content along with the
// opening drawer.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public class AdvanceDrawerLayout extends DrawerLayout {
    private final Set<Integer> customSides = new HashSet<>();

    public AdvanceDrawerLayout(Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawer, float offset) {
                int side = GravityCompat.getAbsoluteGravity(
                        ((LayoutParams) drawer.getLayoutParams()).gravity, getLayoutDirection())
                        & Gravity.HORIZONTAL_GRAVITY_MASK;
                View content = getChildAt(0);
                if (content == null || content == drawer || !customSides.contains(side)) return;
                boolean left = (side & Gravity.LEFT) == Gravity.LEFT;
                content.setTranslationX((left ? 1 : -1) * drawer.getWidth() * offset);
            }
        });
    }

    /** Turns the moving-content behaviour on for the drawer at this gravity (START, END, ...). */
    public void useCustomBehavior(int gravity) {
        customSides.add(GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK);
    }
}
