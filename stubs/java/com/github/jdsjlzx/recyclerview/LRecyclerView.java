// Stand-in for LRecyclerView (com.github.jdsjlzx.recyclerview, not on Maven Central): a RecyclerView
// whose pull-to-refresh can be switched off; this stand-in has no refresh header of its own.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }
}
