/*
 * Lists the messages of one category, chosen by the "type" intent extra that handleIntent stores
 * in presenter.type. Loads go through presenter.loadData with 1000 for a first load, 1001 for a
 * refresh and 1002 for load-more. The adapter is bound to presenter.items, and onMessagesLoaded
 * forwards a code to the handler so onMessage can redraw and end the matching indicator. Type 3
 * rows open MessageNotificationThreeActivity for the message id, and other types open
 * OrderDetailActivity for the order. Failure codes lead to the logout dialog, the error panel or a
 * toast.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import app.presenter.MessagePresenter2;

import app.view.callback.FormView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.MsgListBean;
import com.bellatra.microstore.util.AppCommonUtils;

public class MessageNotificationTwoActivity extends BaseActivity<FormView, MessagePresenter2> implements FormView, BGARefreshLayout.BGARefreshLayoutDelegate
{

    /**
     * Holds this for use as the Context and the delegate inside anonymous classes.
     */
    private MessageNotificationTwoActivity activity;

    private BGARefreshLayout refreshLayout;
    private ListView listView;
    private RelativeLayout errorLayout;
    private TextView errorMessageView;
    private ImageView errorIconView;
    private Button btnLoad;
    @Override
    protected MessagePresenter2 createPresenter()
    {
        return new MessagePresenter2();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        activity = this;

        // initViews looks up the views and initList uses refreshLayout, so these two calls
        // must stay in this order.
        initViews();

        initList();

        showNumber(presenter.title);
        // 1000 marks a first load, and its handler case hides the loading view.
        presenter.loadData(1000);

    }

    @Override
    protected void handleIntent()
    {
        super.handleIntent();
        Intent intent = getIntent();
        if(intent != null)
        {
            // The type comes from the tapped row in MessageNotificationOneActivity and is 0 when
            // absent; updateTitle is called only after the type has been set.
            presenter.type = intent.getIntExtra("type", 0);
            presenter.updateTitle();
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_message_notification_two;
    }

    @Override
    protected void onMessage(Message msg, Context context) {
        super.onMessage(msg, context);
        switch (msg.what)
        {
            case 1000:
                // A presenter.totalCount of zero swaps the list for the empty-state panel.
                if(presenter.totalCount == 0)
                {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                }else
                {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                hideLoading();
                break;
            case 1001:
                if(presenter.totalCount == 0)
                {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                }else
                {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                // Each case ends only the indicator that its own load started.
                refreshLayout.endRefreshing();
                break;
            case 1002:
                // Load-more neither checks the total nor swaps panels; it only redraws the list
                // and closes the footer.
                mAdapter.notifyDataSetChanged();
                refreshLayout.endLoadingMore();
                break;
        }
    }


    private void initViews()
    {
        refreshLayout = (BGARefreshLayout) findViewById(R.id.id_normallisview_bgarefreshlayout);
        listView = (ListView) findViewById(R.id.id_normallistview_listview);
        errorLayout = (RelativeLayout) findViewById(R.id.id_error_layout);
        errorMessageView = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIconView = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        btnLoad = (Button) errorLayout.findViewById(R.id.id_button_load);
        btnLoad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Retries as a first load, so case 1000 hides the loading view afterwards.
                presenter.loadData(1000);
            }
        });
    }

    private BaseListAdapter<MsgListBean.DataEntity.DataInnerEntity> mAdapter;

    private void initList()
    {
        refreshLayout.setDelegate(activity);
        // true enables the load-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(activity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // The adapter holds presenter.items itself, so rows change only through that list, and
        // each change needs notifyDataSetChanged to show.
        mAdapter = new BaseListAdapter<MsgListBean.DataEntity.DataInnerEntity>(this, presenter.items, R.layout.item_message_notification_two)
        {
            @Override
            public void convert(ViewHolder holder, final MsgListBean.DataEntity.DataInnerEntity data)
            {
                // Type 3 rows hide the order block, and their detail button opens
                // MessageNotificationThreeActivity with the message id, which that screen reads as
                // "id".
                if(presenter.type == 3)
                {
                    holder.setVisible(R.id.id_lLayout_message_list, false);
                    holder.setOnClickListener(R.id.id_rLayout_check_detail, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent(activity, MessageNotificationThreeActivity.class);
                            intent.putExtra("id", data.getId());
                            startActivity(intent);
                        }
                    });
                }else
                {
                    holder.setVisible(R.id.id_lLayout_message_list, true);
                    holder.setText(R.id.id_textView_name, data.getJson_val().getGoods_title());
                    holder.setText(R.id.id_textView_number, "订  单  号：" + data.getJson_val().getOrder_sn());
                    holder.setText(R.id.id_textView_status, "订单状态：" + data.getJson_val().getStatus());
                    holder.setText(R.id.id_textView_buyer, data.getJson_val().getNickname());
                    holder.setText(R.id.id_textView_hint, data.getJson_val().getMemo());
                    holder.setOnClickListener(R.id.id_rLayout_check_detail, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent(activity, OrderDetailActivity.class);
                            // order_id is text, and Integer.parseInt throws NumberFormatException
                            // if it is not a plain integer.
                            intent.putExtra("id", Integer.parseInt(data.getJson_val().getOrder_id()));
                            startActivity(intent);
                        }
                    });
                    // Type 2 labels the amount as a refund; every other type labels it as the
                    // order amount.
                    if(presenter.type == 2)
                    {
                        holder.setText(R.id.id_textView_price, "退款金额：" + data.getJson_val().getAmount());
                    }else
                    {
                        holder.setText(R.id.id_textView_price, "订单金额：" + data.getJson_val().getAmount());
                    }
                }
                // Title, time and intro are filled in for every type, type 3 included.
                holder.setText(R.id.id_textView_message_type, data.getJson_val().getTitle());
                holder.setText(R.id.id_textView_time, data.getJson_val().getCreated_at());
                holder.setText(R.id.id_textView_detail, data.getJson_val().getIntro());
            }
        };
        listView.setAdapter(mAdapter);
    }

    private void showError(String errorMessage, int iconRes)
    {
        errorMessageView.setText(errorMessage);
        errorIconView.setImageResource(iconRes);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
    {
        presenter.loadData(1001);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
    {
        // Same end rule as the stock-warning screen: when items.size() equals totalCount, say 30
        // of 30, the footer closes at once. The toast appears only when at least 10 rows are
        // shown.
        if(presenter.items.size() == presenter.totalCount)
        {
            this.refreshLayout.endLoadingMore();
            if(presenter.items.size() >= 10)
                Toast.makeText(activity, "没有更多数据啦！亲", Toast.LENGTH_SHORT).show();
            return false;
        }
        // No offset is passed here; presenter.loadData receives only the code.
        presenter.loadData(1002);
        return true;
    }

    @Override
    public void onMessagesLoaded(int code)
    {
        // The code becomes msg.what, so only 1000, 1001 and 1002 reach a case in onMessage.
        handler.sendEmptyMessage(code);
    }

    @Override
    public void stopLoadingIndicators()
    {
        hideLoading();
        // Ends all three indicators, because the caller does not say which load was running.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onMessagesFailed(int code)
    {
        // 10001 and 1 stop the indicators before showing the dialog or the error panel. 10002 only
        // shows a toast, and any other code changes nothing.
        if("10001".equals(String.valueOf(code)))
        {
            stopLoadingIndicators();
            AppCommonUtils.showForcedLogoutDialog(activity);
        }else if("1".equals(String.valueOf(code)))
        {
            stopLoadingIndicators();
            showError("数据请求错误!", R.mipmap.icon_error);
        }else if("10002".equals(String.valueOf(code)))
        {
            Toast.makeText(activity, "没有相关权限!", Toast.LENGTH_SHORT).show();
        }
    }
}
