/*
 * Loads one order's details through the order business object, parses the JSON response with Gson
 * into orderDetail and hands it to the view, which later calls then read. The address, phone,
 * custom-field and shipping methods, and refreshPackagesAndGoods, dereference orderDetail, so a
 * load must have succeeded before they run. refreshPackagesAndGoods copies packages and goods into
 * lists owned here, and the logistics and price-edit methods index those lists by row position.
 * Price editing moves goods from display mode to edit mode with enableGoodsEditing, then
 * saveModifiedPrices stores the typed amounts, and editPrice sends them.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.ChangeAddressActivity;
import com.bellatra.microstore.activity.LogisticsActivity;
import com.bellatra.microstore.activity.ReleaseGoodsActivity;
import com.bellatra.microstore.bean.OrderDetailBean;
import com.bellatra.microstore.event.RefreshLogisticsEvent;
import com.bellatra.microstore.model.IOrderDeatailBiz;
import com.bellatra.microstore.model.OrderDeatailBiz;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.google.gson.Gson;

import app.view.callback.OrderDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Target of every request; set it with setOrderId before loadOrderDetail, otherwise the
     * default 0 is sent.
     */
    private int orderId;
    // Set once the order was changed from here
    public boolean modified = false;
    /**
     * Null until the first successful parse; a failed parse leaves the previous value in place.
     */
    private OrderDetailBean orderDetail;
    /**
     * The getters return these same instances, so a holder of the lists sees later clear and
     * addAll calls made here.
     */
    private List<OrderDetailBean.DataBean.PackageBean> packages = new ArrayList<>();
    private List<OrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();


    private OrderDeatailBiz orderBiz = new OrderDeatailBiz();

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<OrderDetailBean.DataBean.PackageBean> getPackages() {
        return packages;
    }

    public List<OrderDetailBean.DataBean.GoodsBean> getGoods() {
        return goods;
    }

    public OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    /**
     * Shows loading at request start and hides it at finish. No-data, server, client and network
     * errors give the user no feedback here; onError shows the footer and onFail forwards the code
     * and message.
     */
    public void loadOrderDetail() {
        orderBiz.getOrderDetail(orderId, new IOrderDeatailBiz.OnOrderDetailListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void getOrderDetailSuccess(JSONObject response) {
                com.orhanobut.logger.Logger.json(response.toString());
                try {
                    Gson gson = new Gson();
                    // If parsing throws, the exception is printed and showDetail is skipped, so
                    // the view keeps whatever it showed before.
                    OrderDetailPresenter.this.orderDetail = gson.fromJson(response.toString(), OrderDetailBean.class);
                    getView().showDetail(orderDetail);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void onError() {
                getView().showFooter();
            }

            @Override
            public void onFail(int code, String message) {
                getView().onRequestFailed(code, message);
            }
        });
    }

    /**
     * The rating goes out as the float's string form, so 4f is sent as "4.0". Only success sets
     * modified; a network error shows a fixed toast and onFail reaches the view.
     */
    public void submitStar(float star) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        params.put("star", String.valueOf(star));
        orderBiz.addStar(params, new IOrderDeatailBiz.addStarListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void addStarSuccess(JSONObject response) {
                OrderDetailPresenter.this.modified = true;
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {
                // The rating was not saved.
                ToastUtil.showToast("评价失败");
            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void onFail(int code, String message) {
                getView().onRequestFailed(code, message);
            }
        });
    }

    /**
     * Builds one JSON object per goods item holding its id and a price. The price is modifyPrice
     * when it is non-empty and the original price otherwise. For example, an item edited to "9.90"
     * followed by an untouched item sends "9.90" for the first and the stored price for the
     * second. The fee string is sent unchanged as shipment_fee.
     */
    public void editPrice(String fee) {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < goods.size(); i++) {

            JSONObject object = new JSONObject();

            try {
                object.put("id", goods.get(i).getId());

                String price = getGoods().get(i).getModifyPrice();

                if (TextUtils.isEmpty(price)) {

                    object.put("price", goods.get(i).getPrice());
                } else {
                    object.put("price", price);

                }
                jsonArray.put(i, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        params.put("shipment_fee", fee);
        params.put("goods", jsonArray.toString());

        orderBiz.editPrice(params, new IOrderDeatailBiz.OnEditPriceListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void editPriceSuccess(JSONObject response) {
                Log.i("微小店", "onResponse: " + response.toString());
                modified = true;
                try {
                    // The message is read before reloading; if the response has no "message", the
                    // JSONException skips both the reload and the message, although modified is
                    // already true.
                    String msg = response.getString("message");
                    loadOrderDetail();
                    getView().showMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void onFail(int code, String message) {
                // Code 1 is handled like success, with a reload and the server message, but
                // modified is not set; every other code goes to onRequestFailed.
                switch (code) {
                    case 1:
                        loadOrderDetail();
                        getView().showMessage(message);
                        break;
                    default:
                        getView().onRequestFailed(code, message);
                }

            }
        });

    }

    /**
     * Shows no loading indicator. Success sets modified, and any toast text from the model is
     * shown through the view's showMessage.
     */
    public void addRemark(String remarks) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        params.put("remarks", remarks);

        orderBiz.addRemark(params, new IOrderDeatailBiz.OnAddRemarkListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

            }

            @Override
            public void addRemarkSuccess(JSONObject response) {
                modified = true;
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void onFail(int code, String message) {
                getView().onRequestFailed(code, message);
            }

            @Override
            public void showToast(String string) {
                getView().showMessage(string);
            }
        });
    }

    public void markModifiedAndReload() {
        modified = true;
        loadOrderDetail();
    }

    /**
     * Passes the loaded order's address fields to the address editor with request code 0; the
     * calling activity receives the result.
     */
    public void openChangeAddress(Activity activity) {
        Intent intent = new Intent(activity, ChangeAddressActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("province_name", orderDetail.getData().getProvince_name());
        intent.putExtra("city_name", orderDetail.getData().getCity_name());
        intent.putExtra("district_name", orderDetail.getData().getDistrict_name());
        intent.putExtra("address", orderDetail.getData().getAddress());
        intent.putExtra("consignee", orderDetail.getData().getConsignee());
        intent.putExtra("mobile", orderDetail.getData().getMobile());
        intent.putExtra("zipcode", orderDetail.getData().getZipcode());
        intent.putExtra("country", orderDetail.getData().getCountry());
        intent.putExtra("province", orderDetail.getData().getProvince());
        intent.putExtra("city", orderDetail.getData().getCity());
        intent.putExtra("district", orderDetail.getData().getDistrict());
        activity.startActivityForResult(intent, 0);
    }

    public void checkAddresseePhone(Activity activity) {
        String phone;
        // For self-pickup orders (is_selffetch == 1) the pickup store's addressee phone is used;
        // every other order uses the order mobile.
        if (1 == orderDetail.getData().getIs_selffetch()) {
            phone = orderDetail.getData().getSelffetch_store().getAddressee_phone();
        } else {
            phone = orderDetail.getData().getMobile();
        }
        // A null or empty number shows a one-button dialog whose button has no listener, instead
        // of dialing.
        if (phone == null || phone.equals("")) {
            AppCommonUtils.showButtonDialog(activity, "", "无法识别电话号码！", new String[]{"确定"}, new View.OnClickListener[]{});
        } else {
            AppCommonUtils.callPhone(activity, phone);
        }
    }

    /**
     * Shows a toast when the order has no custom fields. Otherwise it lists each field as its
     * name, a colon, two spaces and its value on its own line, in a dialog with one close button.
     */
    public void showCustomFields(Context context) {
        if (orderDetail.getData().getFields() == null || orderDetail.getData().getFields().size() == 0) {
            ToastUtil.showToast("该订单暂无相关留言信息!");
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < orderDetail.getData().getFields().size(); i++) {
                String str = orderDetail.getData().getFields().get(i).getName() + ":  " + orderDetail.getData().getFields().get(i).getValue();
                if (i != orderDetail.getData().getFields().size()) {
                    stringBuffer.append(str);
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append(str);
                }
            }
            AppCommonUtils.showButtonDialog(context, "自定义留言", stringBuffer.toString(), new String[]{"关闭"}, new View.OnClickListener[]{});
        }
    }

    public void openReleaseGoods(Activity activity) {
        Intent intent = new Intent(activity, ReleaseGoodsActivity.class);
        // Sends the id from the loaded order data rather than orderId, with request code 4.
        intent.putExtra("id", orderDetail.getData().getId());
        activity.startActivityForResult(intent, 4);
    }

    /**
     * Copies packages and goods from the last loaded order and puts every goods item in display
     * mode. expandPackages runs only when packages exist. Any exception is printed and swallowed,
     * for example when no order is loaded or an item has no goods_ump, and the lists may then be
     * left cleared.
     */
    public void refreshPackagesAndGoods() {
        try {
            OrderDetailBean.DataBean data = orderDetail.getData();
            packages.clear();
            if (data.getPackageX() != null) {
                packages.addAll(orderDetail.getData().getPackageX());
                getView().expandPackages();
            }
            goods.clear();
            if (data.getGoods() != null) {
                goods.addAll(orderDetail.getData().getGoods());


                for (int i = 0; i < goods.size(); i++) {
                    goods.get(i).setEditText(false);
                    // An item shows its text view only when its goods_ump amount is non-null and
                    // not exactly "0.00". For example, null or "0.00" give false and "5.00" gives
                    // true. A goods item without goods_ump throws, and the outer catch handles it.
                    if (goods.get(i).getGoods_ump().getAmount() == null) {
                        goods.get(i).setTextView(false);
                    } else {
                        if (goods.get(i).getGoods_ump().getAmount().equals("0.00")) {
                            goods.get(i).setTextView(false);
                        } else {
                            goods.get(i).setTextView(true);
                        }
                    }
                }

            }
            // Runs even when both lists ended up empty.
            getView().showGoods(goods, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position must be a valid index into packages. Packages with is_no_express == 1 open
     * nothing; any other value starts the tracking screen with that package's logistics fields.
     */
    public void openLogistics(Activity activity, int position) {
        String logis_no = packages.get(position).getLogis_no();
        int id = packages.get(position).getId();
        int no_express = packages.get(position).getIs_no_express();
        String logis_name = packages.get(position).getLogis_name();
        String logis_code = packages.get(position).getLogis_code();
        if (no_express != 1) {
            Intent intent = new Intent(activity, LogisticsActivity.class);
            intent.putExtra("logis_no", logis_no);
            intent.putExtra("id", id);
            intent.putExtra("is_no_express", no_express);
            intent.putExtra("logis_name", logis_name);
            intent.putExtra("logis_code", logis_code);
            activity.startActivity(intent);
        }
    }

    /**
     * Updates matching packages in place so tracking data stays current without a reload, then
     * redraws the packages.
     */
    public void onLogisticsRefreshed(RefreshLogisticsEvent event) {
        if (event != null && packages != null && packages.size() != 0) {
            for (int i = 0; i < packages.size(); i++) {
                OrderDetailBean.DataBean.PackageBean bean = packages.get(i);
                // A package is matched when its own id equals the event's logistics_id. showGoods
                // runs even when nothing matched, and it needs a loaded order.
                if (bean.getId() == event.getLogistics_id()) {
                    bean.setLogis_code(event.getLogistics_code());
                    bean.setLogis_name(event.getLogistics_name());
                    bean.setLogis_no(event.getLogistics_no());
                }
            }
            getView().showGoods(goods, orderDetail.getData());
        }
    }

    /**
     * Applies the same amount rule as refreshPackagesAndGoods to return every item to display
     * mode, then hides the editor.
     */
    public void resetPriceStates() {
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setEditText(false);
            if (goods.get(i).getGoods_ump().getAmount() == null) {
                goods.get(i).setTextView(false);
            } else {
                if (goods.get(i).getGoods_ump().getAmount().equals("0.00")) {
                    goods.get(i).setTextView(false);
                } else {
                    goods.get(i).setTextView(true);
                }
            }
        }

        getView().hidePriceEditor();
    }

    /**
     * Puts every goods item into edit mode and hides its text view.
     */
    public void enableGoodsEditing() {
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setEditText(true);
            goods.get(i).setTextView(false);
        }
        getView().showPriceEditor();
    }

    /**
     * Row i of listView must be the current child at index i for goods item i, because getChildAt
     * counts only attached child views.
     */
    public void saveModifiedPrices(ListView listView) {
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setEditText(false);

            EditText editText = (EditText) listView.getChildAt(i).findViewById(R.id.order_item_change_price);
            String amount = editText.getText().toString();
            // The entries "0", "0.0", "0.00" and "" hide the text view, while any other entry,
            // such as "12.5", shows it. The typed text is stored as modifyPrice in both cases, so
            // an empty entry makes editPrice fall back to the original price.
            if (amount.equals("0") || amount.equals("0.0") || amount.equals("0.00") || amount.equals("")) {
                goods.get(i).setTextView(false);


            } else {
                goods.get(i).setTextView(true);
            }
            goods.get(i).setModifyPrice(amount);

        }
        getView().submitEditedPrices();

    }
}
