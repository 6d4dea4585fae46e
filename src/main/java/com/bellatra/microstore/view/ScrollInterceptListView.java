/*
 * ListView that never takes a move gesture away from its children, so a scrolling view inside a
 * row keeps getting the drag.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView that leaves move gestures to its rows, so a wheel inside a row can scroll.
 */
public class ScrollInterceptListView extends ListView {
    public ScrollInterceptListView(Context context) {
        super(context);
    }

    public ScrollInterceptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollInterceptListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Because moves are not intercepted, the list itself does not start scrolling from a
            // drag over a row; all other events still go through normal ListView handling.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
