/*
 * Spaces and paints grid cells in an LRecyclerView. getItemOffsets reserves a right gap of
 * horizontalSpacing and a bottom gap of verticalSpacing per cell, and onDrawOver fills those gaps
 * with the paint color. getItemOffsets gives header, refresh-header and footer positions no gap.
 * drawHorizontal and drawVertical cast the parent to LRecyclerView and the adapter to
 * LRecyclerViewAdapter, so any other pair fails with ClassCastException. The builder supplies both
 * spacings, which default to 0, and a color that defaults to black.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Width of the gap to the right of a cell, taken from the first spacing argument.
     * verticalSpacing, from the second, is the height of the gap below a cell.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private Paint paint;

    /**
     * 第一，第二是间距
     */
    public GridDividerDecoration(int spacingFirst, int spacingSecond, int color) {
        this.horizontalSpacing = spacingFirst;
        this.verticalSpacing = spacingSecond;
        paint = new Paint();
        paint.setColor(color);
    }

    // 绘制横向和纵向分割线
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are drawn first, then vertical ones. The vertical strip extends
        // verticalSpacing below the cell, so it also covers the corner where the two meet.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Returns -1 for layout managers other than GridLayoutManager and StaggeredGridLayoutManager.
     * That value stays unused, because only the GridLayoutManager branch of getItemOffsets passes
     * spanCount on.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Tests each child's adapter position with isRefreshHeader, isHeader and isFooter. When
     * lRecyclerView.isPullRefreshEnabled() is true, rows flagged by any of them get nothing;
     * otherwise only isFooter is checked.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        // Direct cast: the parent must be an LRecyclerView, because isPullRefreshEnabled decides
        // which positions are checked.
        LRecyclerView lRecyclerView = (LRecyclerView) parent;
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();

        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (lRecyclerView.isPullRefreshEnabled()) {
                if (adapter.isRefreshHeader(position) || adapter.isHeader(position)) {
                    c.drawRect(0, 0, 0, 0, paint);

                } else if (adapter.isFooter(position)) {
                    c.drawRect(0, 0, 0, 0, paint);

                } else {
                    final View child = parent.getChildAt(i);
                    // The strip spans the cell's width just below it, filling the bottom gap.
                    // Example: bottom 200, verticalSpacing 10, left 0 and right 300 give
                    // (0,200,300,210).
                    final int top = child.getBottom();
                    final int bottom = top + verticalSpacing;
                    final int left = child.getLeft();
                    final int right = child.getRight();
                    c.drawRect(left, top, right, bottom, paint);
                }
            } else {
                if (adapter.isFooter(position)) {
                    c.drawRect(0, 0, 0, 0, paint);
                } else {
                    final View child = parent.getChildAt(i);
                    final int top = child.getBottom();
                    final int bottom = top + verticalSpacing;
                    final int left = child.getLeft();
                    final int right = child.getRight();
                    c.drawRect(left, top, right, bottom, paint);
                }


            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        int top, bottom, left, right;

        LRecyclerView lRecyclerView = (LRecyclerView) parent;
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();

        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (lRecyclerView.isPullRefreshEnabled()) {
                if (adapter.isRefreshHeader(position) || adapter.isHeader(position)) {
                    c.drawRect(0, 0, 0, 0, paint);
                } else if (adapter.isFooter(position)) {
                    c.drawRect(0, 0, 0, 0, paint);
                } else {

                    final View child = parent.getChildAt(i);
                    // The cast assumes RecyclerView.LayoutParams; rightMargin moves the strip past
                    // the child's right margin.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    top = child.getTop();
                    bottom = child.getBottom() + verticalSpacing;
                    right = child.getRight() + params.rightMargin;
                    // left equals right here, and the strip's own right edge is left +
                    // horizontalSpacing. Example: right 300, margin 4, spacing 10, top 0, bottom
                    // 200 and verticalSpacing 10 give (304,0,314,210).
                    left = right;
                    c.drawRect(left, top, left + horizontalSpacing, bottom, paint);
                }
            } else {
                if (adapter.isFooter(position)) {
                    c.drawRect(0, 0, 0, 0, paint);
                } else {
                    final View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    top = child.getTop();
                    bottom = child.getBottom() + verticalSpacing;
                    right = child.getRight() + params.rightMargin;
                    left = right;
                    c.drawRect(left, top, left + horizontalSpacing, bottom, paint);

                }
            }

        }
    }

    /**
     * 是否是第一列
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        // Counts positions after the adapter's header views. With one entry and spanCount 3,
        // positions 1, 4 and 7 are first-column; for non-grid managers this always returns false.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();
        if (layoutManager instanceof GridLayoutManager) {
            return (pos - adapter.getHeaderViews().size()) % spanCount == 0;
        }
        return false;
    }

    /**
     * 最后一行
     */
    private boolean isLastRow(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();

        if (layoutManager instanceof GridLayoutManager) {
            // Rounds childCount down to whole rows, then flags positions, counted after the header
            // views, that lie beyond that count. Example: childCount 9, spanCount 2 and one header
            // round 9 down to 8, so position 9 gives 9 - 1 + 1 > 8 and returns true. Non-grid
            // managers always get false.
            childCount = childCount - childCount % spanCount;
            if (itemPosition - adapter.getHeaderViews().size() + 1 > childCount) //如果是最后一行
                return true;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call empties outRect, and every branch below then sets all four sides.
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        // Item count from the adapter; the arithmetic below reduces it by 2 and by the number of
        // header views.
        int childCount = parent.getAdapter().getItemCount();

        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();

        // Footer, refresh header and headers get no spacing at all.
        if (adapter.isFooter(pos) || (adapter.isRefreshHeader(pos)) ||
                (adapter.isHeader(pos))) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // For example, 12 items with one header view pass 12 − 2 − 1 = 9 to
                // isLastRow.
                childCount = childCount - 2;
                if (isLastRow(parent, pos, spanCount, childCount - adapter.getHeaderViews().size()))
                {
                    // Both branches of the last-row test assign the same offsets. A first-column
                    // cell gets only the bottom gap, and any other cell also gets a right gap of
                    // horizontalSpacing.
                    if (isFirstColumn(parent, pos, spanCount)) {
                        outRect.set(0, 0, 0, verticalSpacing);
                    } else {
                        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
                    }

                } else {
                    if (isFirstColumn(parent, pos, spanCount)) {
                        outRect.set(0, 0, 0, verticalSpacing);
                    } else {
                        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
                    }
                }
            } else {
                // Only one position gets no bottom gap. For example, 12 items with one header view
                // give position 9.
                if (pos == childCount - 2 - adapter.getHeaderViews().size()) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    // Every other position gets a bottom gap of verticalSpacing.
                    outRect.set(0, 0, 0, verticalSpacing);
                }
            }
        }
    }

    /**
     * Fluent builder. Spacings default to 0, so a decoration built without setting them reserves
     * no space and paints nothing visible.
     */
    public static class GridDividerBuilder {
        private Context context;
        private Resources resources;
        private int spacingFirst;
        private int spacingSecond;
        private int color;

        public GridDividerBuilder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            spacingFirst = 0;
            spacingSecond = 0;
            color = Color.BLACK;
        }

        public GridDividerBuilder setColorRes(@ColorRes int colorRes) {
            // Resolves the color resource through ContextCompat and stores it through setColor.
            int color = ContextCompat.getColor(context, colorRes);
            setColor(color);
            return this;
        }

        public GridDividerBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public GridDividerBuilder setSecondSpacingRes(@DimenRes int spacingSecondRes) {
            this.spacingSecond = resources.getDimensionPixelSize(spacingSecondRes);
            return this;
        }

        public GridDividerBuilder setSecondSpacing(float spacingSecond) {
            // COMPLEX_UNIT_PX leaves the value as is, so this stores raw pixels truncated by the
            // cast. The Res variants take whole pixels from getDimensionPixelSize.
            this.spacingSecond = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacingSecond, resources.getDisplayMetrics());
            return this;
        }

        public GridDividerBuilder setFirstSpacingRes(@DimenRes int spacingFirstRes) {
            this.spacingFirst = resources.getDimensionPixelSize(spacingFirstRes);
            return this;
        }

        public GridDividerBuilder setFirstSpacing(float spacingFirst) {
            this.spacingFirst = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacingFirst, resources.getDisplayMetrics());
            return this;
        }

        public GridDividerDecoration build() {

            // The first spacing becomes horizontalSpacing and the second becomes verticalSpacing.
            return new GridDividerDecoration(spacingFirst, spacingSecond, color);
        }
    }
}
