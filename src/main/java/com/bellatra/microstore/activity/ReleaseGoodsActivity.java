/*
 * Loads an order's unshipped goods through ReleaseGoodsPresenter and later sends the chosen goods
 * and courier data back through the same presenter. handleIntent reads the order id, and onCreate
 * wires the click listeners and calls loadMessage; the presenter reports back through showList,
 * showEntry, showFailure and onShipped. Courier choice is state shared between the popup's
 * onChildClick and deliver: logisId, logisCode and isOther are set when a row is picked and read
 * when shipping. The goods list is passed to UnshippedGoodsAdapter, which reports counts back
 * through OnCountChangeListener, and deliver reads each bean's item_check flag.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.KdExpandableListAdapter;
import com.bellatra.microstore.adapter.UnshippedGoodsAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.KdNameBean;
import com.bellatra.microstore.bean.KdTitleBean;
import com.bellatra.microstore.bean.OrderNoFaListBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.PinnedHeaderExpandableListView;
import com.bellatra.microstore.view.SmoothCheckBox;
import com.weiba.zxing.activity.CaptureActivity;

import app.presenter.ReleaseGoodsPresenter;
import app.view.callback.OrderNoFaView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ships an order (extra "id"): the unshipped goods are listed and chosen with their quantities, a
 * courier is picked (recent ones first) and the tracking number typed or scanned, or the order is
 * sent without logistics. On success the caller gets "isRefresh" = true.
 */
public class ReleaseGoodsActivity extends BaseActivity implements OrderNoFaView,
        ExpandableListView.OnChildClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener,
        UnshippedGoodsAdapter.OnCountChangeListener {
    ListView goods_list;
    RelativeLayout release_type_lin;
    RelativeLayout change_address;
    LinearLayout release_lin;
    TextView release_type;
    TextView goods_num;
    TextView all_text;
    TextView id_company_text;
    TextView ship_address;
    TextView ship_people;
    EditText id_company;
    SmoothCheckBox check_all;
    EditText order_id_text;
    Button release_but;
    LinearLayout scan_code;
    LinearLayout id_company_img;
    LinearLayout lin_release_goods;
    RelativeLayout mIdErrorLayout;
    TextView mIdTextViewErrorMessage;
    ImageView mIdImageViewIcon;
    Button mIdButtonLoad;

    /**
     * Holds -1 when the intent has no "id" extra, and that value goes to the presenter unchanged.
     */
    private int orderId;
    /**
     * Final: showList clears and refills it rather than replacing it, so deliver always walks the
     * same list the adapter was given.
     */
    private final List<OrderNoFaListBean.DataBean.GoodsBean> goods = new ArrayList<>();
    private UnshippedGoodsAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Rebuilt every time the popup opens, with the recent group first and the common group second.
     */
    private ArrayList<KdTitleBean> kdTitles;
    private KdExpandableListAdapter kdAdapter;
    /**
     * logisId and logisCode stay empty until a courier row is picked; isOther becomes "1" when the
     * row is 其他 or has an empty id, and deliver sends it as is_other.
     */
    private String logisId = "";
    private String logisCode = "";
    private String isOther = "0";
    /**
     * False by default, so the logistics fields are sent unless the user picks the first action
     * sheet item.
     */
    private boolean noExpress;

    {
        // The screen has its own error layout (bound as mIdErrorLayout).
        noErrorView = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already in place whenever the base onCreate
        // reads it.
        title = "发货";
        super.onCreate(savedInstanceState);
        // The views are used only after super.onCreate, which is where they must have been bound;
        // before that these fields are still null.
        release_type_lin.setOnClickListener(this);
        id_company_img.setOnClickListener(this);
        scan_code.setOnClickListener(this);
        release_but.setOnClickListener(this);
        check_all.setOnClickListener(this);
        // The shared static courier list is filled only when it is empty, so reopening this screen
        // does not reload it.
        if (AppCommonUtils.logisticsList.size() <= 0) {
            AppCommonUtils.loadLogisticsCompanies(this);
        }
        loadMessage();
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        orderId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_goods;
    }

    @Override
    protected ReleaseGoodsPresenter createPresenter() {
        return new ReleaseGoodsPresenter();
    }

    private ReleaseGoodsPresenter releasePresenter() {
        return (ReleaseGoodsPresenter) presenter;
    }

    public void loadMessage() {
        // Hides the error layout before every load, so a retry after showEntry starts from the
        // goods screen; showEntry shows it again if the load fails again.
        mIdErrorLayout.setVisibility(View.GONE);
        releasePresenter().loadNotShippedGoods(orderId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.check_all:
                // adapter is null until showList runs, so a tap on the check box before the goods
                // arrive does nothing.
                if (adapter != null) {
                    adapter.setCheckAll(check_all.isChecked());
                }
                break;
            case R.id.release_type_lin:
                final String[] typeItems = new String[]{"无需物流发货", "物流发货"};
                AppCommonUtils.showActionSheet(this, typeItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which is treated as 1-based: which = 1 picks "无需物流发货" and sets
                        // noExpress, while which = 2 picks "物流发货" and clears it.
                        release_type.setText(typeItems[which - 1]);
                        noExpress = which == 1;
                        // Hiding release_lin hides the courier and tracking inputs; deliver then
                        // leaves their parameters out.
                        release_lin.setVisibility(noExpress ? View.GONE : View.VISIBLE);
                    }
                });
                break;
            case R.id.id_company_img:
                showCompanies();
                break;
            case R.id.scan_code_img:
                // Request code 0 is the one onActivityResult matches to take the scanned text.
                startActivityForResult(new Intent(this, CaptureActivity.class), 0);
                break;
            case R.id.release_but:
                deliver();
                break;
        }
    }

    private void deliver() {
        // Builds a JSON array of {"id", "quantity"} for the checked goods. For example, with A
        // checked and its row showing 2 and B unchecked, the result is [{"id": A, "quantity": 2}];
        // when nothing is checked, "[]" is still sent.
        JSONArray selected = new JSONArray();
        try {
            for (int i = 0; i < goods.size(); i++) {
                OrderNoFaListBean.DataBean.GoodsBean item = goods.get(i);
                if (item.isItem_check()) {
                    JSONObject g = new JSONObject();
                    g.put("id", item.getId());
                    g.put("quantity", shownQuantity(i, item));
                    selected.put(g);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every value is sent as a string; is_no_express is "1" for shipping without logistics and
        // "0" otherwise.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        params.put("goods", selected.toString());
        params.put("is_no_express", noExpress ? "1" : "0");
        // The courier fields go out only for logistics shipping; logis_name comes from the text
        // box, so a name typed by hand is sent exactly as typed.
        if (!noExpress) {
            params.put("logis_name", id_company.getText().toString().trim());
            params.put("logis_code", logisCode);
            params.put("logis_no", order_id_text.getText().toString().trim());
            params.put("is_other", isOther);
        }
        releasePresenter().deliverGoods(params);
    }

    /**
     * The quantity shown on the goods row (changed with -/+), or the whole quantity when the row is
     * not on screen.
     */
    private int shownQuantity(int position, OrderNoFaListBean.DataBean.GoodsBean item) {
        // getChildAt takes an index among the attached rows, not an adapter position, hence the
        // subtraction. With the first visible position at 3, position 5 maps to child 2, while
        // position 1 maps to -2; getChildAt returns null for out-of-range indexes, so off-screen
        // rows fall back to deliver_quantity.
        View row = goods_list.getChildAt(position - goods_list.getFirstVisiblePosition());
        if (row != null) {
            TextView num = (TextView) row.findViewById(R.id.num_text);
            return Integer.parseInt(num.getText().toString().trim());
        }
        return item.getDeliver_quantity();
    }

    private void showCompanies() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup, null);
        // Passing focusable = true lets the popup take touches and the back key while it is open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // onChildClick indexes getKdNameLists() by groupPosition, so the presenter's groups must
        // follow the same order as kdTitles.
        kdTitles = new ArrayList<>();
        KdTitleBean recent = new KdTitleBean();
        recent.setKd_title("最近使用");
        kdTitles.add(recent);
        KdTitleBean all = new KdTitleBean();
        all.setKd_title("常用物流");
        kdTitles.add(all);
        releasePresenter().buildKdNameLists(kdTitles);
        kdAdapter = new KdExpandableListAdapter(this, kdTitles, releasePresenter().getKdNameLists());
        PinnedHeaderExpandableListView expandableList = (PinnedHeaderExpandableListView) contentView.findViewById(R.id.expandablelist);
        expandableList.setAdapter(kdAdapter);
        // Every group is expanded when the popup opens, so both sections show at once.
        for (int i = 0; i < kdTitles.size(); i++) {
            expandableList.expandGroup(i);
        }
        expandableList.setOnHeaderUpdateListener(this);
        expandableList.setOnChildClickListener(this);
        contentView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // goods_list serves only as the anchor that gives the popup a window; it is centred with
        // zero offsets.
        popupWindow.showAtLocation(goods_list, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        KdNameBean kd = releasePresenter().getKdNameLists().get(groupPosition).get(childPosition);
        // Picking 其他 empties the box and focuses it so a name can be typed, and it clears the id
        // and code.
        if ("其他".equals(kd.getKd_name())) {
            // a company typed by hand
            id_company.setText("");
            id_company.requestFocus();
            logisId = "";
            logisCode = "";
            isOther = "1";
        } else {
            id_company.setText(kd.getKd_name());
            logisId = kd.getKd_id();
            logisCode = kd.getKd_code();
            // A picked row with an empty id is also sent as is_other = "1".
            isOther = "".equals(logisId) ? "1" : "0";
        }
        popupWindow.dismiss();
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public View getHeaderView() {
        // Inflated with no parent, so the root's layout parameters from XML are dropped; they are
        // set explicitly on the next line. updateHeader then fills its "group" text with the title
        // of the top group.
        ViewGroup g = (ViewGroup) getLayoutInflater().inflate(R.layout.item_kd_title, null);
        g.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return g;
    }

    @Override
    public void updateHeader(View headerView, int groupPosition) {
        KdTitleBean title = (KdTitleBean) kdAdapter.getGroup(groupPosition);
        ((TextView) headerView.findViewById(R.id.group)).setText(title.getKd_title());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request's OK result with data fills the tracking number; a cancelled scan
        // leaves the field as it was.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            order_id_text.setText(data.getStringExtra("result"));
        }
    }

    @Override
    public void onCountChanged(int count) {
        goods_num.setText(String.valueOf(count));
    }

    @Override
    public void onAllCheckedChanged(boolean checked) {
        check_all.setChecked(checked);
    }

    /**
     * The shipment was accepted.
     */
    @Override
    public void onShipped() {
        // Only logistics shipments hand their courier to saveLogistics; a no-express shipment
        // records nothing.
        if (!noExpress) {
            releasePresenter().saveLogistics(id_company.getText().toString().trim(), logisCode, logisId);
        }
        ToastUtil.showToast("发货成功");
        Intent data = new Intent();
        data.putExtra("isRefresh", true);
        // The caller receives RESULT_OK with isRefresh before this screen closes.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showList(OrderNoFaListBean info) {
        OrderNoFaListBean.DataBean data = info.getData();
        lin_release_goods.setVisibility(View.VISIBLE);
        ship_people.setText(data.getConsignee() + "  " + data.getMobile());
        ship_address.setText(data.getAddress());
        // A null goods list from the server leaves the list empty instead of failing.
        goods.clear();
        if (data.getGoods() != null) {
            goods.addAll(data.getGoods());
        }
        // Sums deliver_quantity over all rows: quantities 2 and 3 give 5, which is shown and
        // passed to setSelectedCount, and check_all is set to checked to match a list counted in
        // full.
        int total = 0;
        for (OrderNoFaListBean.DataBean.GoodsBean item : goods) {
            total += item.getDeliver_quantity();
        }
        // A new adapter is created on every load, so counts and check state start over after a
        // reload.
        adapter = new UnshippedGoodsAdapter(this, goods, R.layout.item_unshipped_goods);
        adapter.setCountListener(this);
        adapter.setSelectedCount(total);
        goods_num.setText(String.valueOf(total));
        check_all.setChecked(true);
        goods_list.setAdapter(adapter);
    }

    @Override
    public void showEntry(String code, String message) {
        lin_release_goods.setVisibility(View.GONE);
        mIdTextViewErrorMessage.setText(message);
        mIdErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailure(String code, String message) {
        // Code "10001" opens the forced logout dialog; any other code only shows its message.
        if ("10001".equals(code)) {
            AppCommonUtils.showForcedLogoutDialog(this);
        } else {
            ToastUtil.showToast(message);
        }
    }
}
