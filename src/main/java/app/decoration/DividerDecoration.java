/*
 * Draws a horizontal divider strip under each item of an LRecyclerView list and reserves matching
 * space below it, skipping header, refresh-header and footer rows. The builder collects size,
 * insets and color in pixels, and build() hands them to the private constructor, which puts the
 * color into one Paint. getItemOffsets makes room for the strip and onDrawOver paints into that
 * room, so both must agree on which positions are skipped.
 */
package app.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 分割线
 * <p>
 * a b(max)    c d(max)
 * <p>
 * b=a+startinset
 * d=c-endinset
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels, used both as the drawn strip height and as the bottom offset of each
     * item.
     */
    private int size;
    /**
     * Pixels cut from the child's left edge; endInset likewise cuts from its right edge, as in the
     * class comment's b=a+startinset and d=c-endinset.
     */
    private int startInset;
    private Paint paint;
    private int endInset;

    /**
     * Private, so instances come only from DividerBuilder.build().
     */
    private DividerDecoration(int size, int startInset, int endInset, int color) {
        this.size = size;
        this.startInset = startInset;
        this.endInset = endInset;

        paint = new Paint();
        paint.setColor(color);
    }

    // 绘制每个条目下方的分割线
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The skip checks need LRecyclerViewAdapter, so any other adapter type aborts drawing with
        // a RuntimeException.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof LRecyclerViewAdapter))
            throw new RuntimeException("the adapter must be LRecyclerViewAdapter");
        LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The strip starts at the child's bottom edge, inside the gap getItemOffsets reserved.
            // Example: a child spanning 0..500 horizontally with bottom 120, size 2 and insets 16
            // and 8 gives the rect (16,120,492,122).
            int childDrawableTop = child.getBottom();
            int bottom = childDrawableTop + size;

            int right = child.getRight();
            int left = child.getLeft();

            int startInsetChild = left + startInset;
            int endInsetChild = right - endInset;

            // The isHeader, isRefreshHeader and isFooter checks take the adapter position, not the
            // child index.
            int childPosition = parent.getChildAdapterPosition(child);

            c.save();

            if (((lRecyclerViewAdapter.isHeader(childPosition) || (lRecyclerViewAdapter.isRefreshHeader(childPosition)))) ||
                    lRecyclerViewAdapter.isFooter(childPosition)) {
                // An empty rectangle, so header, refresh-header and footer rows show no divider.
                c.drawRect(0, 0, 0, 0, paint);

            } else {
                c.drawRect(startInsetChild, childDrawableTop, endInsetChild, bottom, paint);
            }

            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.Adapter adapter = parent.getAdapter();

        if (!(adapter instanceof LRecyclerViewAdapter))
            throw new RuntimeException("the adapter must be LRecyclerViewAdapter");

        LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;

        int childPosition = parent.getChildAdapterPosition(view);
        // Non-zero only for header, refresh-header and footer positions; those get no offset.
        int hasHeader = (lRecyclerViewAdapter.isHeader(childPosition)) ||
                (lRecyclerViewAdapter.isRefreshHeader(childPosition)) ||
                lRecyclerViewAdapter.isFooter(childPosition) ? 1 : 0;

        if (hasHeader == 1) {
            outRect.bottom = size;
            outRect.set(0, 0, 0, 0);
        } else {
            // Only the bottom side grows, by size pixels, leaving room for the strip that
            // onDrawOver paints below the item.
            outRect.set(0, 0, 0, size);
        }
    }


    /**
     * Fluent builder in which every setter returns this. Unset values give a 1-pixel black divider
     * with no insets.
     */
    public static class DividerBuilder {
        private Context context;
        private Resources resources;
        private int size;
        private int end;
        private int start;
        private int color;

        public DividerBuilder(Context context) {
            this.context = context;
            this.resources = context.getResources();

            // COMPLEX_UNIT_PX returns the value unchanged, so this is 1 pixel. The same holds in
            // setSize, setStart and setEnd, where the int cast truncates, e.g. 2.7 becomes 2.
            size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources()
                    .getDisplayMetrics());

            start = 0;
            end = 0;
            color = Color.BLACK;
        }

        public DividerBuilder setSize(float size) {
            this.size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, resources.getDisplayMetrics());
            return this;
        }

        public DividerBuilder setSizeRes(@DimenRes int sizeRes) {
            // Resource variants read dimensions that getDimensionPixelSize has already converted
            // to whole pixels.
            this.size = resources.getDimensionPixelSize(sizeRes);
            return this;
        }

        /**
         * Applies one value to both insets, giving a symmetric divider.
         */
        public DividerBuilder setStartAndEnd(float startAndEnd) {
            setStart(startAndEnd);
            setEnd(startAndEnd);
            return this;
        }

        public DividerBuilder setStartAndEndRes(@DimenRes int startAndEndRes) {
            setStartRes(startAndEndRes);
            setEndRes(startAndEndRes);
            return this;
        }

        public DividerBuilder setStart(float start) {
            this.start = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, start, resources.getDisplayMetrics());
            return this;
        }

        public DividerBuilder setEnd(float end) {
            this.end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, end, resources.getDisplayMetrics());
            return this;
        }

        public DividerBuilder setStartRes(@DimenRes int startRes) {
            this.start = resources.getDimensionPixelSize(startRes);
            return this;
        }

        public DividerBuilder setEndRes(@DimenRes int endRes) {
            this.end = resources.getDimensionPixelSize(endRes);
            return this;
        }

        public DividerBuilder setColorRes(@ColorRes int colorRes) {
            // Resolves the resource to an ARGB int through ContextCompat, then stores it the same
            // way setColor does.
            int color = ContextCompat.getColor(context, colorRes);
            setColor(color);
            return this;
        }

        public DividerBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerDecoration build() {
            // Passes the current values by value, so later setter calls do not change decorations
            // already built.
            return new DividerDecoration(size, start, end, color);
        }
    }
}
