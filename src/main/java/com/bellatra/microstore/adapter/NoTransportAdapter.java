/*
 * Lists NoTransportBean entries with a name, a pinyin initial header, a count of selected cities
 * and a check box. Ticking a row flags the entry and, through setCitySelected, flags every city
 * item under the CityBean.DataBean with the same id in the presenter held by
 * NoTransportCityActivity. It then sets the entry's count and refreshes the list. Rows are
 * inflated once per position and kept in a position cache. The context must be a
 * NoTransportCityActivity whose presenter is a NoTransCityPresenter.
 */
package com.bellatra.microstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.NoTransCityPresenter;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.NoTransportCityActivity;
import com.bellatra.microstore.model.CityBean;
import com.bellatra.microstore.model.NoTransportBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoTransportAdapter extends BaseAdapter {
    private Context context;
    private List<NoTransportBean> data;
    private int position = 0;
    private List<String> selectedNames = new ArrayList<>();
    /**
     * Maps each position to its row view. Cached views are reused for the same position and never
     * evicted, so convertView is not used.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    /**
     * The list is stored as given, so isSelect and number changes made here are visible through
     * getData and to the caller.
     */
    public NoTransportAdapter(Context context, ArrayList<NoTransportBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<String> getSelectedNames() {
        return selectedNames;
    }

    public List<NoTransportBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public NoTransportBean getBean(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        NoTransportViewHolder holder;
        if (viewCache.get(position) == null) {
            // 如果view没有缓存过则findViewById
            itemView = LayoutInflater.from(context).inflate(R.layout.item_no_city, null);
            holder = new NoTransportViewHolder(itemView);
            itemView.setTag(holder);// 将ViewHolder存储在View中（即将控件的引用存储在View中）
            viewCache.put(position, itemView);
        } else {
            // 如果缓存过就直接拿
            itemView = viewCache.get(position);
            holder = (NoTransportViewHolder) itemView.getTag();
        }
        final NoTransportBean noTransportBean = data.get(position);
        // mPinyin must be non-empty, because its first character drives the section header.
        String firstLetter = String.valueOf(noTransportBean.mPinyin.charAt(0));

        // A selected entry is ticked and its cities are marked again on every bind, which also
        // resets number to that entry's city count.
        if (data.get(position).isSelect) {
            holder.checkBox.setChecked(true);
            setCitySelected(position, true);
        } else {
            // 解决item复用导致的默认带有选中的情况
            holder.checkBox.setOnCheckedChangeListener(null);
            // Detaching the old listener first means unticking a reused view does not run
            // setCitySelected and notifyDataSetChanged.
            holder.checkBox.setChecked(false);
        }

        // The header shows only when this initial differs from the previous entry's. Position 0
        // compares against "-", so the first row shows its header. Example: "beijing" after
        // "anhui" shows "b"; "baoding" after "beijing" hides it.
        String lastFirstLetter = (position == 0) ? "-" : String.valueOf(data.get(position - 1).mPinyin.charAt(0));
        holder.nameView.setText(noTransportBean.mName);
        holder.pinyinView.setVisibility(TextUtils.equals(lastFirstLetter, firstLetter) ? View.GONE : View.VISIBLE);
        holder.pinyinView.setText(String.valueOf(noTransportBean.mPinyin.charAt(0)));
        // The count is shown in parentheses, so 5 gives "(5)". Zero or less uses INVISIBLE rather
        // than GONE, so the row keeps its layout space.
        if (data.get(position).number > 0) {
            holder.numberView.setText("(" + data.get(position).number + ")");
            holder.numberView.setVisibility(View.VISIBLE);
        } else {
            holder.numberView.setVisibility(View.INVISIBLE);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets the flag first, then the cities and count, then calls notifyDataSetChanged
                // so the number label is redrawn with the new count.
                data.get(position).isSelect = isChecked;
                setCitySelected(position, isChecked);
                notifyDataSetChanged();
            }
        });
        return itemView;
    }

    /**
     * Finds the CityBean.DataBean whose id equals this entry's id and sets isSelect on each of its
     * city items to isChecked. Then sets number to the city count, or to 0 when unticked. No
     * match, or an empty city list, returns early and leaves number unchanged. Example: a match
     * with 12 cities, ticked, gives number 12.
     */
    private void setCitySelected(int position, boolean isChecked) {
        // The casts need the context to be a NoTransportCityActivity and its presenter field to be
        // a NoTransCityPresenter; anything else throws ClassCastException.
        NoTransCityPresenter presenter = (NoTransCityPresenter) ((NoTransportCityActivity) context).presenter;
        List<CityBean.DataBean> cities = presenter.cities;
        ArrayList<CityBean.DataBean.CityItemBean> city = null;
        for (int i = 0; i < cities.size(); i++) {
            if (data.get(position).id == cities.get(i).id) {
                city = cities.get(i).city;
                break;
            }
        }
        if (city == null || city.isEmpty()) {
            return;
        }
        Iterator<CityBean.DataBean.CityItemBean> iterator = city.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = isChecked;
        }
        if (isChecked) {
            data.get(position).number = city.size();
        } else {
            data.get(position).number = 0;
        }
    }

    /**
     * Looks up the row's five views once, when the row is inflated.
     */
    public static class NoTransportViewHolder {
        public TextView nameView;
        public TextView pinyinView;
        public TextView numberView;
        public CheckBox checkBox;
        public LinearLayout cityLayout;

        public NoTransportViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.tv_city);
            checkBox = (CheckBox) itemView.findViewById(R.id.iv_select);
            pinyinView = (TextView) itemView.findViewById(R.id.tv_pinyin);
            numberView = (TextView) itemView.findViewById(R.id.tv_selectNum);
            cityLayout = (LinearLayout) itemView.findViewById(R.id.ll_city);
        }
    }


}
