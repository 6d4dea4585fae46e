/*
 * A lone nested callback interface: one boolean method judged per MotionEvent, with no state or
 * default behaviour.
 */
package com.bellatra.microstore.view;

import android.view.MotionEvent;

/**
 * Holds the callback through which the content below a folding header decides when it gives the
 * touch back to the header's layout.
 */
public class StickyLayout {

    public interface OnGiveUpTouchEventListener {
        boolean canGiveUpTouch(MotionEvent event);
    }
}
