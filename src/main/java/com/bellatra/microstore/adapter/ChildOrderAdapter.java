/*
 * Shows a list of order records as rows, each with order number, status, one product's image and
 * details, totals and up to three action buttons. getView inflates a row once and keeps its
 * ChildViewHolder in the row's tag. bindItem then fills that holder from the DataBean at the
 * position on every call, recycled rows included. Button taps go to the OrderActionListener given
 * through setListener, which learns only the position. The adapter reads the caller's list
 * directly, so changes to that list show after the caller notifies the adapter.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microstore.R;
import com.bellatra.microstore.order.model.OrderListModel;
import com.bellatra.microstore.util.ApiConstants;
import com.facebook.drawee.view.DraweeView;

import java.util.List;

public class ChildOrderAdapter extends BaseAdapter {
    private List<OrderListModel.DataBean> orders;
    private LayoutInflater inflater;
    private OrderActionListener listener;

    /**
     * Keeps the given list reference and an inflater built from context. The list must be
     * non-null, since getCount and bindItem read it without checks.
     */
    public ChildOrderAdapter(Context context, List<OrderListModel.DataBean> orders) {
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an order's id changes when rows before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChildViewHolder viewHolder = null;
        // A null view means there is no recycled row to reuse. A new row is inflated, and its
        // holder is stored as the tag so later calls skip the view lookups.
        if(view==null){
            view = inflater.inflate(R.layout.item_child_order, null, false);
            viewHolder = new ChildViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ChildViewHolder)view.getTag();
        }
        bindItem(viewHolder,position);
        return view;
    }

    /**
     * Every text, visibility and listener is set on each call, because a recycled row still shows
     * the previous order's values until they are overwritten.
     */
    private void bindItem(ChildViewHolder holder,final int position){
        holder.orderNum.setText(orders.get(position).getOrder_sn());
        holder.orderStatus.setText(orders.get(position).getStatus_explain());
        String url =orders.get(position).getOrder_goods().getGoods_img();
        // Only non-null values with no "http" anywhere get the host prefix. Other values are used
        // as they are, and a null value clears the image view.
        if (url!=null&&!url.contains("http")){
           String  sourceUrl =ApiConstants.IMG_BASE_URL+url;
            Uri uri = Uri.parse(sourceUrl);
            holder.goodView.setImageURI(uri);
        }else {
            holder.goodView.setImageURI(url == null ? null : Uri.parse(url));
        }
        holder.goodName.setText(orders.get(position).getOrder_goods().getGoods_name());
        holder.id_textView_standard.setText(orders.get(position).getOrder_goods().getProps());
        // Price gets a "¥" prefix and quantity a "*" prefix, so quantity 2 shows as "*2". A goods
        // quantity of 3 gives "共3件商品  合计:", and a shipment fee of 10 shows as "(含运费¥10)".
        holder.id_textView_price.setText("¥"+orders.get(position).getOrder_goods().getPrice());
        holder.id_textView_amount.setText("*"+orders.get(position).getOrder_goods().getQuantity());
        holder.id_textView_amount_summation.setText("共"+orders.get(position).getGoods_quantity()+"件商品  "+"合计:");
        holder.id_textView_summation.setText(orders.get(position).getAmount());
        holder.id_textView_freight.setText("(含运费¥"+orders.get(position).getShipment_fee()+")");

       // Each of the three buttons is shown only when its flag equals 1. Any other value hides it
       // with GONE, so it also takes no space.
       if(orders.get(position).getTosend_btn() ==1){
           holder.dispatchBtn.setVisibility(View.VISIBLE);
           }else {
           holder.dispatchBtn.setVisibility(View.GONE);
       }

        if(orders.get(position).getTake_btn() ==1){
            holder.item_submitbtn.setVisibility(View.VISIBLE);
        }else {
            holder.item_submitbtn.setVisibility(View.GONE);
        }

        // New listeners are attached on every bind and replace the old ones, so a recycled button
        // reports the position it now shows. Taps made before setListener is called, or after it
        // is set to null, do nothing.
        holder.item_submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTakeClick(position);
                }
            }
        });


        if(orders.get(position).getTopay_btn() ==1){
            holder.topay_btn.setVisibility(View.VISIBLE);
        }else {
            holder.topay_btn.setVisibility(View.GONE);
        }

        holder.topay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPayClick(position);
                }
            }
        });

        holder.dispatchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDispatchClick(position);
                }
            }
        });

    }

    /**
     * Callbacks for the three row buttons. Each receives the adapter position, which the caller
     * can map back to an order through getItem.
     */
    public interface OrderActionListener {
        void onTakeClick(int position);
        void onDispatchClick(int position);
        void onPayClick(int position);
    }


    static class ChildViewHolder {
        @BindView(R.id.id_textView_number)
        TextView orderNum;
        @BindView(R.id.id_textView_state)
        TextView orderStatus;
        @BindView(R.id.id_textView_trade_name)
        TextView goodName;
        @BindView(R.id.id_textView_standard)
        TextView id_textView_standard;
        @BindView(R.id.id_textView_price)
        TextView id_textView_price;
        @BindView(R.id.id_textView_amount)
        TextView id_textView_amount;
        @BindView(R.id.id_textView_amount_summation)
        TextView id_textView_amount_summation;
        @BindView(R.id.id_textView_summation)
        TextView id_textView_summation;
        @BindView(R.id.id_textView_freight)
        TextView id_textView_freight;
        @BindView(R.id.good_image)
        DraweeView goodView;
        @BindView(R.id.id_button_tosend)
        Button dispatchBtn;
        @BindView(R.id.item_submitbtn)
        Button item_submitbtn;
        @BindView(R.id.item_paybtn)
        Button topay_btn;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
