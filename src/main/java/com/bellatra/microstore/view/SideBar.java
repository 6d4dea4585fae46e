/*
 * Draws the letters A to Z and # evenly down its height and maps a touch position to one of them.
 * The touched letter is highlighted and passed to the listener only when it changes. Lifting or
 * cancelling the touch clears the highlight, and the view consumes every touch event.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z letter bar; touching a letter reports it to the listener.
 */
public class SideBar extends View {
    /**
     * Index i is drawn in the i-th cell from the top, and touch positions map back to the same
     * index, so drawing and touch stay in step.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 while nothing is touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) return;
        // Every letter gets an equal cell: a 540 px tall bar gives 540 / 27 = 20 px per letter and
        // 14 px text.
        float cell = height / (float) LETTERS.length;
        paint.setTextSize(cell * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF6600") : Color.GRAY);
            // The baseline sits 0.2 of a cell above the cell's bottom edge: the first letter in 20
            // px cells is drawn at y = 16.
            canvas.drawText(LETTERS[i], width / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        // Maps y to a cell: y = 250 on a 540 px bar gives 250 / 540 * 27 = 12.5, index 12, the
        // letter M; y at or below the bottom edge gives 27 or more and is ignored.
        int index = height == 0 ? -1 : (int) (event.getY() / height * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
        } else if (index >= 0 && index < LETTERS.length && index != choose) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        invalidate();
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
