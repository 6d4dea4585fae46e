/*
 * Feeds a grid of image tiles, each with a number label, from a list of maps holding an image
 * resource id under "image" and the label value under "num". Tiles are recycled through
 * convertView, and a holder stored in the view's tag means findViewById runs only when a tile is
 * first inflated.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatra.microstore.R;

import java.util.List;
import java.util.Map;

public class ImageNumGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Map<String, Object>> items;

    public ImageNumGridAdapter(Context context, List<Map<String, Object>> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageNumViewHolder holder;
        // The map is read before the view is prepared. "image" must hold an Integer and "num" must
        // be non-null, otherwise the cast or toString throws.
        Map<String, Object> map = items.get(position);
        if (convertView == null) {
            holder = new ImageNumViewHolder();
            convertView = inflater.inflate(R.layout.item_img_grid, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img);
            holder.numberView = (TextView) convertView.findViewById(R.id.img_num);
            convertView.setTag(holder);
        } else {
            holder = (ImageNumViewHolder) convertView.getTag();
        }
        holder.imageView.setBackgroundResource(((Integer) map.get("image")).intValue());
        // Any value type works for "num" because its toString is shown; for example, Integer 3
        // shows "3".
        holder.numberView.setText(map.get("num").toString());
        return convertView;
    }

    /**
     * Caches the image and number views of one tile.
     */
    class ImageNumViewHolder {
        ImageView imageView;
        TextView numberView;
    }
}
