/*
 * Lets each row use its own layout. An ItemTypeProvider reports how many types there are, the type
 * of each position and that position's layout, and getView inflates or reuses a row for that
 * layout before calling convert. With no provider, it falls back to the base adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述：支持多条目类型的ListAdapter
 */

public abstract class MultiTypeListAdapter<T> extends BaseListAdapter<T> {
    protected ItemTypeProvider<T> typeProvider;

    public MultiTypeListAdapter(Context context, List<T> list,
                                ItemTypeProvider<T> typeProvider) {
        super(context, list, -1);
        this.typeProvider = typeProvider;
    }

    @Override
    public int getViewTypeCount() {
        return typeProvider == null ? super.getViewTypeCount() : typeProvider
                .getTypeCount();
    }

    /**
     * 获取当前位置类别ID
     */
    @Override
    public int getItemViewType(int position) {
        // ListView recycles rows by this type, so each type must map to one layout and lie between
        // 0 and getTypeCount() minus one; otherwise a recycled row with another layout reaches
        // convert.
        return typeProvider == null ? super.getItemViewType(position)
                : typeProvider.getItemType(position, items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // 如果类别提供器为空新使用父类方法
        if (typeProvider == null) {
            view = super.getView(position, convertView, parent);
        } else {
            //否则，根据类别重新创建布局LayoutId
            int layoutId = typeProvider.getLayoutId(position, getItem(position));
            // 创建ViewHolder
            ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, layoutId, position);
            convert(viewHolder, getItem(position));
            view = viewHolder.getConvertView();
        }
        return view;
    }
}
