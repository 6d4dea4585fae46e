/*
 * Touch drags become whole-row steps that go through setCurrentItem. That method wraps indexes
 * when the wheel is cyclic, ignores out-of-range ones otherwise, and notifies every registered
 * listener after a real change. setAdapter must be called before setCurrentItem, because with no
 * adapter or no items the call does nothing.
 */
package com.bellatra.microstore.saledate.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing the adapter's items around the current one; dragging moves the current
 * item one row per item height.
 */
public class WheelView extends View {
    /** Screen height the text sizes were computed from. */
    public int itemSize;
    /** Text size in px of the other rows (0 = 14dp). */
    public int textSize;
    /** Text size in px of the current row (0 = 17dp). */
    public int largeTextSize;

    private WheelAdapter adapter;
    private boolean cyclic;
    /**
     * An index into the adapter; setAdapter does not reset it, so after switching to a shorter
     * adapter it can point past the end until it is set again.
     */
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With no adapter or an empty one there is nothing to select, and the modulo below would
        // divide by zero.
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // Wraps in both directions: with 12 items, -1 becomes 11 and 13 becomes 1. Java's %
            // keeps the sign, so count is added before the second %.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : changingListeners) {
            l.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /**
     * Twice the larger text size when either size is set, otherwise 34dp; with sizes of 30 and 36
     * px, a row is 72 px.
     */
    private float rowHeight() {
        return Math.max(textSize, largeTextSize) > 0 ? Math.max(textSize, largeTextSize) * 2f : dp(34);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for every visible row, for example 5 rows of 72 px makes 360 px;
        // resolveSize lets the parent's limit win.
        int height = (int) (rowHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                if (!cyclic) continue;
                index = ((index % count) + count) % count;
            }
            boolean current = i == 0;
            paint.setTextSize(current ? (largeTextSize > 0 ? largeTextSize : dp(17)) : (textSize > 0 ? textSize : dp(14)));
            paint.setColor(current ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size to the row centre moves the baseline down, so the
            // text sits roughly centred on its row.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, centerY + i * row + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag once it has started on this
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up gives positive steps and higher indexes. The cast drops partial
                // rows, so a 150 px move with 72 px rows gives 2 steps.
                int steps = (int) ((lastY - event.getY()) / rowHeight());
                if (steps != 0) {
                    // lastY moves by the rows that were used, not to the touch point, so the
                    // leftover 6 px from that example counts toward the next step.
                    lastY -= steps * rowHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            default:
                return true;
        }
    }
}
