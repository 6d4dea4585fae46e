/*
 * Shows the list of message categories, with an unread badge on each row. The rows come from
 * presenter.messageTypes, and the adapter displays that list directly. A load starts on every
 * onResume, on pull-to-refresh, from the error panel's load button, and when a
 * RefreshMessageNotificationEvent arrives. Results come back through the StateView callbacks:
 * showMessageTypes swaps the list back in and redraws it, onMessageTypesFailed shows a
 * forced-logout dialog or the error panel, and stopLoadingIndicators ends both spinners. Tapping a
 * row opens MessageNotificationTwoActivity for that row's type, and App.debugMode is set true in
 * onCreate and false on destroy or when a row is tapped.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import app.presenter.MessagePresenter;

import app.view.callback.StateView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.MsgTypeListBean;
import com.bellatra.microstore.event.RefreshMessageNotificationEvent;
import com.bellatra.microstore.util.AppCommonUtils;

import org.greenrobot.eventbus.Subscribe;

public class MessageNotificationOneActivity extends BaseActivity<StateView, MessagePresenter> implements StateView, BGARefreshLayout.BGARefreshLayoutDelegate
{



    @BindView(R.id.id_all_refresh)
    BGARefreshLayout mIdAllRefresh;
    @BindView(R.id.id_detail_list)
    ListView mIdDetailList;
    @BindView(R.id.id_error_layout)
    RelativeLayout mIdErrorLayout;
    @BindView(R.id.id_textView_error_message)
    TextView mIdTextViewErrorMessage;
    @BindView(R.id.id_imageView_icon)
    ImageView mIdImageViewIcon;
    @BindView(R.id.id_button_load)
    Button mIdButtonLoad;
    @OnClick(R.id.id_button_load)
    void onBtnLoadClicked()
    {
        // showLoading comes first because this path starts from the error panel, and while that
        // panel is up the pull-to-refresh header is hidden and cannot show progress.
        showLoading();
        presenter.loadMessages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // title is assigned before super.onCreate, and it is also the log tag in
        // onRefreshMessageNotificationEvent.
        title = "消息通知";
        super.onCreate(savedInstanceState);

        App.debugMode = true;

        // initList uses the bound views and presenter.messageTypes, so it must run after
        // super.onCreate.
        initList();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading on every resume, not only in onCreate, means the counts are fetched again when
        // the user comes back from the detail screen.
        presenter.loadMessages();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        App.debugMode = false;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_message_notification_one;
    }


    @Override
    protected MessagePresenter createPresenter()
    {
        return new MessagePresenter();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
    {
        presenter.loadMessages();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
    {
        // Returning false tells BGARefreshLayout that no load-more was started, since the
        // categories arrive in a single request.
        return false;
    }

    @Subscribe
    public void onRefreshMessageNotificationEvent(RefreshMessageNotificationEvent event)
    {
        com.orhanobut.logger.Logger.d(title, "onRefreshMessageNotificationEvent start ...");
        // With EventBus's default thread mode this runs on whichever thread posted the event, and
        // posting to handler moves the reload onto the handler's thread.
        if(event != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.loadMessages();
                }
            });
        }
    }

    private BaseListAdapter<MsgTypeListBean.DataEntity> mAdapter;
    private void initList()
    {
        mIdAllRefresh.setDelegate(this);
        // false disables the load-more footer, which matches onBGARefreshLayoutBeginLoadingMore
        // returning false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mIdAllRefresh.setRefreshViewHolder(refreshViewHolder);

        // The adapter is given presenter.messageTypes, and showMessageTypes only calls
        // notifyDataSetChanged, so new rows have to be put into that list.
        mAdapter = new BaseListAdapter<MsgTypeListBean.DataEntity>(this, presenter.messageTypes, R.layout.item_message_notification_one)
        {
            @Override
            public void convert(ViewHolder holder, MsgTypeListBean.DataEntity data)
            {
                holder.setText(R.id.id_textView_message_status, data.getTitle());
                holder.setText(R.id.id_textView_message_detail, data.getIntro());
                holder.setText(R.id.id_textView_date, data.getCreated_at());
                // Badge rule: a count of 0 or less hides the dot, 1 to 99 shows the number, and
                // anything larger shows "99+". For example, 7 shows "7" and 150 shows "99+".
                if(data.get_count() > 0)
                {
                    holder.setVisible(R.id.id_textView_point, true);
                    if(data.get_count() > 99)
                    {
                        holder.setText(R.id.id_textView_point, "99+");
                    }else
                    {
                        holder.setText(R.id.id_textView_point, "" + data.get_count());
                    }
                }else
                {
                    holder.setVisible(R.id.id_textView_point, false);
                }
                // Types 0 to 4 each pick an icon, and any other type leaves the row's icon view as
                // it is.
                switch (data.getType())
                {
                    case 0:
                        holder.setImageResource(R.id.id_imageView_icon, R.mipmap.ic_new_indent);
                        break;
                    case 1:
                        holder.setImageResource(R.id.id_imageView_icon, R.mipmap.ic_waiting_shipments);
                        break;
                    case 2:
                        holder.setImageResource(R.id.id_imageView_icon, R.mipmap.ic_refund_message);
                        break;
                    case 3:
                        holder.setImageResource(R.id.id_imageView_icon, R.mipmap.ic_early_warning);
                        break;
                    case 4:
                        holder.setImageResource(R.id.id_imageView_icon, R.mipmap.ic_updoor);
                        break;
                }
            }
        };
        mIdDetailList.setAdapter(mAdapter);

        mIdDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position i indexes presenter.messageTypes directly. This holds because the
                // adapter shows that same list and no header rows are added to the ListView here.
                Intent intent = new Intent(MessageNotificationOneActivity.this, MessageNotificationTwoActivity.class);
                // The row's own type is sent as "type"; MessageNotificationTwoActivity gives 2
                // and 3 special layouts.
                intent.putExtra("type", presenter.messageTypes.get(i).getType());
                startActivity(intent);
                // Within this class debugMode is set true only in onCreate, so it stays false
                // after the user returns from the detail screen.
                App.debugMode = false;
            }
        });
    }

    /**
     * The error panel takes the list's place. showMessageTypes swaps them back.
     */
    private void showError(String errorMessage, int iconRes)
    {
        mIdTextViewErrorMessage.setText(errorMessage);
        mIdImageViewIcon.setImageResource(iconRes);
        mIdErrorLayout.setVisibility(View.VISIBLE);
        mIdAllRefresh.setVisibility(View.GONE);
    }

    @Override
    public void stopLoadingIndicators()
    {
        hideLoading();
        // Ends both the full-screen loading view and the pull-to-refresh header, because the
        // callback does not say which of them started the load.
        mIdAllRefresh.endRefreshing();
    }

    @Override
    public void onMessageTypesFailed(int code)
    {
        // The int code is compared as text: 10001 opens the forced-logout dialog, 1 shows the
        // error panel in place of the list, and any other code changes nothing here.
        if("10001".equals(String.valueOf(code)))
        {
            AppCommonUtils.showForcedLogoutDialog(MessageNotificationOneActivity.this);
        }else if("1".equals(String.valueOf(code)))
        {
            showError("数据请求错误!", R.mipmap.icon_error);
        }
    }

    @Override
    public void showMessageTypes()
    {
        // On a successful load, the list is shown again and redrawn from presenter.messageTypes.
        mIdErrorLayout.setVisibility(View.GONE);
        mIdAllRefresh.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }
}
