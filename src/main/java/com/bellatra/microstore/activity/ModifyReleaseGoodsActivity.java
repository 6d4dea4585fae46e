/*
 * Lets the user change the carrier name and tracking number of one package, identified by the
 * intent's "id", and sends the change to the server with a PUT request. handleIntent reads the
 * current values and builds the request URL. initViews puts those values into the two fields. The
 * tracking number can be typed or scanned through CaptureActivity. The carrier can be typed or
 * picked from a popup list, and onChildClick then sets logisCode and isOther. The release button
 * sends the form. When the server replies with code "0", the carrier is saved to the local
 * database as recently used, a result bundle is set and the activity finishes.
 */
package com.bellatra.microstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.KdExpandableListAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.KdNameBean;
import com.bellatra.microstore.bean.KdTitleBean;
import com.bellatra.microstore.bean.Logistics;
import com.bellatra.microstore.bean.User;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DatabaseHelper;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.PinnedHeaderExpandableListView;
import com.bellatra.microstore.view.StickyLayout;
import com.j256.ormlite.dao.CloseableIterator;
import com.weiba.zxing.activity.CaptureActivity;

import callback.StringCallback;

import request.HttpRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the popup's expandable list: child and group clicks, the pinned header
 * and the sticky layout's touch hand-off. It also receives clicks for the views registered in
 * initViews.
 */
public class ModifyReleaseGoodsActivity extends BaseActivity implements ExpandableListView.OnChildClickListener,ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.OnHeaderUpdateListener, StickyLayout.OnGiveUpTouchEventListener{
    private String[] numberOptions = new String[]{"1", "2", "3", "4", "5"};
    private ImageView scanCodeImg;
    private String scanResult;
    private TextView releaseTypeText;
    private Button releaseButton;
    /**
     * Static reference to the current instance, used as the Context for toasts, intents, the popup
     * inflater and the network callback.
     */
    private static Activity sActivity;

    private PopupWindow popupWindow;
    private PinnedHeaderExpandableListView expandableList;
    /**
     * Group titles of the popup list. kdNames.get(i) holds the children of kdTitles.get(i), and
     * onChildClick reads kdNames by the same group and child positions.
     */
    private ArrayList<KdTitleBean> kdTitles;
    private ArrayList<List<KdNameBean>> kdNames;

    private ImageView companyImg;
    private KdExpandableListAdapter kdAdapter;
    private EditText orderIdEdit,logisticsEdit;
    /**
     * The id of the last carrier picked in the popup. Only saveLogistics uses it, where it is
     * stored with the recent entry; it is never sent to the server.
     */
    private String logisId = "";
    private String logisName = "";
    private String logisCodeTemp = "";
    private String isOtherTemp = "";

    private String extraText="";
    private String logisNameInput = "";
    private int goodsId;
    /**
     * Sent as "is_other". It stays "0" unless a popup pick changes it to "1" for "其他" or for an
     * entry with an empty id.
     */
    private String isOther = "0";
    /**
     * The PUT target, built in handleIntent from LOGISTICS_URL and the package id.
     */
    private String jsonFileName = "";
    private String initLogisName = "";
    private String logisCode = "";
    private String initLogisNo = "";

    private String logisNoInput = "";
    /**
     * Created when the instance is constructed, with the activity as its context; both loadKdNames
     * and saveLogistics read and write through it.
     */
    DatabaseHelper dbHelper = new DatabaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "修改物流";
        super.onCreate(savedInstanceState);
        // Must be assigned before initViews, which passes sActivity to loadLogisticsCompanies. The
        // callbacks later use it as their context too.
        sActivity = this;
        initViews();
    }

    /**
     * Reads the package being edited. A missing "id" becomes -1, which the release button treats
     * as an error. Example: id 42 gives LOGISTICS_URL + "42.json". initViews calls length() on
     * initLogisNo, so the caller is expected to supply "logis_no".
     */
    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (null != intent) {
            goodsId = intent.getIntExtra("id", -1);
            initLogisName = intent.getStringExtra("logis_name");
            initLogisNo = intent.getStringExtra("logis_no");
            logisCode = intent.getStringExtra("logis_code");

            jsonFileName = ApiConstants.LOGISTICS_URL + goodsId + ".json";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_release_goods;
    }

    /**
     * Wires the clicks, fills both fields with the values from the intent, and makes any later
     * edit to either field enable the release button.
     */
    private void initViews() {
        orderIdEdit = (EditText) findViewById(R.id.order_id);
        releaseTypeText = (TextView) findViewById(R.id.release_type);
        scanCodeImg = (ImageView) findViewById(R.id.scan_code_img);
        scanCodeImg.setOnClickListener(this);
        releaseButton = (Button) findViewById(R.id.release_but);
        releaseButton.setOnClickListener(this);
        companyImg = (ImageView) findViewById(R.id.id_company_img);
        companyImg.setOnClickListener(this);
        findViewById(R.id.release_type_lin).setOnClickListener(this);

        logisticsEdit = (EditText) findViewById(R.id.logistics_company);

        orderIdEdit.setText(initLogisNo);
        // Puts the cursor after the prefilled tracking number.
        orderIdEdit.setSelection(initLogisNo.length());
        orderIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                releaseButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        logisticsEdit.setText(initLogisName);
        logisticsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                releaseButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Asks AppCommonUtils to fill the shared carrier list only while it is empty. The popup
        // copies whatever the list holds at the moment it is opened, so the "常用物流" group shows
        // nothing until the list has entries.
        if (AppCommonUtils.logisticsList.size()<=0){
            AppCommonUtils.loadLogisticsCompanies(sActivity);
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.scan_code_img:
                /**
                 * 扫描条形码
                 * 获得物流单号
                 */
                Intent intent = new Intent(sActivity, CaptureActivity.class);
                // Request code 0. onActivityResult checks only the result code, so any result with
                // RESULT_OK is taken as a scanned number.
                startActivityForResult(intent, 0);
                break;
            case R.id.release_type_lin:
                final String[] typeItems = new String[]{"无需物流发货", "物流发货"};
                AppCommonUtils.showActionSheet(this, typeItems
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Positions passed to this listener are treated as starting at 1, so
                        // position 1 maps to "无需物流发货" at index 0. The chosen label is only shown;
                        // it is not sent with the request.
                        releaseTypeText.setText(typeItems[position - 1]);
                    }
                });
                break;
            case R.id.id_company_img:
                showPopupWindow();
                break;

            case R.id.release_but:
                // Both inputs are trimmed and kept in fields, because the asynchronous callback
                // later reads logisNameInput.
                logisNoInput = orderIdEdit.getText().toString().trim();
                logisNameInput = logisticsEdit.getText().toString().trim();

                // -1 is the value handleIntent stores when the intent has no "id".
                if (goodsId==-1) {
                    Toast.makeText(sActivity, "包裹信息错误，无法修改物流信息", Toast.LENGTH_SHORT).show();
                } else {
                    // The token is sent as a form field; saveLogistics also uses it as the local
                    // user name.
                    String token = SharedPrefsUtil.getString(sActivity, "token");
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("token", token);
                    builder.add("logis_name", logisNameInput);
                    // logisCode and isOther change only when a company is picked in the popup.
                    // Otherwise they keep the intent's code and "0".
                    builder.add("logis_code", logisCode);
                    builder.add("logis_no", logisNoInput);
                    builder.add("is_other", isOther);
                    FormBody requestBody = builder.build();
                    ((HttpRequest) okgo.OkGo.put(jsonFileName).upRequestBody(requestBody)).execute(new StringCallback() {

                        @Override
                        public void onSuccess(String o, okhttp3.Call call, Response responses) {
                            handleResponse((String) o, call, responses);
                        }

                        public void handleResponse(String response, okhttp3.Call call, Response responses) {

                            String code = "";
                            String message = "";
                            Log.i("微小店", "修改物流onResponse: " + response);
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response);

                                // getString throws JSONException when "code" or "message" is
                                // missing. The catch below only logs it, so no toast is shown and
                                // the screen stays open.
                                code = jsonResult.getString("code");
                                message = jsonResult.getString("message");
                                if (code.equals("0")) {
                                    // logisCode goes into saveLogistics' logisno parameter, which
                                    // stores it as the logistics code of the recent entry.
                                    saveLogistics(logisNameInput, logisCode, logisId);
                                    ToastUtil.showToast(message);
                                    Intent intent = new Intent();
                                    intent.setClass(sActivity, LogisticsActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The tracking number is read again from the field rather than
                                    // from logisNoInput. Nothing in between changes the field, so
                                    // the two normally match.
                                    bundle.putString("logis_no", orderIdEdit.getText().toString().trim());
                                    bundle.putString("logis_name", logisNameInput);
                                    bundle.putString("logis_code", logisCode);
                                    intent.putExtra("bundle2", bundle);
                                    // The caller gets result code 0 and a bundle under "bundle2"
                                    // that holds the new number, name and code.
                                    setResult(0, intent);
                                    sActivity.finish();
                                }
                                // Runs for every code, so the server's message is shown whether
                                // the change succeeded or not.
                                ToastUtil.showToast(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                break;
        }
    }

    /**
     * Each call builds a new full-screen focusable popup and rebuilds both carrier lists from the
     * database and the shared list, so recent picks saved since the last opening appear.
     */
    public void showPopupWindow(){
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(sActivity).inflate(R.layout.popup, null);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dismisses the popup when a touch is lifted above or below the "fangwen" view. Example:
        // top 200 and bottom 900 with a release at y=1000 dismisses it, while a release at y=500
        // keeps it open. Returning true consumes the touch on the content view.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int fangwenTop = v.findViewById(R.id.fangwen)
                        .getTop();
                int fangwenBottom = v.findViewById(R.id.fangwen)
                        .getBottom();
                int eventY = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fangwenBottom < eventY || fangwenTop > eventY) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });

        // Must run before the adapter is built, because the adapter takes the kdTitles and kdNames
        // lists that it fills.
        initKdTitles();
        kdAdapter = new KdExpandableListAdapter(sActivity, kdTitles, kdNames);
        expandableList = (PinnedHeaderExpandableListView) contentView.findViewById(R.id.expandablelist);
        TextView closeImage = (TextView) contentView.findViewById(R.id.close_img);
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        expandableList.setAdapter(kdAdapter);

        // 展开所有group
        for (int i = 0, count = expandableList.getCount(); i < count; i++) {
            expandableList.expandGroup(i);
        }

        expandableList.setOnHeaderUpdateListener(this);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
    }
    /**
     * 实例化快递的分组和子项
     */
    private void initKdTitles() {
        kdTitles = new ArrayList<KdTitleBean>();

        KdTitleBean kdTitleBean0 = new KdTitleBean();

        kdTitleBean0.setKd_title("最近使用");
        kdTitles.add(kdTitleBean0);

        KdTitleBean kdTitleBean1 = new KdTitleBean();
        kdTitleBean1.setKd_title("常用物流");
        kdTitles.add(kdTitleBean1);

        loadKdNames(kdTitles);
    }

    /**
     * Fills kdNames with one child list per title. If any local user exists, group 0 holds at most
     * three recent entries from the first user's logistics collection. Otherwise group 0 holds one
     * fixed entry with id "1" and code "shunfeng". Every other group is a copy of
     * AppCommonUtils.logisticsList.
     */
    public void loadKdNames(ArrayList<KdTitleBean> kdTitles){
        String token = SharedPrefsUtil.getString(sActivity, "token");
        List<User> users = dbHelper.getAllUsers();
        if (users.size()>0) {
            // Always takes the first stored user, whichever token it was saved under.
            User user = dbHelper.getUser(users.get(0).getUserId());
            CloseableIterator<Logistics> iterator =  user.getUsers().closeableIterator();

            try {
                kdNames = new ArrayList<List<KdNameBean>>();
                for (int i=0;i<kdTitles.size();i++){
                    List<KdNameBean> kdNameList = null;
                    if (i==0){
                        List<KdNameBean> kdNameBeans = new ArrayList<>();
                        while (iterator.hasNext()) {
                            Logistics logis = iterator.next();
                            KdNameBean kdNameBean = new KdNameBean();
                            kdNameBean.setKd_name(logis.getLogistics_name());
                            kdNameBean.setKd_id(logis.getLogistics_id());
                            kdNameBean.setKd_code(logis.getLogistics_code());
                            kdNameBeans.add(kdNameBean);
                        }

                        // Reversing puts the newest stored entries first. Example: stored A, B, C,
                        // D becomes D, C, B, A, and the limit below keeps D, C, B.
                        Collections.reverse(kdNameBeans);
                        kdNameList = new ArrayList<>();
                        // Keeps min(size, 3) entries; an empty collection gives an empty group 0.
                        if (kdNameBeans.size()<3){
                            for (int j=0;j<kdNameBeans.size();j++){
                                KdNameBean kdNameBean = kdNameBeans.get(j);
                                kdNameList.add(kdNameBean);
                            }
                        }else {
                            for (int j = 0; j < 3; j++) {
                                KdNameBean kdNameBean = kdNameBeans.get(j);
                                kdNameList.add(kdNameBean);
                            }
                        }

                    }else if (i==kdTitles.size()-1){
                        kdNameList = new ArrayList<>();
                        for (int j = 0; j < AppCommonUtils.logisticsList.size(); j++) {
                            KdNameBean kdNameBean = new KdNameBean();
                            kdNameBean.setKd_name(AppCommonUtils.logisticsList.get(j).getLogistics_name());
                            kdNameBean.setKd_id(AppCommonUtils.logisticsList.get(j).getId());
                            kdNameBean.setKd_code(AppCommonUtils.logisticsList.get(j).getLogistics_code());
                            kdNameList.add(kdNameBean);
                        }
                    }else{
                        kdNameList = new ArrayList<>();
                        for (int j = 0; j < AppCommonUtils.logisticsList.size(); j++) {
                            KdNameBean kdNameBean = new KdNameBean();
                            kdNameBean.setKd_name(AppCommonUtils.logisticsList.get(j).getLogistics_name());
                            kdNameBean.setKd_id(AppCommonUtils.logisticsList.get(j).getId());
                            kdNameBean.setKd_code(AppCommonUtils.logisticsList.get(j).getLogistics_code());
                            kdNameList.add(kdNameBean);
                        }
                    }

                    kdNames.add(kdNameList);
                }

            } finally {
                try {
                    // Runs even when building the lists throws. Its IOException is only logged.
                    iterator.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }

            }

        }else{
            kdNames = new ArrayList<List<KdNameBean>>();
            for (int i=0;i<kdTitles.size();i++){
                List<KdNameBean> kdNameList = null;
                if (i==0){
                    kdNameList = new ArrayList<>();
                    for (int j = 0; j < 1; j++) {
                        KdNameBean kdNameBean = new KdNameBean();
                        kdNameBean.setKd_name("顺丰快递");
                        kdNameBean.setKd_id("1");
                        kdNameBean.setKd_code("shunfeng");
                        kdNameList.add(kdNameBean);
                    }

                }else {
                    kdNameList = new ArrayList<>();
                    for (int j = 0; j < AppCommonUtils.logisticsList.size(); j++) {
                        KdNameBean kdNameBean = new KdNameBean();
                        kdNameBean.setKd_name(AppCommonUtils.logisticsList.get(j).getLogistics_name());
                        kdNameBean.setKd_id(AppCommonUtils.logisticsList.get(j).getId());
                        kdNameBean.setKd_code(AppCommonUtils.logisticsList.get(j).getLogistics_code());
                        kdNameList.add(kdNameBean);
                    }
                }

                kdNames.add(kdNameList);
            }
        }

    }

    /**
     * Removes duplicates in place by passing the list through a HashSet, so duplicates are judged
     * by KdNameBean's equals and hashCode. The original order is lost. The same list object is
     * returned, and the new list created inside is not.
     */
    public ArrayList<KdNameBean> removeDuplicates(ArrayList<KdNameBean> kdNameBeans) {
        HashSet h = new HashSet(kdNameBeans);
        kdNameBeans.clear();
        kdNameBeans.addAll(h);
        ArrayList<KdNameBean> kdNameBeanList = new ArrayList<KdNameBean>();
        return kdNameBeans;
    }

    /**
     * Records a carrier as recently used under the user whose name equals the current token. That
     * user is created when none matches. Every stored row with the same name is deleted, and
     * exactly one new row is inserted, which the reversal in loadKdNames then shows first.
     */
    public void saveLogistics(String logisname,String logisno,String logisid){
        // j counts the rows visited, so only the first pass of the loop, when j is 0, inserts the
        // new row.
        int i,j=0;
        String token = SharedPrefsUtil.getString(sActivity, "token");
        List<User> users = dbHelper.getAllUsers();
        User user = null;
        List<Logistics> logisticses = dbHelper.getAllLogistics();
        if (users.size()>0){
            // When the last user in the list does not match the token, a new user is inserted for
            // the token. A match found earlier ends the loop through break.
            for (User u:users){
                if (u.getUserName().equals(token)){
                    user = u;
                    break;
                }else if (u == users.get(users.size() - 1)){
                    u = new User();
                    u.setUserName(token);
                    dbHelper.insertUser(u);
                    user = u;
                }

            }
        }else{
            user = new User();
            user.setUserName(token);
            dbHelper.insertUser(user);
        }
        if (logisticses.size()>0) {
            // Iterates a list read before any change, so the row inserted on the first pass is
            // never deleted here. Example: stored [SF, YT] and saving "YT" inserts a new YT at i=0
            // and deletes the old YT at i=1, leaving [SF, new YT].
            for (i = 0; i < logisticses.size(); i++) {
                if (logisname.equals(logisticses.get(i).getLogistics_name())) {
                    dbHelper.deleteLogistics(logisticses.get(i));
                    if (j<1) {
                        Logistics logistics2 = new Logistics();
                        logistics2.setLogistics_name(logisname);
                        logistics2.setLogistics_code(logisno);
                        logistics2.setLogistics_id(logisid);
                        logistics2.setUser(user);
                        dbHelper.insertLogistics(logistics2);
                    }
                    j++;
                } else {
                    if (j<1) {
                        Logistics logistics2 = new Logistics();
                        logistics2.setLogistics_name(logisname);
                        logistics2.setLogistics_code(logisno);
                        logistics2.setLogistics_id(logisid);
                        logistics2.setUser(user);
                        dbHelper.insertLogistics(logistics2);
                    }
                    j++;
                }
            }
        }
        else{
            // With no stored rows the loop above would do nothing, so the first entry is inserted
            // here.
            Logistics logistics = new Logistics();
            logistics.setLogistics_name(logisname);
            logistics.setLogistics_code(logisno);
            logistics.setLogistics_id(logisid);
            logistics.setUser(user);
            dbHelper.insertLogistics(logistics);
        }
    }

    // 处理二维码扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // data is dereferenced without a check; CaptureActivity is expected to return the
            // number under "result".
            Bundle bundle = data.getExtras();
            scanResult = bundle.getString("result");
            releaseButton.setEnabled(true);
            orderIdEdit.setText(scanResult);
            scanResult = orderIdEdit.getText().toString().trim();
            orderIdEdit.setSelection(scanResult.length());
        }
    }

    /**
     * Handles a carrier picked in the popup. The pick is copied into the field and committed to
     * logisCode and isOther, and the popup is closed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View view,
                                int groupPosition, int childPosition, long id) {
        // Kept in temporary fields until the pick is committed to logisCode and isOther.
        logisId = kdNames.get(groupPosition).get(childPosition).getKd_id();
        logisCodeTemp = kdNames.get(groupPosition).get(childPosition).getKd_code();
        logisName = kdNames.get(groupPosition).get(childPosition).getKd_name();
        // "其他" clears the field for manual entry and commits an empty code with is_other "1".
        if (logisName.equals("其他")){
            logisticsEdit.setText("");
            logisticsEdit.setFocusable(true);
            logisticsEdit.setFocusableInTouchMode(true);
            logisticsEdit.requestFocus();
            isOtherTemp = "1";
            logisCodeTemp = "";
            logisId = "";
            logisCode = logisCodeTemp;
            isOther = isOtherTemp;
        }else {
            // An entry with an empty id still counts as "other". Picking "其他", typing a name and
            // sending saves a recent entry with id "". Picking that entry later sends is_other "1"
            // with an empty code.
            if (logisId.equals("")){
                isOtherTemp = "1";
            }else {
                isOtherTemp = "0";
            }
            logisticsEdit.setText(logisName);
            logisCode = logisCodeTemp;
            isOther = isOtherTemp;
            releaseButton.setEnabled(true);
        }

        // Closes the popup for both kinds of pick. Returning false means the click is not reported
        // as handled.
        popupWindow.dismiss();

        return false;
    }
    /**
     * Lets the sticky layout take over touches only when the list is scrolled to its very top.
     * That needs the first visible position to be 0 and the first child's top to be at or below
     * the list's top edge. expandableList is assigned in showPopupWindow.
     */
    @Override
    public boolean canGiveUpTouch(MotionEvent event) {
        boolean canGiveUp = false;
        if (expandableList.getFirstVisiblePosition() == 0) {
            View view = expandableList.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                canGiveUp = true;
            }
        }
        return canGiveUp;
    }
    /**
     * Returning false leaves the list's default expand and collapse behaviour on group clicks.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        return false;
    }


    /**
     * Inflates the pinned header from the same layout as the group rows, at full width and wrapped
     * height, so it matches the group row it covers.
     */
    @Override
    public View getHeaderView() {
        ViewGroup g = (ViewGroup) getLayoutInflater().inflate(R.layout.item_kd_title, null);
        g.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return g;
    }

    /**
     * Shows the title of the group at groupPosition in the pinned header, reading it from the
     * adapter that holds kdTitles.
     */
    @Override
    public void updateHeader(View headerView, int groupPosition) {
        KdTitleBean firstListItem = (KdTitleBean) kdAdapter.getGroup(groupPosition);
        ((TextView) headerView.findViewById(R.id.group)).setText(firstListItem.getKd_title());
    }

}
