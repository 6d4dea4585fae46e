package com.bellatra.microstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A vertical layout whose header can be folded away; the content below decides through
 * OnGiveUpTouchEventListener when it gives the touch back to the layout.
 */
public class StickyLayout extends LinearLayout {
    private OnGiveUpTouchEventListener giveUpTouchEventListener;

    public interface OnGiveUpTouchEventListener {
        boolean canGiveUpTouch(MotionEvent event);
    }

    public StickyLayout(Context context) {
        super(context);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener listener) {
        giveUpTouchEventListener = listener;
    }
}
