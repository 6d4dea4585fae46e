/*
 * Shows one level of product categories in a list and lets the user drill down or pick one. A row
 * whose category has children (cchild above 0) outside level 3 shows an arrow and opens the next
 * level's activity with the id, name and path so far. Any other row ends the selection by posting
 * a SecondEvent with the path and id, then a FirstEvent, over EventBus, and then finishes the
 * current activity. parentName carries the path, joined with ">".
 */
package com.bellatra.microstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.ProductThreeActivity;
import com.bellatra.microstore.activity.ProductTwoActivity;
import com.bellatra.microstore.event.FirstEvent;
import com.bellatra.microstore.event.SecondEvent;
import com.bellatra.microstore.model.ProductClassBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ProductClassAdapter extends BaseAdapter {
    private Context context;
    private List<ProductClassBean.DataBean> classes;
    private int level;
    /**
     * Empty at the top level; for deeper levels it holds the path of ancestor names, e.g. "A>B".
     */
    private String parentName="";
    /**
     * Kept in a field and overwritten on each click of a row that has an arrow.
     */
    private Intent intent;
    public ProductClassAdapter(Context context,List<ProductClassBean.DataBean> classes,int level,String parentName){
        this.context = context;
        this.classes = classes;
        this.level = level;
        this.parentName = parentName;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    /**
     * Returns null here and id 0 below for every position; rows read classes directly instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductClassViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_class,null);
            holder = new ProductClassViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ProductClassViewHolder) convertView.getTag();
        }
        //有子类且当前不是3级时才有下一页内容
        if (classes.get(position).cchild > 0 && level != 3){
            holder.arrowView.setVisibility(View.VISIBLE);
        }else {
            holder.arrowView.setVisibility(View.GONE);
        }
        holder.nameView.setText(classes.get(position).name);

        // The listener choice follows the arrow visibility just set, so a recycled row always gets
        // a fresh listener matching its own category.
        if (holder.arrowView.getVisibility() == View.GONE){
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parentName.length() > 0 ){
                        // With parentName "Clothing" and a row named "Shirts", the event carries
                        // "Clothing>Shirts"; at the top level it carries "Shirts" alone.
                        EventBus.getDefault().post(new SecondEvent(parentName+">" +classes.get(position).name, classes.get(position).id));
                    }else {
                        EventBus.getDefault().post(new SecondEvent(classes.get(position).name, classes.get(position).id));
                    }
                    // Posted after the selection event; the finish call relies on context being an
                    // Activity.
                    EventBus.getDefault().post(new FirstEvent("finsh"));

                    ((Activity)context).finish();
                }
            });
        }else if (holder.arrowView.getVisibility() == View.VISIBLE){
            //有下一级内容，按当前级别打开下一级产品界面
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Level 1 opens ProductTwoActivity and level 2 opens ProductThreeActivity;
                    // level 3 rows never reach here because they show no arrow.
                    int id = classes.get(position).id;
                    if (level == 1){
                        intent = new Intent(context, ProductTwoActivity.class);
                    }else if ( level == 2){
                        intent = new Intent(context, ProductThreeActivity.class);
                    }
                    intent.putExtra("id",id);
                    intent.putExtra("name",classes.get(position).name);
                    // selectName extends the path with this row's name, built the same way as in
                    // the selection event above.
                    if (parentName.length() > 0 ){
                        intent.putExtra("selectName",parentName+">"+classes.get(position).name);
                    }else {
                        intent.putExtra("selectName",classes.get(position).name);
                    }
                    context.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the name, arrow and clickable row layout of one recycled item view, stored as the
     * view's tag.
     */
    public class ProductClassViewHolder{
        TextView nameView;
        ImageView arrowView;
        RelativeLayout itemLayout;
        public ProductClassViewHolder(View view){
            nameView = (TextView)view.findViewById(R.id.tv_text);
            arrowView = (ImageView)view.findViewById(R.id.iv_enter);
            itemLayout = (RelativeLayout)view.findViewById(R.id.rl_item);
        }
    }

}
