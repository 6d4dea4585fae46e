/*
 * Binds order entities into list rows through the base list adapter's convert callback, filling in
 * text, the product image and two click handlers per row. The ship button opens the release-goods
 * screen for the order and expects a result with request code 1. The call button first asks for
 * the phone permission. It dials the order's mobile number only when the permission is granted,
 * and otherwise sends the user to the app settings. Both handlers use the context passed to the
 * constructor.
 */
package com.bellatra.microstore.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.IndentSearchActivity;
import com.bellatra.microstore.activity.ReleaseGoodsActivity;
import com.bellatra.microstore.bean.AllIndentBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.PermissionHelper;

import java.util.List;

/**
 * Binds one order per row. The call and send buttons require the context to be an IndentSearchActivity.
 */
public class IndentAdapter extends BaseListAdapter<AllIndentBean.DataEntity.DataInnerEntity> {
    /**
     * Keeps the constructor's context for the click handlers, which start activities from it and
     * cast it to IndentSearchActivity.
     */
    private Context context2;

    public IndentAdapter(Context context, List<AllIndentBean.DataEntity.DataInnerEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        context2 = context;
    }

    @Override
    public void convert(ViewHolder holder, final AllIndentBean.DataEntity.DataInnerEntity entity) {
        holder.setText(R.id.id_textView_number, entity.getOrder_sn());
        holder.setText(R.id.id_textView_state, entity.getStatus_explain());
        holder.setText(R.id.id_textView_trade_name, entity.getOrder_goods().getGoods_name());
        holder.setText(R.id.id_textView_standard, entity.getOrder_goods().getProps());
        holder.setText(R.id.id_textView_price, "¥" + entity.getOrder_goods().getPrice());
        holder.setText(R.id.id_textView_amount, "x" + entity.getOrder_goods().getQuantity());
        // Builds the summary label; for example, a goods quantity of 3 gives "共3件商品 合计：", with the
        // amount set in its own view on the next line.
        holder.setText(R.id.id_textView_amount_summation, "共" + entity.getGoods_quantity() + "件商品 合计：");
        holder.setText(R.id.id_textView_summation, entity.getAmount());
        holder.setText(R.id.id_textView_freight, "(含运费¥" + entity.getShipment_fee() + ")");
        // The stored image path is appended to the base URL from ApiConstants.
        holder.setImageUri(R.id.id_draweeView_icon, ApiConstants.IMG_BASE_URL + entity.getOrder_goods().getGoods_img());
        holder.setOnClickListener(R.id.id_button_tosend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context2, ReleaseGoodsActivity.class);
                // The order id travels under the "id" extra, and the result returns to
                // IndentSearchActivity with request code 1.
                intent.putExtra("id", entity.getOrder_id());
                ((IndentSearchActivity) context2).startActivityForResult(intent, 1);
            }
        });

        holder.setOnClickListener(R.id.id_textView_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses permission request code 1; the callback decides what happens after the user
                // answers.
                PermissionHelper.requestPermissions((IndentSearchActivity) context2, 1,
                        new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // ACTION_CALL places the call directly, unlike ACTION_DIAL, which
                                // is why CALL_PHONE is requested first.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + entity.getMobile());
                                intent.setData(data);
                                context2.startActivity(intent);
                            }

                            @Override
                            public void onDenied() {
                                PermissionHelper.openAppSettings(context2);
                            }
                        });
            }
        });
        // A tosend_btn value of 0 hides the ship button and any other value shows it. Both
        // branches set visibility explicitly, so the result depends only on this order.
        if (entity.getTosend_btn() == 0) {
            //不显示
            holder.setVisible(R.id.id_button_tosend, false);
        } else {
            //显示
            holder.setVisible(R.id.id_button_tosend, true);
        }
    }
}
