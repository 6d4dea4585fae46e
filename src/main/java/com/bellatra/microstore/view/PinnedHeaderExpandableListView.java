/*
 * Paints a header view over the top of the list that shows the group of the first visible row. The
 * listener supplies the header view once, when it is set. The list then measures and lays out the
 * header along with its own children and draws it after them. On every scroll it asks the listener
 * to refresh the header for the group now at the top. The header is never added as a child, so
 * only these overrides size and draw it.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the title of the group at the top pinned above the list.
 * The header view and its text come from OnHeaderUpdateListener.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View headerView;
    private OnHeaderUpdateListener headerUpdateListener;

    public interface OnHeaderUpdateListener {
        View getHeaderView();

        void updateHeader(View headerView, int firstVisibleGroupPos);
    }

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // The list listens to its own scrolling, so setting another scroll listener from outside
        // stops the header updates.
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        // The header view is fetched once, here; if the listener would later return a different
        // view, it is not asked again.
        headerView = listener == null ? null : listener.getHeaderView();
        // Requests a new layout pass so the new header gets measured and placed.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Not being a child, the header must be measured by hand, or it would have zero size
            // when drawn.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Fixed at the top-left corner at its measured size, whatever the scroll position.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows, so the header covers the top row.
        super.dispatchDraw(canvas);
        if (headerView != null && getExpandableListAdapter() != null && getFirstVisiblePosition() >= 0
                && getCount() > 0) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (headerView == null || headerUpdateListener == null || totalItemCount <= 0) {
            return;
        }
        // Turns the flat position of the first visible row into its group; a group row and any of
        // its child rows give the same group index.
        int group = getPackedPositionGroup(getExpandableListPosition(firstVisibleItem));
        // A negative group, such as for a header or footer row, leaves the header as it was.
        if (group >= 0) {
            headerUpdateListener.updateHeader(headerView, group);
            invalidate();
        }
    }
}
