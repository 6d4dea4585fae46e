/*
 * Shows a list of name rows with a checkbox each and keeps a list of ticked rows as RowBean
 * entries matched by id. setCityList must supply the data before the RecyclerView counts items,
 * and setSelectedRows can hand in an earlier selection that rows then show as ticked.
 * getSelectedRows returns the same list object, which the checkbox listeners change in place. The
 * RecyclerView callbacks hand off to createCityHolder and bindCityHolder, which inflate
 * item_no_city and fill it.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.model.ProductRowBean;

import java.util.ArrayList;
import java.util.List;

public class CityRowAdapter extends RecyclerView.Adapter {

    static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView pinyinView, cityView, selectNumView;
        LinearLayout rowLayout;
        CheckBox checkBox;
        public CityViewHolder(View itemView) {
            super(itemView);
            pinyinView = itemView.findViewById(R.id.tv_pinyin);
            checkBox = itemView.findViewById(R.id.iv_select);
            cityView = itemView.findViewById(R.id.tv_city);
            selectNumView = itemView.findViewById(R.id.tv_selectNum);
            rowLayout = itemView.findViewById(R.id.ll_row_item);
        }
    }

    private Context context;
    private List<ProductRowBean.DataBean> cityList;
    /**
     * Starts empty so ticks can be recorded even when setSelectedRows is never called; after
     * setSelectedRows the adapter writes into the caller's list.
     */
    private ArrayList<RowBean> selectedRows = new ArrayList<>();



    public CityRowAdapter(Context context) {
        this.context = context;
    }



    public ArrayList<RowBean> getSelectedRows() {
        return selectedRows;
    }

    public CityRowAdapter.CityViewHolder createCityHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_city, parent, false);
        return new CityViewHolder(view);
    }

    public void bindCityHolder(final CityViewHolder holder, final int position) {
        // The pinyin header and the selection count are part of the layout but are hidden for
        // every row here.
        holder.pinyinView.setVisibility(View.GONE);
        holder.selectNumView.setVisibility(View.GONE);
        holder.cityView.setText(cityList.get(position).name);

        // A recycled row still holds its earlier row's listener and tick: both are cleared before
        // this row's own checked state is set.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        // A row is ticked when any selected entry has the same id as the row's item; with an empty
        // selection every row stays unticked.
        if (selectedRows != null && selectedRows.size() > 0){
            for (int i = 0;i < selectedRows.size();i ++){
                if (selectedRows.get(i).id == cityList.get(position).id){
                    holder.checkBox.setChecked(true);
                }
            }
        }
        // The listener is attached only after the state above is set, so the ticks made while
        // binding add or remove nothing.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking appends a new RowBean holding this row's name and id; unticking removes
                // entries with the matching id.
                if (isChecked){
                    RowBean rowBean = new RowBean();
                    rowBean.rowName=cityList.get(position).name;
                    rowBean.id=cityList.get(position).id;
                    selectedRows.add(rowBean);
                }else {
                    if (selectedRows.size() > 0){
                        for (int i = 0;i < selectedRows.size();i ++){
                            if (selectedRows.get(i).id == cityList.get(position).id){
                                selectedRows.remove(i);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // cityList has no initial value, so this throws if setCityList has not been called yet.
        return cityList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCityHolder((CityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityHolder(parent, viewType);
    }


    public void setSelectedRows(ArrayList<RowBean> selectedRows) {
        this.selectedRows = selectedRows;
    }

    public void setCityList(List<ProductRowBean.DataBean> cityList) {
        this.cityList = cityList;
    }
}
