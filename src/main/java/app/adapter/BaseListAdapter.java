/*
 * Backs an Android ListView with a list of beans and one row layout. getView asks ViewHolder for a
 * fresh or recycled row, hands it and the bean at that position to the subclass's convert, and
 * returns the row's root view. The list is held by reference, so edits to it appear after
 * notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items;
    private int layoutId;
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * The list must be non-null, since getCount and getItem read it directly.
     */
    public BaseListAdapter(Context context, List<T> knowledgeList, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = knowledgeList;
        this.layoutId = layoutId;
    }

    /**
     * 子类必须重写此方法，完成UI赋值操作
     *
     * @param holder 通用ViewHolder空间新实例
     * @param t      当前项的Bean数据实例
     */
    public abstract void convert(ViewHolder holder, T t);

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 指定位置的对象(Bean)
     *
     * @param i
     * @return
     */
    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return i;
    }

    /**
     * 获取当前位置的ViewHolder
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 创建ViewHolder
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, layoutId, position);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }
}
