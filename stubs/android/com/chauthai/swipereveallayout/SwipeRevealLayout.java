// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a
// layout whose last child (the main view) slides left, by a drag or open(), to reveal the first
// child (the actions behind it), and slides back on close().
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private boolean opened;
    private float downX;
    private boolean dragging;
    StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * Only FrameLayout reads the attributes, and the library's dragEdge and mode attributes are
     * ignored, so the main view always slides left by the first child's width.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    void setOpened(boolean open, boolean animation) {
        View main = mainView();
        if (main != null) {
            float x = open ? -revealWidth() : 0;
            main.animate().cancel();
            if (animation) main.animate().translationX(x).start();
            else main.setTranslationX(x);
        }
        boolean changed = opened != open;
        opened = open;
        if (changed && stateListener != null) stateListener.onStateChanged(this, open);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(ev.getX() - downX) > 8 * getResources().getDisplayMetrics().density;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) return false;
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float base = opened ? -revealWidth() : 0;
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, base + dx)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setOpened(-main.getTranslationX() > revealWidth() / 2f, true);
                return true;
        }
        return false;
    }
}
