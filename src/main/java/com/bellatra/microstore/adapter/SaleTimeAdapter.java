/*
 * Lists sale-time options, each row showing a name and a check box. When the last option is
 * selected, its row also shows a date-time picker. getView builds a fresh row on every call. For
 * that last selected row it creates a WheelDatePicker, seeds it from the item's stored time or
 * from now, and wires its changes to the row's text and to the OnTimeChangedListener.
 * getSelectedDate reads the picker built most recently, so that row must have been shown first.
 */
package com.bellatra.microstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microstore.R;
import com.bellatra.microstore.bean.SaleTimeBean;
import com.bellatra.microstore.saledate.wheelview.DateUtils;
import com.bellatra.microstore.saledate.wheelview.DateValidator;
import com.bellatra.microstore.saledate.wheelview.ScreenInfo;
import com.bellatra.microstore.saledate.wheelview.WheelDatePicker;
import com.bellatra.microstore.saledate.wheelview.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SaleTimeAdapter extends BaseAdapter {
    private List<SaleTimeBean> items;
    private Activity activity;
    /**
     * Refers to the row getView built most recently.
     */
    ViewHolder holder;
    /**
     * Null until getView builds the last row while it is selected; each such call replaces it with
     * a new picker.
     */
    private WheelDatePicker datePicker;
    private String lastTime;
    private int timeIndex;
    private OnTimeChangedListener listener;

    public void setListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    public SaleTimeAdapter(Activity activity, List<SaleTimeBean> items){
        this.activity = activity;
        this.items = items;
    }

    public List<SaleTimeBean> getItems() {
        return items;
    }

    //获取选择的日期
    public String getSelectedDate(){
        // Throws NullPointerException if no picker has been built yet.
        return datePicker.getValidDateTime();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position; the list is reachable
        // only through getItems.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view is ignored and a new row is inflated each time. So the picker, time
        // and description views start from the layout's own visibility, and unselected rows need
        // no reset.
        view = LayoutInflater.from(activity).inflate(R.layout.item_sale_time,null);
        holder = new ViewHolder(view);
        view.setTag(holder);
        holder.tvSale.setText(items.get(position).name);
        if(items.get(position).isSelect){
            holder.ivSaleSelect.setChecked(true);
        }else{
            holder.ivSaleSelect.setChecked(false);
        }
        //最后一个item 为了显示时间选择器
        if(position==items.size()-1&&items.get(position).isSelect){
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llTime.setVisibility(View.VISIBLE);
            ScreenInfo screenInfo = new ScreenInfo(activity);

            datePicker = new WheelDatePicker(view, true);
            // These final copies pin the listener to this row and this picker. By the time the
            // date changes, the holder and datePicker fields may point at a newer row.
            final ViewHolder rowHolder = holder;
            final WheelDatePicker rowPicker = datePicker;
            datePicker.setOnDateChangeListener(new WheelDatePicker.OnDateChangeListener() {
                @Override
                public void onChanged() {
                    rowHolder.tvTime.setText(rowPicker.getDateTimeString());
                    if(listener!=null){
                        // The listener hears whether the chosen time is in the future before the
                        // description is toggled. A future time then hides the description, and a
                        // past or present one shows it.
                        listener.onSaleTimeChanged(rowPicker.isFutureDateTime());
                    }
                      if(rowPicker.isFutureDateTime()){          //if time is a future time
                        rowHolder.tvDesc.setVisibility(View.INVISIBLE);
                    } else{
                        rowHolder.tvDesc.setVisibility(View.VISIBLE);
                    }
                }
            });
            datePicker.itemSize = screenInfo.getHeight();
            String current = DateUtils.formatDateTimeWithSeconds(new Date());
            Calendar calendar = Calendar.getInstance();
            lastTime = items.get(position).time;
            // Only a "yyyy-MM-dd" value moves the calendar. Dashes become slashes because
            // Date(String) reads slash-separated dates, and a date alone gives midnight.
            // Otherwise, or if parsing throws, the picker starts at the current time.
            if(DateValidator.isValidDate(lastTime,"yyyy-MM-dd")){
                try {
                    calendar.setTime(new Date(lastTime.replace('-', '/')));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based and is passed to initPicker unchanged.
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            datePicker.initPicker(year, month, date, hour, minute);
            // A null or empty stored time makes the text show the current time with seconds
            // instead.
            if(items.get(position).time!=null&&!items.get(position).time.isEmpty())
                holder.tvTime.setText(items.get(position).time);
            else
                holder.tvTime.setText(current);
        }
        return view;
    }

    /**
     * Row views. Several fields are public so code outside the package can reach them, and
     * ButterKnife.bind fills all of them through the matching binding class.
     */
    public static class ViewHolder{
        @BindView(R.id.iv_sale_select)
        public CheckBox ivSaleSelect;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.wv_month)
        WheelView wvMonth;
        @BindView(R.id.wv_hour)
        WheelView wvHour;
        @BindView(R.id.wv_minute)
        WheelView wvMinute;
        @BindView(R.id.ll_time)
        public LinearLayout llTime;
        @BindView(R.id.ll_time_item)
        LinearLayout llItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * timeValid is the picker's isFutureDateTime result after each change.
     */
    public interface OnTimeChangedListener{
        void onSaleTimeChanged(boolean timeValid);
    }
}
