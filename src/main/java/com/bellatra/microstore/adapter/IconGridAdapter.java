/*
 * Feeds a grid of icon tiles from a list of maps, each giving an image resource id under "image"
 * and a title under "hander". Tiles are recycled through convertView, and a holder kept in the
 * view's tag means the child views are looked up only when a tile is first inflated.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;

import java.util.List;
import java.util.Map;

public class IconGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Map<String, Object>> items;

    public IconGridAdapter(Context context, List<Map<String, Object>> data) {
        this.items = data;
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
        IconGridViewHolder holder;
        // Both keys must be present: "image" must hold an Integer and "hander" must be non-null,
        // otherwise the cast or toString throws.
        Map<String, Object> map = items.get(position);
        if (convertView == null) {
            holder = new IconGridViewHolder();
            convertView = inflater.inflate(R.layout.item_grid, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.text);
            holder.unreadCount = (TextView) convertView.findViewById(R.id.totalUV);
            holder.unreadBadge = (RelativeLayout) convertView.findViewById(R.id.no_read_message);
            convertView.setTag(holder);
        } else {
            holder = (IconGridViewHolder) convertView.getTag();
        }
        // The resource is applied as the view's background rather than its image source.
        holder.icon.setBackgroundResource(((Integer) map.get("image")).intValue());
        // Color 0 is fully transparent, so the badge background is cleared on every bind.
        holder.unreadBadge.setBackgroundColor(0);//去除小红点
        holder.title.setText(map.get("hander").toString());
        return convertView;
    }

    /**
     * Caches the four child views of a tile so a recycled tile skips findViewById.
     */
    class IconGridViewHolder {
        ImageView icon;
        TextView title;
        TextView unreadCount;
        RelativeLayout unreadBadge;
    }
}
