package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.GuidePresenter;
import app.presenter.VersionCheckPresenter;

import app.view.callback.GuideView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.Dashboard;
import com.bellatra.microstore.bean.Sliding;
import com.bellatra.microstore.event.HomeContentEvent;
import com.bellatra.microstore.fragment.MainFragment;
import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideSetBean;
import com.bellatra.microstore.order.ui.activity.OrderActivity;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.widget.CustomShareBoard;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 微店主页
 */
public class MainActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, GuideView {
    public static final String IS_FROM_PUSH_KEY = "param_key_isFromPush";

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView slidingListView;
    private RelativeLayout userInfoBtn;
    private SimpleDraweeView userAvatar;
    private TextView usernameText;
    private TextView phoneText;
    private SlidingMenuAdapter menuAdapter;
    public static Dashboard dashboard;
    /**
     * 二级页面 菜单条目
     */
    public List<Sliding> slidingItems = new ArrayList<>();
    private long lastBackPressTime;
    private MainFragment mainFragment;
    private TextView titleText;
    private CustomShareBoard shareBoard;
    private RelativeLayout guideLayout;
    private GuidePresenter guidePresenter = new GuidePresenter(this);
    private VersionCheckPresenter linkHelper=new VersionCheckPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initSlidingMenu();//菜单标题
        initViews();
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (null != intent) {
            boolean isStartByPush = (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
            if (isStartByPush) {
                finish();
            } else {
                boolean isFromPush = intent.getBooleanExtra(IS_FROM_PUSH_KEY, false);
                if (isFromPush) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastBackPressTime > 2000) {
                ToastUtil.showToast("再按一次退出程序");
                lastBackPressTime = nowTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_user_info_btn: {
                Intent intent = new Intent();
                intent.setClass(this, UserInfoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.fl_guide:
                if (guideLayout.getVisibility() == View.VISIBLE) {
                    guideLayout.setVisibility(View.GONE);
                    guidePresenter.setGuideTag();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_shared:
                try {
                if (dashboard!=null){
                if (dashboard.getData()!=null){
                    String share_img = dashboard.getData().getShare_img();
                    String link = dashboard.getData().getShop_url();
                    String shop_name = dashboard.getData().getShop_name();
                    String share_description = dashboard.getData().getShare_description();
                    if ("".equals(share_description)) {
                        share_description = "暂无说明";
                    }
                    if (shareBoard == null) {
                        shareBoard = new CustomShareBoard(MainActivity.this);
                    }

                        shareBoard.setDefaultShareInfo(link, share_img, shop_name,share_description);
                        shareBoard.showAtLocation(getWindow().getDecorView(),
                                Gravity.BOTTOM, 0, 0);

                    }
                }}catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        switch (position) {
            case 0: //订单
                intent.setClass(this, OrderActivity.class);
                break;
            case 1: //订单消息
                intent.setClass(this, MessageNotificationOneActivity.class);
                break;
            case 2: //预警消息
                intent.setClass(this, MessageNotificationOneActivity.class);
                break;
            case 3: //店铺
                intent.setClass(this, ShopActivity.class);
                break;
            case 4: //设置
                intent.setClass(this, MeSetupActivity.class);
                break;
            case 5://邀请
                intent.setClass(this, InviteActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    /**
     * 请注意！千万不要在此做任何耗时操作会阻塞Eventbus导致ui不刷新
     */
    @Subscribe
    public void onHomeContentEvent(final HomeContentEvent event) {
        com.orhanobut.logger.Logger.t(title).d("onHomeContentEvent start ...");
        if (null != event) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (event.isNeedReload()) {
                        mainFragment.loadDashboard(1000);
                    } else {
                        refreshUnreadCounts(event.getOrderCount(), event.getWarningCount());
                    }
                }
            });
        }
    }

    //监听handmessage的通用回调
    @Override
    protected void onMessage(Message msg, Context context) {
        switch (msg.what) {
            case 0:
                refreshUserInfo();//刷新用户信息
                break;
            case 1:
                Intent intent = new Intent(context, MessageNotificationOneActivity.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * 二级菜单
     */
    public void initSlidingMenu() {
        if (null != slidingItems && slidingItems.size() > 0) {
            slidingItems.clear();
        }
        Sliding sliding0 = new Sliding("订单", R.mipmap.order_menu, "0");
        Sliding sliding1 = new Sliding("订单消息", R.mipmap.order_message, "0");
        Sliding sliding2 = new Sliding("预警消息", R.mipmap.warn_message, "0");
        Sliding sliding3 = new Sliding("店铺", R.mipmap.store_menu, "0");
        Sliding sliding5 = new Sliding("设置", R.mipmap.settings_menu, "0");
        Sliding sliding6 = new Sliding("邀请有礼", R.mipmap.invite_menu, "0");
        slidingItems.add(sliding0);
        slidingItems.add(sliding1);
        slidingItems.add(sliding2);
        slidingItems.add(sliding3);
        slidingItems.add(sliding5);
        slidingItems.add(sliding6);
        linkHelper.checkVersion(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = linkHelper.getDownloadUrl();
                if (!TextUtils.isEmpty(shareUrl)) {
                    Uri data= Uri.parse(shareUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, data);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 主界面
     */
    private void initToolbar() {
        toolbar = ( Toolbar ) findViewById(R.id.toolBar);
        drawerLayout = ( DrawerLayout ) findViewById(R.id.drawer);
        phoneText = ( TextView ) findViewById(R.id.id_main_phone);
        usernameText = ( TextView ) findViewById(R.id.id_main_username);
        titleText = ( TextView ) findViewById(R.id.title_textview);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);//设置toolbar为ActionBar
        //三道杠
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_string, R.string.close_string);
        drawerToggle.syncState();
        // 绑定侧滑监听
        drawerLayout.addDrawerListener(drawerToggle);
    }

    private void initViews() {
        initToolbar();
        userInfoBtn = ( RelativeLayout ) findViewById(R.id.id_user_info_btn);
        userAvatar = ( SimpleDraweeView ) findViewById(R.id.id_main_usertx_draweeview);
        slidingListView = ( ListView ) findViewById(R.id.id_sliding_listview);
        guideLayout = ( RelativeLayout ) findViewById(R.id.fl_guide);
        menuAdapter = new SlidingMenuAdapter();

        slidingListView.setAdapter(menuAdapter);
        slidingListView.setOnItemClickListener(this);
        userInfoBtn.setOnClickListener(this);

        mainFragment = ( MainFragment ) getSupportFragmentManager().findFragmentById(R.id.contentFL);
        guideLayout.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        showLoading();
        guidePresenter.loadGuideTag();
    }

    public void refreshUserInfo() {
        if (dashboard == null) {
            ToastUtil.showToast("数据获取失败，请重新获取");
        } else {
            SharedPrefsUtil.putInt(this,"Order_msg",dashboard.getData().getOrder_msg());
            SharedPrefsUtil.putInt(this,"Waring_msg",dashboard.getData().getWaring_msg());
            titleText.setText(dashboard.getData().getShop_name());
            userAvatar.setImageURI(Uri.parse(dashboard.getData().getLogo()));
            usernameText.setText(dashboard.getData().getShop_name());

            if (TextUtils.isEmpty(dashboard.getData().getMobile())) {
                phoneText.setText("");
            } else {
                phoneText.setText(dashboard.getData().getMobile());
            }
            refreshUnreadCounts(dashboard.getData().getOrder_msg(),dashboard.getData().getWaring_msg());
        }
    }

    /**
     * 更新角标
     *
     * @param orderCount   订单角标
     * @param warningCount 预警角标
     */
    private void refreshUnreadCounts(int orderCount, int warningCount) {
        if (null == slidingItems || slidingItems.size() < 4) {
            return;
        }
        com.orhanobut.logger.Logger.t(title).d("refreshUnreadData start ..." + "orderCount:" + orderCount + " warningCount:" + warningCount);
        if (orderCount > 99) {
            slidingItems.get(1).setUnread("99+");
        } else {
            slidingItems.get(1).setUnread("" + orderCount);
        }
        if (warningCount > 99) {
            slidingItems.get(2).setUnread("99+");
        } else {
            slidingItems.get(2).setUnread("" + warningCount);
        }
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGuide(final GuideBean guideBean) {
        hideLoading();
        if (guideBean.data != null) {
            if (guideBean.data.add_goods_win == 1) {
                guideLayout.setVisibility(View.VISIBLE);
            } else {
                guideLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        hideLoading();
    }

    @Override
    public void showGuideSet(GuideSetBean guideSetBean) {
        hideLoading();
        if (guideSetBean.code == 0) {
        }
    }

    /**
     * 菜单内目录
     */
    class SlidingMenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return slidingItems.size();
        }

        @Override
        public Object getItem(int position) {
            return slidingItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SlidingMenuViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(MainActivity.this)
                        .inflate(R.layout.item_slidingmenu, parent, false);
                viewHolder = new SlidingMenuViewHolder();
                viewHolder.iconView = ( ImageView ) convertView
                        .findViewById(R.id.id_sliding_menu_icon);
                viewHolder.nameText = ( TextView ) convertView
                        .findViewById(R.id.id_sliding_menu_name);
                viewHolder.unreadText = ( TextView ) convertView
                        .findViewById(R.id.id_sliding_menu_unread);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = ( SlidingMenuViewHolder ) convertView.getTag();
            }

            viewHolder.iconView.setImageDrawable(getResources().getDrawable(
                    slidingItems.get(position).getIcon()));
            viewHolder.nameText.setText(slidingItems.get(position).getName());
            String unread = slidingItems.get(position).getUnread();
            if (unread.equals("0")) {
                viewHolder.unreadText.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.unreadText.setVisibility(View.VISIBLE);
                viewHolder.unreadText.setText(String.valueOf(unread));
            }
            return convertView;
        }

        class SlidingMenuViewHolder {
            ImageView iconView;
            TextView nameText;
            TextView unreadText;
        }

    }
}
