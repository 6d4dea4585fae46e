/*
 * Generic base for pager adapters built on view holders. getView asks createViewHolder for a
 * holder when no view is offered for reuse and stores that holder as the view's tag; otherwise it
 * takes the holder back from the tag. It then calls bindViewHolder in either case. The page count
 * is the size of the item list, which is held by reference, so changes to that list change the
 * count.
 */
package app.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import widget.BasePagerAdapter;

import java.util.List;

public abstract class ViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder, T> extends BasePagerAdapter {

    private Context context;
    private List<T> items;
    private LayoutInflater inflater;

    public ViewHolderAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH viewHolder;
        if (convertView == null) {
            // The position is passed as the viewType argument, so subclasses receive the page
            // index there.
            viewHolder = createViewHolder(parent, position);
            viewHolder.itemView.setTag(viewHolder);
        } else {
            // A reused view must carry one of this adapter's holders as its tag, since the tag is
            // cast straight to the holder type.
            viewHolder = (VH) convertView.getTag();
        }
        bindViewHolder(viewHolder, position);

        return viewHolder.itemView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Inflates without attaching to root, which only supplies layout parameters.
     */
    public View inflate(int id, ViewGroup root) {
        return inflater.inflate(id, root, false);
    }

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public abstract void bindViewHolder(VH holder, int position);

    public abstract VH createViewHolder(ViewGroup parent, int viewType);

    public static class ViewHolder {

        View itemView;
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
