// Stand-in for LRecyclerViewAdapter (com.github.jdsjlzx.recyclerview, not on Maven Central): wraps an
// adapter and shows header views before and footer views after its items.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public LRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public List<View> getHeaderViews() {
        return headers;
    }

    /** The stand-in's list has no pull-to-refresh header row. */
    public boolean isRefreshHeader(int position) {
        return false;
    }

    /**
     * Header positions start at 0 here, while in the library the refresh header row takes position
     * 0 and the added headers follow it, so every position here is one lower.
     */
    public boolean isHeader(int position) {
        return position >= 0 && position < headers.size();
    }

    public boolean isFooter(int position) {
        return position >= headers.size() + inner.getItemCount() && position < getItemCount();
    }

    @Override
    public int getItemCount() {
        // No refresh header row is counted, so 2 headers, 5 items and 1 footer give 8 here, where
        // the library counts one more for its refresh row.
        return headers.size() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER - position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER - (position - headers.size() - inner.getItemCount());
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(headers.get(TYPE_HEADER - viewType)) { };
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_FOOTER - 1000) {
            return new RecyclerView.ViewHolder(footers.get(TYPE_FOOTER - viewType)) { };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeader(position) && !isFooter(position)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
