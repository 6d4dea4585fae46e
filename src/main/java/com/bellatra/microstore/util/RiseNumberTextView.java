/*
 * Animates the text from 0 up to a set number with a ValueAnimator. Each frame is shown as a whole
 * number or with two decimals, depending on which setter ran last. Call withNumber or setNumber,
 * optionally setDuration, then start; the end listener fires on the last frame.
 */
package com.bellatra.microstore.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that counts up from 0 to its number when started.
 */
public class RiseNumberTextView extends TextView {

    public interface OnEndListener {
        void onEnd();
    }

    private float number;
    /**
     * True after setNumber(int) and false after withNumber(float); it chooses integer text over
     * two-decimal text.
     */
    private boolean whole;
    /**
     * Animation length in milliseconds; 1000 unless setDuration changes it.
     */
    private long duration = 1000;
    private OnEndListener onEndListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        whole = false;
        return this;
    }

    public RiseNumberTextView setNumber(int number) {
        this.number = number;
        whole = true;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void setOnEndListener(OnEndListener listener) {
        onEndListener = listener;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                show((Float) animation.getAnimatedValue());
                // On the last frame the exact target is shown again, so the text ends on the
                // number itself and not on an intermediate animated value.
                if (animation.getAnimatedFraction() >= 1f) {
                    show(number);
                    if (onEndListener != null) {
                        onEndListener.onEnd();
                    }
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        // The int cast truncates: an animated 41.7 shows as 41 in whole mode and as 41.70
        // otherwise.
        setText(whole ? String.valueOf((int) value) : String.format("%.2f", value));
    }
}
