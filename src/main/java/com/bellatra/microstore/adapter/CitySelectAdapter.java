/*
 * Shows city items as rows with a name and a check box, and keeps a list of the names whose box is
 * ticked. The constructor seeds that list from items already flagged as selected. After that, each
 * row's check box listener keeps the item's flag and the name list in step as the user toggles it.
 * Rows are inflated once per position and kept in a position-indexed cache, so a position seen
 * before gets back its own view rather than a recycled one.
 */
package com.bellatra.microstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.model.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CitySelectAdapter extends BaseAdapter {
    private Context context;
    //所有的城市列表
    private ArrayList<CityBean.DataBean.CityItemBean> cities;
    /**
     * Filled first by collectSelected and then changed by the check box listeners in getView.
     * getSelectedNames hands out this same list object.
     */
    private List<String> selectedNames = new ArrayList<>();

    /**
     * Maps a list position to the row view built for it. Entries are never removed, so the cache
     * grows to one view per displayed position and convertView is not used.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    /**
     * The list is stored as given, so flag changes made by the check boxes are seen by whoever
     * holds it, and getCities returns the same list.
     */
    public CitySelectAdapter(Context context, ArrayList<CityBean.DataBean.CityItemBean> data) {
        this.context = context;
        cities = data;
        collectSelected();
    }

    /**
     * Runs once from the constructor; a null or empty list leaves selectedNames empty. Example:
     * items A (selected), B and C (selected) give ["A", "C"].
     */
    private void collectSelected(){
        if(cities == null || cities.isEmpty()){
            return;
        }
        for(CityBean.DataBean.CityItemBean bean : cities){
            if(bean.isSelect) {
                selectedNames.add(bean.name);
            }
        }
    }

    public List<String> getSelectedNames() {
        return selectedNames;
    }

    public ArrayList<CityBean.DataBean.CityItemBean> getCities(){
        return cities;
    }

    @Override
    public int getCount() {
        // Expects a non-null list here, unlike collectSelected, which returns early on null.
        return cities.size();
    }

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
        View itemView;
        CityViewHolder holder;
        // A position seen before reuses its cached view and holder, so findViewById runs only the
        // first time each position is shown.
        if (viewCache.get(position) == null) {
            // 如果view没有缓存过则findViewById
            itemView = LayoutInflater.from(context).inflate(R.layout.item_no_city, null);
            holder = new CityViewHolder(itemView);
            itemView.setTag(holder);// 将ViewHolder存储在View中（即将控件的引用存储在View中）
            viewCache.put(position, itemView);
        } else {
            // 如果缓存过就直接拿
            itemView = viewCache.get(position);
            holder = (CityViewHolder) itemView.getTag();
        }
        // The initial-letter header in the shared row layout is hidden for every row of this list.
        holder.pinyinView.setVisibility(View.GONE);
        if (cities.size() > 0) {
            String name = cities.get(position).name;
            holder.nameView.setText(name);
        }
        if (cities.get(position).isSelect) {
            holder.checkBox.setChecked(true);
        }
        // The listener captures position and acts on the item at that index. Ticking adds the
        // item's name and sets its flag; unticking removes a matching name from selectedNames and
        // clears the flag.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedNames.add(cities.get(position).name);
                    cities.get(position).isSelect = true;
                } else {
                    if (selectedNames.size() > 0) {
                        for (int i = 0; i < selectedNames.size(); i++) {
                            // Matches by name rather than by item, so another item with the same
                            // name would match as well.
                            if (cities.get(position).name.equals(selectedNames.get(i))) {
                                selectedNames.remove(i);
                                cities.get(position).isSelect = false;
                            }
                        }
                    }
                }
            }
        });
        return itemView;
    }


    /**
     * Holds the three views of one row, looked up once when the row is inflated.
     */
    public class CityViewHolder {
        public TextView nameView;
        public TextView pinyinView;
        public CheckBox checkBox;


        public CityViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.tv_city);
            checkBox = (CheckBox) itemView.findViewById(R.id.iv_select);
            pinyinView = (TextView) itemView.findViewById(R.id.tv_pinyin);
        }
    }

}
