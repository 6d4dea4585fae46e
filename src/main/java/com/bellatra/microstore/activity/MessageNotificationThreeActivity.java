/*
 * Shows the goods flagged by one stock-warning message, chosen by the "id" intent extra, as a list
 * with pull-to-refresh and load-more. requestWarnGoods fetches one page from warn_goods/{id}.json,
 * sending the saved token and an offset. A "0" code is parsed into warnGoodsBean and handed to the
 * handler with the caller's what value, and onMessage applies it on the handler's thread. The same
 * what value picks which indicator onMessage or stopRefreshing ends. Error codes and network
 * failures show the logout dialog or the error panel.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import callback.StringCallback;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.WarnGoodsBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationThreeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate
{


    /**
     * Holds this so that anonymous callbacks and the refresh setup can use it as the Context and
     * the delegate.
     */
    private MessageNotificationThreeActivity activity;

    private BGARefreshLayout refreshLayout;
    private ListView listView;
    private RelativeLayout errorLayout;
    private TextView errorMessageView;
    private ImageView errorIconView;

    /**
     * Written only in onBGARefreshLayoutBeginLoadingMore; each request takes its offset as a
     * parameter instead of reading this field.
     */
    private int offset = 0;
    /**
     * Set in onSuccess just before the handler message is sent, and read later by onMessage.
     */
    private WarnGoodsBean warnGoodsBean;
    /**
     * The server's _count for the whole list; load-more stops once dataList reaches this number.
     */
    private int totalCount = 0;
    /**
     * Defaults to 0 when no extra is given, and goes into the request path.
     */
    private int id = 0;

    // what: 1000 first load, 1001 pull-to-refresh, 1002 load more
    @Override
    protected void onMessage(Message msg, Context context) {
        super.onMessage(msg, context);
        switch (msg.what)
        {
            case 1000:
                // First load and refresh replace the rows; only case 1002 appends to them.
                dataList.clear();
                dataList.addAll(warnGoodsBean.getData().getData());
                totalCount = warnGoodsBean.getData().get_count();
                // A total of zero swaps the list for the empty-state panel.
                if(totalCount == 0)
                {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                }else
                {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                // Each what value ends only its own indicator: 1000 ends the loading view, 1001
                // the refresh header and 1002 the load-more footer.
                hideLoading();
                break;
            case 1001:
                dataList.clear();
                dataList.addAll(warnGoodsBean.getData().getData());
                totalCount = warnGoodsBean.getData().get_count();
                if(totalCount == 0)
                {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                }else
                {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                refreshLayout.endRefreshing();
                break;
            case 1002:
                dataList.addAll(warnGoodsBean.getData().getData());
                mAdapter.notifyDataSetChanged();
                refreshLayout.endLoadingMore();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        title = "库存预警消息详情";
        super.onCreate(savedInstanceState);

        activity = this;

        // initViews has to run before initList, because initList uses refreshLayout and
        // listView, and those are only looked up in initViews.
        initViews();
        initList();

        showLoading();
        requestWarnGoods(1000, 0);
    }

    @Override
    protected void handleIntent()
    {
        super.handleIntent();
        Intent intent = getIntent();
        if(intent != null)
        {
            id = intent.getIntExtra("id", 0);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_message_notification_three;
    }

    private void initViews()
    {
        refreshLayout = (BGARefreshLayout) findViewById(R.id.id_normallisview_bgarefreshlayout);
        listView = (ListView) findViewById(R.id.id_normallistview_listview);
        errorLayout = (RelativeLayout) findViewById(R.id.id_error_layout);
        errorMessageView = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIconView = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        // The error panel's button retries as a first load from offset 0.
        btnLoad = (Button) errorLayout.findViewById(R.id.id_button_load);
        btnLoad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showLoading();
                requestWarnGoods(1000, 0);
            }
        });
    }


    private Button btnLoad;
    private BaseListAdapter<WarnGoodsBean.DataEntity.DataInnerEntity> mAdapter;
    private List<WarnGoodsBean.DataEntity.DataInnerEntity> dataList = new ArrayList<>();
    private void initList()
    {
        refreshLayout.setDelegate(activity);
        // true enables the load-more footer, which is what triggers
        // onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(activity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        mAdapter = new BaseListAdapter<WarnGoodsBean.DataEntity.DataInnerEntity>(this, dataList, R.layout.item_message_notification_three)
        {
            @Override
            public void convert(ViewHolder holder, WarnGoodsBean.DataEntity.DataInnerEntity data)
            {
                // goods_pic is appended to IMG_BASE_URL to form the image address.
                holder.setImageUri(R.id.id_draweeView_icon, ApiConstants.IMG_BASE_URL + data.getGoods_pic());
                holder.setText(R.id.id_textView_message_name, data.getGoods_title());
                // The stock value is turned into text for setText.
                holder.setText(R.id.id_textView_message_stock_num, data.getGoods_stock() + "");
            }
        };
        listView.setAdapter(mAdapter);
    }

    public void requestWarnGoods(final int what, int offset)
    {
        // The token is read from shared preferences on each request and sent as a query parameter
        // alongside the offset.
        String token = SharedPrefsUtil.getString(activity, "token");
        OkGo
                .get(ApiConstants.APP_BASE_URL + "warn_goods/" + id + ".json")
                .params("token", token, new boolean[0])
                .params("offset", offset + "", new boolean[0])
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String body, Call call, Response response)
                    {
                        Log.d("MessageNotificationThre", body);
                        // If the body is not JSON or has no code field, code stays empty and
                        // matches none of the branches below.
                        String code = "";
                        try
                        {
                            code = new JSONObject(body).getString("code");
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        if("10001".equals(code))
                        {
                            // Indicators are stopped here because no handler message will follow
                            // on this path.
                            stopRefreshing(what);
                            AppCommonUtils.showForcedLogoutDialog(activity);
                        }else if("1".equals(code))
                        {
                            stopRefreshing(what);
                            showError("数据请求错误!", R.mipmap.icon_error);
                        }else if("0".equals(code))
                        {
                            // Only this branch leaves the indicator running; onMessage ends it
                            // after applying the data.
                            Gson gson = new Gson();
                            warnGoodsBean = gson.fromJson(body, WarnGoodsBean.class);
                            // sendEmptyMessage carries only the what value, so the data itself
                            // travels through the warnGoodsBean field.
                            handler.sendEmptyMessage(what);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                        // Any network failure ends the matching indicator and shows the timeout
                        // panel.
                        stopRefreshing(what);
                        showError("请求超时啦！亲", R.mipmap.icon_error);
                    }
                });
    }

    private void showError(String errorMessage, int iconRes)
    {
        errorMessageView.setText(errorMessage);
        errorIconView.setImageResource(iconRes);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    private void stopRefreshing(int what)
    {
        // Maps a request's what value to the indicator that request started.
        switch (what)
        {
            case 1000:
                hideLoading();
                break;
            case 1001:
                refreshLayout.endRefreshing();
                break;
            case 1002:
                refreshLayout.endLoadingMore();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
    {
        // A refresh always restarts from offset 0 and replaces the rows.
        requestWarnGoods(1001, 0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
    {
        // Equal sizes mean every row is loaded: with a total of 25, once dataList holds 25 rows
        // the footer closes at once. The toast appears only when at least 10 rows are listed, so
        // shorter lists end silently.
        if(dataList.size() == totalCount)
        {
            this.refreshLayout.endLoadingMore();
            if(dataList.size() >= 10)
                Toast.makeText(activity, "没有更多数据啦！亲", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The next page starts after the rows already shown; for example, 20 loaded rows give an
        // offset of 20.
        offset = dataList.size();
        requestWarnGoods(1002, offset);
        // true tells the layout that loading has started; onMessage case 1002 or stopRefreshing
        // ends it.
        return true;
    }
}
