/*
 * Lists an order's packages in an ExpandableListView: each group is one package labelled by its
 * position, and its children are that package's goods rows. A child row shows the goods fields, a
 * refund button when the goods allow it, and a list of remark lines, as OrderGoodsAdapter does for
 * plain goods. The refund click opens RefundprocessingActivity for result from the
 * OrderDetailActivity passed in, adding the package id to the order id and goods id. Views are
 * reused from convertView by casting it to LinearLayout, and their children are looked up again on
 * each call.
 */
package com.bellatra.microstore.adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.RefundprocessingActivity;
import com.bellatra.microstore.bean.OrderDetailBean;
import com.bellatra.microstore.util.ApiConstants;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PackageExpandableListAdapter extends BaseExpandableListAdapter {

    private List<OrderDetailBean.DataBean.PackageBean> packages;
    private OrderDetailActivity activity;
    /**
     * Sent with every refund request from this adapter; it is fixed at construction.
     */
    private int orderId;

    public PackageExpandableListAdapter(OrderDetailActivity activity, int orderId, List<OrderDetailBean.DataBean.PackageBean> packages) {
        this.activity = activity;
        this.orderId = orderId;
        this.packages = packages;
    }


    @Override
    public int getGroupCount() {
        return packages.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A package whose goods list is null counts as having no children, so the list asks for
        // none of its rows.
        return packages.get(i).getPackage_goods() == null ? 0 : packages.get(i).getPackage_goods().size();
    }

    @Override
    public Object getGroup(int i) {
        return packages.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return packages.get(i).getPackage_goods().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are positions, and hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        LinearLayout linearLayout;
        if (view == null) {
            linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.groups, null);

        } else {
            linearLayout = (LinearLayout) view;
        }
        TextView group = linearLayout.findViewById(R.id.package_name);
        // Numbered from 1: the group at index 0 gets the label ending in 1.
        group.setText("包裹" + (i + 1));
        // 0 shows the group text and arrow, and 1 makes them INVISIBLE so their space stays in the
        // row; any other value leaves whatever visibility a recycled view already had.
        switch (packages.get(i).getIs_no_express()) {
            case 0:
                linearLayout.findViewById(R.id.group_text).setVisibility(View.VISIBLE);
                linearLayout.findViewById(R.id.blue_right).setVisibility(View.VISIBLE);
                break;
            case 1:
                linearLayout.findViewById(R.id.group_text).setVisibility(View.INVISIBLE);
                linearLayout.findViewById(R.id.blue_right).setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        return linearLayout;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        LinearLayout linearLayout;
        if (view == null) {
            linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.order_item, null);

        } else {
            linearLayout = (LinearLayout) view;
        }
        // Looked up directly rather than through getChild, and final so the click listener can
        // read its id and feedback_btn.
        final OrderDetailBean.DataBean.PackageBean.PackageGoodsBean goods = packages.get(i).getPackage_goods().get(i1);

        ((TextView) linearLayout.findViewById(R.id.order_item_name)).setText(goods.getGoods_name());
        ((TextView) linearLayout.findViewById(R.id.order_item_price)).setText("￥" + goods.getPrice());
        ((SimpleDraweeView) linearLayout.findViewById(R.id.order_item_image)).setImageURI(Uri.parse(ApiConstants.IMG_BASE_URL + goods.getGoods_img()));
        ((TextView) linearLayout.findViewById(R.id.order_item_props)).setText(goods.getProps());
        ((TextView) linearLayout.findViewById(R.id.order_item_number)).setText("x" + goods.getQuantity());
        // The button is shown only when feedback_btn is above 0; otherwise it is GONE, so a
        // recycled row that showed it for other goods hides it again.
        if (goods.getFeedback_btn() > 0) {
            linearLayout.findViewById(R.id.order_item_refund).setVisibility(View.VISIBLE);
            linearLayout.findViewById(R.id.order_item_refund).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, RefundprocessingActivity.class);
                    intent.putExtra("feedback_btn", goods.getFeedback_btn());
                    intent.putExtra("id", orderId);
                    intent.putExtra("order_goods_id", goods.getId());
                    // The listener captures group index i, so the package id is read from the list
                    // when the click happens.
                    intent.putExtra("package_id", packages.get(i).getId());
                    activity.startActivityForResult(intent, 3);
                }
            });
        } else {
            linearLayout.findViewById(R.id.order_item_refund).setVisibility(View.GONE);
        }
        // collect_fields must be non-null. When it is empty, the remark container is cleared and hidden.
        List<OrderDetailBean.DataBean.PackageBean.PackageGoodsBean.CollectFieldsBean> list = goods.getCollect_fields();
        // Logs the number of remark fields for each bound child row.
        Log.i("微小店", "convert: " + list.size());
        if (list.size() > 0) {
            LinearLayout remark = (LinearLayout) linearLayout.findViewById(R.id.order_item_remark);
            remark.setVisibility(View.VISIBLE);
            remark.removeAllViews();
            for (int j = 0; j < list.size(); j++) {
                boolean isFirst = false;
                if (j == 0) {
                    isFirst = true;
                }
                // getValue().toString() needs every value to be non-null; each line reads as the
                // name, a colon, two spaces and the value.
                View remarkView = createRemarkView(list.get(j).getName() + ":  " + list.get(j).getValue().toString(), isFirst);
                remark.addView(remarkView);
            }
        } else {
            LinearLayout remark = (LinearLayout) linearLayout.findViewById(R.id.order_item_remark);
            remark.removeAllViews();
            remark.setVisibility(View.GONE);
        }
        return linearLayout;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Works like the remark builder in OrderGoodsAdapter but inflates from the activity; only the
     * first line shows the icon, and the others stay INVISIBLE so their text lines up.
     */
    public View createRemarkView(String str, boolean isFirst) {
        View remarkView = LayoutInflater.from(activity).inflate(R.layout.goods_item_remarks, null);
        android.widget.TextView remark = remarkView.findViewById(R.id.remark_text);
        Logger.e("商品留言:" + str);
        remark.setText(str);
        android.widget.ImageView mark_image = remarkView.findViewById(R.id.remark_image);
        if (isFirst) {
            mark_image.setVisibility(View.VISIBLE);
        } else {
            mark_image.setVisibility(View.INVISIBLE);
        }
        return remarkView;
    }
}
