/*
 * Binds one ordered goods item into a list row through BaseListAdapter's convert callback: image,
 * name, props, price with a yuan sign, quantity, a price-change field, an optional refund button
 * and a block of remark lines. The refund button starts RefundprocessingActivity for result from
 * the hosting OrderDetailActivity, passing the order id set earlier through setOrderId.
 * createRemarkView builds each remark line and marks only the first one with an icon.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.RefundprocessingActivity;
import com.bellatra.microstore.bean.OrderDetailBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class OrderGoodsAdapter extends BaseListAdapter<OrderDetailBean.DataBean.GoodsBean> {
    private Context context;
    /**
     * Read when the refund button is clicked, not when the row is bound, so a later setOrderId
     * still reaches rows bound earlier.
     */
    private int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public OrderGoodsAdapter(Context context, List<OrderDetailBean.DataBean.GoodsBean> data, int layoutRes) {
        super(context, data, layoutRes);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailBean.DataBean.GoodsBean goods) {
        holder.setImageUri(R.id.order_item_image, ApiConstants.IMG_BASE_URL + goods.getGoods_img())
                .setText(R.id.order_item_name, goods.getGoods_name())
                .setText(R.id.order_item_props, goods.getProps())
                .setText(R.id.order_item_price, "￥" + goods.getPrice())
                .setText(R.id.order_item_number, "x" + goods.getQuantity());
        holder.setVisible(R.id.order_item_change_price, goods.getEditText());
        holder.setVisible(R.id.order_item_change_text, goods.getTextView());

        // The shared price text row is hidden only when both the editable and the read-only price
        // views are hidden.
        if (!goods.getTextView() && !goods.getEditText()) {
            holder.setVisible(R.id.order_item_text, false);
        } else {
            holder.setVisible(R.id.order_item_text, true);
        }
        // With no amount, the editable field shows "0.00" while the read-only text receives the
        // null amount as is.
        if (goods.getGoods_ump().getAmount() != null) {
            holder.setText(R.id.order_item_change_price, goods.getGoods_ump().getAmount())
                    .setText(R.id.order_item_change_text, goods.getGoods_ump().getAmount());
        } else {
            holder.setText(R.id.order_item_change_price, "0.00")
                    .setText(R.id.order_item_change_text, goods.getGoods_ump().getAmount());
        }

        AppCommonUtils.limitDecimalInput((EditText) holder.findView(R.id.order_item_change_price));
        // Copied into a final local so the click listener can pass it on; a value of 0 or less
        // hides the button.
        final int feedbackBtn = goods.getFeedback_btn();
        if (feedbackBtn > 0) {
            holder.findView(R.id.order_item_refund).setVisibility(View.VISIBLE);
            holder.findView(R.id.order_item_refund).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RefundprocessingActivity.class);
                    intent.putExtra("feedback_btn", feedbackBtn);
                    intent.putExtra("id", orderId);
                    intent.putExtra("order_goods_id", goods.getId());
                    ((OrderDetailActivity) context).startActivityForResult(intent, 3);
                }
            });
        } else {
            holder.findView(R.id.order_item_refund).setVisibility(View.GONE);
        }

        List<OrderDetailBean.DataBean.GoodsBean.CollectFieldsBean> list = goods.getCollect_fields();
        // getCollect_fields must not return null. Old remark views are removed first because a
        // recycled row may still hold lines from another item.
        if (list.size() > 0) {
            holder.setVisible(R.id.order_item_remark, true);
            LinearLayout remark = (LinearLayout) holder.findView(R.id.order_item_remark);
            remark.removeAllViews();
            for (int j = 0; j < list.size(); j++) {
                boolean isFirst = false;
                if (j == 0) {
                    isFirst = true;
                }
                View remarkView = createRemarkView(list.get(j).getName() + ":  " + list.get(j).getValue(), isFirst);
                remark.addView(remarkView);
            }
        } else {
            holder.setVisible(R.id.order_item_remark, false);
        }
    }

    /**
     * Inflates goods_item_remarks with the given text; isFirst shows the icon, and otherwise it is
     * INVISIBLE so the text keeps the same indent as the first line.
     */
    public View createRemarkView(String str, boolean isFirst) {
        View remarkView = LayoutInflater.from(context).inflate(R.layout.goods_item_remarks, null);
        TextView remark = remarkView.findViewById(R.id.remark_text);
        Logger.e("商品留言:" + str);
        remark.setText(str);
        ImageView mark_image = remarkView.findViewById(R.id.remark_image);
        if (isFirst) {
            mark_image.setVisibility(View.VISIBLE);
        } else {
            mark_image.setVisibility(View.INVISIBLE);
        }
        return remarkView;
    }
}
