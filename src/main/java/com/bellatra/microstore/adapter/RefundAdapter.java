/*
 * Lists refund requests for one order item and lets the seller look at the negotiation history,
 * refuse a refund or agree to one. onBindViewHolder reads each DetailBean.DataBean and passes its
 * values to RefundViewHolder.bind, which fills the text views. bind also chooses which buttons
 * show and what the agree button says, from the row's status and type. The click listeners then
 * send a PUT form to ApiConstants.REFUND_URL whose "type" field depends on that label. They report
 * back to the hosting RefundprocessingActivity by reloading its detail or by setting RESULT_OK and
 * finishing it.
 */
package com.bellatra.microstore.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.EditionActivity;
import com.bellatra.microstore.activity.RefundprocessingActivity;
import com.bellatra.microstore.bean.DetailBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row per refund record; every row's listeners call back into the single activity passed in,
 * so the adapter must not outlive that activity.
 */
public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

    /**
     * Refund records in display order; getItemCount returns its size, so it must not be null once
     * the list is shown.
     */
    private List<DetailBean.DataBean> items = null;
    /**
     * Passed as the first argument of activity.loadRefundDetail after a successful refusal, so the
     * list can reload in place.
     */
    private int goodsIndex;
    /**
     * Owner of the list; used as Context for prefs, dialogs and intents, and as the target of
     * setResult, finish and loadRefundDetail.
     */
    private RefundprocessingActivity activity;
    /**
     * Read again from SharedPrefsUtil on every bind and shared by all rows; each request form
     * sends whatever value was read last.
     */
    private String token;
    /**
     * Passed as the second argument of activity.loadRefundDetail, after goodsIndex.
     */
    private int orderIndex;
    /**
     * Takes the order index before the goods index, while loadRefundDetail is called as
     * (goodsIndex, orderIndex); keep both orders in step when changing either side.
     */
    public RefundAdapter(List<DetailBean.DataBean> items, RefundprocessingActivity activity,int orderindex,int goodsindex) {
        this.activity=activity;
        this.items = items;
      this.orderIndex=orderindex;
         this.goodsIndex=goodsindex;
    }



    @Override
    public RefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the item layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund, parent, false);
        return new RefundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RefundViewHolder holder, final int position) {
        // Reading the token here means a token saved after the adapter was built is still used by
        // later requests.
        token= SharedPrefsUtil.getString(activity,"token");
        String goods_name=items.get(position).getGoods().getGoods_name();
        String goods_img=items.get(position).getGoods().getGoods_img();
        String price=items.get(position).getGoods().getPrice();
        String product_sn=items.get(position).getGoods().getProduct_sn();
        // type goes to bind, where it picks the agree label; that label later decides which
        // request the agree button sends.
        final int type=items.get(position).getType();
        // Values are formatted before binding: quantity 2 becomes "x2", and amount 50 with
        // shipment fee 5 becomes "¥50(含运费 ¥5)".
        holder.bind(goods_name,goods_img, price, product_sn,"x"+ items.get(position).getGoods().getQuantity(),items.get(position).getReason(),items.get(position).getResult(),items.get(position).getRefund_quantity()+"","¥"+items.get(position).getAmount()+"(含运费 ¥"+items.get(position).getShipment_fee()+")",items.get(position).getStatus(),items.get(position).getCreated_at(),items.get(position).getStatus_str(),type);
        //查看协商记录
        holder.agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the refund record id and goods id before opening the history page.
                Log.i("微小店", "order_refusd_id="+items.get(position).getId()+";i="+items.get(position).getGoods_id());
                String token = SharedPrefsUtil.getString(activity, "token");
                // EditionActivity gets the agreement base URL, a page title, the refund id as
                // "agreeid" and a freshly read token, so the page can load that refund's history.
                Intent intent=new Intent(activity,EditionActivity.class);
                intent.putExtra("url", ApiConstants.AGREEMENT_BASE_URL);
                intent.putExtra("name", "协商记录");
                intent.putExtra("agreeid", items.get(position).getId());
                intent.putExtra("token",token);
                activity.startActivity(intent);

            }
        });
        // Refuse is visible only for statuses 10, 11, 12 and 20, per bind.
        holder.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("微小店", "order_refusd_id="+items.get(position).getId()+";i="+items.get(position).getGoods_id());
                // Opens a dialog with a text field for the refusal reason; the single listener in
                // the array runs when the dialog's confirm action fires.
                AppCommonUtils.showRefundDialog(activity, "拒绝退款", "请填写退款理由", new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reason is whatever text the field returned by
                        // AppCommonUtils.getEditText holds at click time; an empty field sends an
                        // empty reason.
                        String reason = AppCommonUtils.getEditText().getText().toString();

                        FormBody.Builder param= new FormBody.Builder();
                        param.add("token", token);
                        // Type 2 marks a refusal; agree uses 1 and received-goods/agree uses 3,
                        // all sent to the same URL.
                        param.add("type", "2");
                        param.add("id", items.get(position).getId()+"");
                        param.add("order_goods_id", items.get(position).getGoods().getId()+"");
                        param.add("reason", reason);
                        FormBody build = param.build();

                        // The form goes as the body of a PUT; the callback runs on success only,
                        // since no onError is defined here.
                        okgo.OkGo.put(ApiConstants.REFUND_URL)
                                .upRequestBody(build)
                                .execute(new callback.StringCallback() {
                                    @Override
                                    public void onSuccess(String response,Call call,Response response2) {
                                        parseResponse(response, call, response2);
                                    }

                                    // Expects a JSON object with string "code" and "message"; a
                                    // missing key makes getString throw JSONException, which is
                                    // printed.
                                    public void parseResponse(String response, Call arg1,Response arg2) {
                                        Log.i("微小店", "拒绝退款-onResponse: "+response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            // Code "0" reloads the activity's refund detail and
                                            // sets RESULT_OK without finishing, so the seller
                                            // stays on this screen with fresh data.
                                            if(code.equals("0")){
                                                activity.loadRefundDetail(goodsIndex,orderIndex);
                                                activity.setResult(android.app.Activity.RESULT_OK, new Intent());
                                            }
                                                // The server message is shown for every code that
                                                // parsed, success or not.
                                                ToastUtil.showToast(message);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }finally {
                                            // In finally so the refund dialog closes even when the
                                            // body is not valid JSON.
                                            AppCommonUtils.dismissDialogs();
                                        }
                                    }


                                });

                    }
                }});
            }
        });
        // The agree button is visible for statuses 10, 11, 12, 20, 21 and 22, per bind.
        holder.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                       // The branch is chosen by the label bind wrote, not by type or status
                       // directly. For example, status 20 with type 1 first gets the
                       // return-address label, then has it overwritten with "已收到货/同意退款", so a
                       // click takes the final branch and sends type 3.
                       String text = holder.agreeRefundView.getText().toString();
                // Label for type 1: agreeing needs a return address, so a dialog asks for it
                // before sending.
                if(text.equals("同意退款,发送退货地址")){
                    AppCommonUtils.showRefundDialog(activity, "同意退款,发送退货地址", "请填写退货地址", new View.OnClickListener[]{new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormBody.Builder param= new FormBody.Builder();
                            param.add("token", token);
                            param.add("type", "1");
                            param.add("id", items.get(position).getId()+"");
                            param.add("order_goods_id", items.get(position).getGoods().getId()+"");
                            // The address is trimmed, so surrounding spaces are not sent; an
                            // all-blank entry is sent as empty.
                            param.add("address",AppCommonUtils.getEditText().getText().toString().trim());
                            FormBody build = param.build();
                            okgo.OkGo.put(ApiConstants.REFUND_URL)
                                    .upRequestBody(build)
                                    .execute(new callback.StringCallback() {
                                        @Override
                                        public void onSuccess(String response,Call call,Response response2) {
                                            parseResponse(response, call, response2);
                                        }

                                        public void parseResponse(String response, Call arg1,Response arg2) {
                                            Log.i("微小店", "同意退款-onResponse: "+response);
                                            System.out.println("同意退款-onResponse: "+response);
                                            com.orhanobut.logger.Logger.json(response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                // Code "1" only toasts and leaves the screen open;
                                                // code "0" reports success; any other code shows
                                                // nothing, and the dialog is closed in finally
                                                // either way.
                                                if("1".equals(code)){
                                                    ToastUtil.showToast(message);
                                                }else if ("0".equals(code)){
                                                    activity.setResult(android.app.Activity.RESULT_OK, new Intent());
                                                    // Finishing after setResult lets the caller receive
                                                    // RESULT_OK in onActivityResult.
                                                    activity.finish();
                                                    ToastUtil.showToast(message);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }finally {
                                                AppCommonUtils.dismissDialogs();
                                            }
                                        }

                                        // Network or HTTP failures land here; only two known
                                        // exception messages get a toast, and all others are just
                                        // logged.
                                        @Override
                                        public void onError(Call arg0,Response arg1,Exception arg2) {
                                            super.onError(arg0,arg1, arg2);
                                            // The dialog is closed before the message checks, so
                                            // it goes away whatever the error text is.
                                            AppCommonUtils.dismissDialogs();

                                            Log.i("微小店", "同意退款-onError: "+arg2);
                                            String message = arg2.getMessage();
                                            Log.i("微小店", "error:"+message);
                                            // Matches the connect-timeout message for the fixed
                                            // API host and shows a "request timed out" toast;
                                            // getMessage can be null, hence the null check.
                                            if(message != null && message.contains("failed to connect to api.shop.example/203.0.113.10 (port 80) after 10000ms")){
                                                ToastUtil.showToast("请求超时啦");
                                            }else {
                                                // An unresolved host name means no usable network,
                                                // so the user is asked to check the connection.
                                                if(message != null && message.contains("No address associated with hostname")) {
                                                    ToastUtil.showToast("请检查网络连接");
                                                }

                                            }

                                        }
                                    });
                        }
                    }});
                }else {
                    // Label for type 0: agreement needs no address, so the request is sent at once
                    // without a dialog.
                    if(text.equals("同意退款")){
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("token", token);
                        param.add("type", "1");
                        param.add("id", items.get(position).getId() + "");
                        param.add("order_goods_id", items.get(position).getGoods().getId() + "");
                        FormBody build = param.build();
                        // Same PUT and form as the address branch apart from the missing address
                        // field.
                        okgo.OkGo.put(ApiConstants.REFUND_URL)
                                .upRequestBody(build)
                                .execute(new callback.StringCallback() {
                                    @Override
                                    public void onSuccess(String response, Call call, Response response2) {
                                        parseResponse(response, call, response2);
                                    }

                                    public void parseResponse(String response, Call arg1, Response arg2) {
                                        Log.i("微小店", "同意退款-onResponse: " + response);
                                        System.out.println("同意退款-onResponse: " + response);
                                        com.orhanobut.logger.Logger.json(response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if ("1".equals(code)) {
                                                ToastUtil.showToast(message);
                                            } else if ("0".equals(code)) {
                                                activity.setResult(android.app.Activity.RESULT_OK, new Intent());
                                                activity.finish();
                                                ToastUtil.showToast(message);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Placed after the try rather than in finally; the dialog
                                        // is closed after both a parsed response and a
                                        // JSONException.
                                        AppCommonUtils.dismissDialogs();
                                    }

                                    @Override
                                    public void onError(Call arg0, Response arg1, Exception arg2) {
                                        super.onError(arg0, arg1, arg2);
                                        Log.i("微小店", "同意退款-onError: " + arg2);
                                        String message = arg2.getMessage();
                                        Log.i("微小店", "error:" + message);
                                        // Same timeout and no-host checks as the address branch,
                                        // giving the same two toasts.
                                        if (message != null && message.contains("failed to connect to api.shop.example/203.0.113.10 (port 80) after 10000ms")) {
                                            ToastUtil.showToast("请求超时啦");
                                        } else {
                                            if (message != null && message.contains("No address associated with hostname")) {
                                                ToastUtil.showToast("请检查网络连接");
                                            }

                                        }
                                        // Closed after the error toast here, unlike the address
                                        // branch, which closes first.
                                        AppCommonUtils.dismissDialogs();
                                    }
                                });
                    }else {
                        // Any other label, in practice "已收到货/同意退款" set for status 20 or 22, sends
                        // type 3 with no dialog.
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("token", token);
                        // Type 3 confirms the returned goods were received and agrees to the
                        // refund in one request.
                        param.add("type", "3");
                        param.add("id", items.get(position).getId() + "");
                        param.add("order_goods_id", items.get(position).getGoods().getId() + "");
                        FormBody build = param.build();
                        okgo.OkGo.put(ApiConstants.REFUND_URL)
                                .upRequestBody(build)
                                .execute(new callback.StringCallback() {
                                    @Override
                                    public void onSuccess(String response, Call call, Response response2) {
                                        parseResponse(response, call, response2);
                                    }

                                    public void parseResponse(String response, Call arg1, Response arg2) {
                                        // Code handling matches the other agree branches: "1"
                                        // toasts only, "0" sets RESULT_OK, finishes and toasts.
                                        Log.i("微小店", "已收到货/同意退款-onResponse: " + response);
                                        com.orhanobut.logger.Logger.json(response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if ("1".equals(code)) {
                                                ToastUtil.showToast(message);
                                            } else if ("0".equals(code)) {
                                                activity.setResult(android.app.Activity.RESULT_OK, new Intent());
                                                activity.finish();
                                                ToastUtil.showToast(message);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Runs after both a parsed response and a JSONException,
                                        // closing any dialog that is still open.
                                        AppCommonUtils.dismissDialogs();
                                    }

                                    @Override
                                    public void onError(Call arg0, Response arg1, Exception arg2) {
                                        super.onError(arg0, arg1, arg2);
                                        Log.i("微小店", "已收到货/同意退款-onError: " + arg2);
                                        String message = arg2.getMessage();
                                        Log.i("微小店", "error:" + message);
                                        // The same two error texts are recognised as in the other
                                        // agree branches.
                                        if (message != null && message.contains("failed to connect to api.shop.example/203.0.113.10 (port 80) after 10000ms")) {
                                            ToastUtil.showToast("请求超时啦");
                                        } else {
                                            if (message != null && message.contains("No address associated with hostname")) {
                                                ToastUtil.showToast("请检查网络连接");
                                            }

                                        }
                                        // The dialog is closed whether or not a toast was shown
                                        // for the error.
                                        AppCommonUtils.dismissDialogs();
                                    }
                                });

                    }
                }




            }
        });
    }


    /**
     * Row count follows the list passed in; changes to that list show only after the usual notify
     * call.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views and fills them in bind; the click listeners are set by the adapter on
     * each bind.
     */
    public static class RefundViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iconView;
        private TextView tradeNameView;
        private TextView standardView;
        private LinearLayout refuseButton;
        private  LinearLayout agreeButton;
        private TextView amountView;
        private TextView priceView;
        private TextView refundAmountView;
        private TextView timeView;
        private TextView causeView;
        private TextView resultView;
        private RelativeLayout agreementView;
        private TextView refuseTextView;
        private LinearLayout dividerView;
        private TextView agreeRefundView;
        private TextView adultTypeView;
        private TextView adultCountView;

        /**
         * Looks each view up once per holder, so binding does not repeat findViewById; the ids
         * must exist in item_refund or the fields stay null.
         */
        public RefundViewHolder(View itemView) {
            super(itemView);

            tradeNameView = (TextView) itemView.findViewById(R.id.id_textView_trade_name);
            causeView = (TextView) itemView.findViewById(R.id.cause);
            standardView = (TextView) itemView.findViewById(R.id.id_textView_standard);
            priceView = (TextView) itemView.findViewById(R.id.id_textView_price);
            amountView = (TextView) itemView.findViewById(R.id.id_textView_amount);
            timeView = (TextView) itemView.findViewById(R.id.time_num);
            resultView = (TextView) itemView.findViewById(R.id.result);
            adultCountView = (TextView) itemView.findViewById(R.id.number_adults);
            refundAmountView = (TextView) itemView.findViewById(R.id.refund_amount);
            refuseTextView = (TextView) itemView.findViewById(R.id.refuse_text);
            agreeRefundView = (TextView) itemView.findViewById(R.id.agreerefund);
            adultTypeView = (TextView) itemView.findViewById(R.id.type_adults);

            refuseButton = (LinearLayout) itemView.findViewById(R.id.refuse_but);
            dividerView = (LinearLayout) itemView.findViewById(R.id.divider);
            agreeButton = (LinearLayout) itemView.findViewById(R.id.agree);

            iconView = (SimpleDraweeView) itemView.findViewById(R.id.id_draweeView_icon);
            agreementView = (RelativeLayout) itemView.findViewById(R.id.agreement);

        }

        /**
         * Takes already formatted strings: quantity with its "x" prefix, and refundamount
         * including the shipping fee. num_adult carries the refund quantity and str carries the
         * status text.
         */
        public void bind(final String goods_name,String goods_img,String price,String product_sn,
                         String quantity,String cause,String result,String num_adult,String refundamount,int status,String time,String str,int type) {
            tradeNameView.setText(goods_name);
            // goods_img is a path appended to the picture address.
            iconView.setImageURI(Uri.parse(ApiConstants.IMG_BASE_URL+goods_img));
            // Price and product serial are shown as given by the bean, with no formatting.
            priceView.setText(price);
            standardView.setText(product_sn);
            amountView.setText(quantity);
            timeView.setText(time);
            causeView.setText(cause);
            resultView.setText(result);
            // The refund quantity and the status text go into the views named for adult count and
            // adult type.
            adultCountView.setText(num_adult);
            adultTypeView.setText(str);
            refundAmountView.setText(refundamount);
            //同意按钮的文字由 type 决定：1 需要退货，0 仅退款
            if(type==1){
                // Any type other than 0 or 1 leaves the label untouched here.
                agreeRefundView.setText("同意退款,发送退货地址");
            }else if(type==0){
                agreeRefundView.setText("同意退款");
            }

            //按钮是否显示由 status 决定；status=20、22 时同意按钮显示为已收到货/同意退款
            if(status==10||status==11||status==12||status==20) {
                // Refuse and its divider show for status 10, 11, 12 and 20. Other statuses hide
                // them, so a reused holder does not keep views from an earlier bind.
                refuseButton.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            }else {
                refuseButton.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
                // Status 21 shows agree without refuse, so that record can only be agreed to.
                if(status==10||status==11||status==12||status==21){
                    agreeButton.setVisibility(View.VISIBLE);
                }else {
                    agreeButton.setVisibility(View.GONE);
                }
            // Runs last, so for status 20 and 22 it overrides both the agree visibility above and
            // the label chosen from type; status 22 thus shows agree only, with the received-goods
            // label.
            if(status==22||status==20){
                agreeButton.setVisibility(View.VISIBLE);
                agreeRefundView.setText("已收到货/同意退款");
            }
        }

        }

}
