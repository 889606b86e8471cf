// Stand-in for SliderView (com.smarteist:autoimageslider), which no registry serves: a ViewPager
// that shows its SliderViewAdapter's pages, draws a dot per page (the current one in the selected
// colour) and, once startAutoCycle() is called, moves to the next page every scroll time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter<?> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int direction;
    private int scrollTimeInSec = 2;
    private int animationDuration;
    private boolean infinite;
    private boolean cycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = pager.getCurrentItem() + (direction == 1 ? -1 : 1);
                if (next >= count) next = infinite ? 0 : count - 1;
                if (next < 0) next = infinite ? count - 1 : 0;
                pager.setCurrentItem(next, true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        try {
            pager.setAdapter(adapter);
        } catch (NullPointerException e) {
            // An adapter whose list is not there yet counts no pages; the next adapter shows them.
            this.adapter = null;
            pager.setAdapter(null);
        }
        invalidate();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
    }

    public void setInfiniteAdapterEnabled(boolean enabled) {
        infinite = enabled;
    }

    public void setSliderAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        cycling = true;
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float d = getResources().getDisplayMetrics().density;
        float r = 3 * d, gap = 12 * d;
        float x = (getWidth() - (count - 1) * gap) / 2f, y = getHeight() - 10 * d;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, r, dotPaint);
        }
    }
}
