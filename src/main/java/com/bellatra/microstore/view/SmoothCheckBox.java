/*
 * Round check box drawn by hand: an outlined grey circle when unchecked, and a filled red circle
 * with a white tick when checked. Taps go through performClick to toggle. setChecked is the one
 * place the state changes, so every real change both redraws and notifies the listener.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: a tap toggles it; listeners hear every change of the checked state.
 */
public class SmoothCheckBox extends View {
    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so that taps turn into performClick calls, which toggle the state.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same value does nothing, so the listener hears only real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // Calls from code notify the listener too, not only taps.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggled before super.performClick, so an OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking the radius from the shorter side keeps the circle inside a non-square view; the
        // circle is drawn at r - r/8 so its r/8 wide stroke fits: 48 px wide gives r 24, stroke 3,
        // circle radius 21.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(r / 8f);
        paint.setColor(checked ? Color.rgb(255, 80, 80) : Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - r / 8f, paint);
        if (checked) {
            tick.reset();
            // The tick runs from left of centre down to just below centre, then up to the right,
            // drawn in white with the same stroke width as the ring.
            tick.moveTo(getWidth() / 2f - r / 2f, getHeight() / 2f);
            tick.lineTo(getWidth() / 2f - r / 8f, getHeight() / 2f + r / 3f);
            tick.lineTo(getWidth() / 2f + r / 2f, getHeight() / 2f - r / 3f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
