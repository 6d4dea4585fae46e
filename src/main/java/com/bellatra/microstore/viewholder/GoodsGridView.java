/*
 * Extends GridView so it never scrolls by drag and measures tall enough to show every item, which
 * lets it sit inside another scrolling container.
 */
package com.bellatra.microstore.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class GoodsGridView extends GridView {
    public GoodsGridView(Context context) {
        super(context);
    }

    public GoodsGridView(Context ct, AttributeSet attrs) {
        super(ct, attrs);
    }

    public GoodsGridView(Context ct, AttributeSet attrs, int defStyleAttr) {
        super(ct, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true marks the move as handled without passing it on, so the grid neither
        // scrolls nor tracks drags. Down and up still pass through, so item taps keep working.
        if (event.getAction() == MotionEvent.ACTION_MOVE){ //如果你就是不想要通知这个控件做移动，那就return true吧
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
//        展开高度以显示全部条目
        int expendSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expendSpec);
    }
}
