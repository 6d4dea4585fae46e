/*
 * Runs the order search screen: the typed keyword is kept in a field, and a search starts from the
 * keyboard's search or enter key, the reload button, a pull-down refresh or a load-more at the
 * list's end. Each path calls loadIndents on the presenter with a request code, a start offset and
 * the keyword. Results come back through onIndentsLoaded, which posts the code to the handler so
 * onMessage can update the views. The adapter draws the presenter's indents list, and the
 * presenter's totalCount decides between the empty message, the list and the end of paging.
 * Failures come through onIndentsFailed, which ends the matching progress indicator.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.BasePresenter;
import app.presenter.IndentPresenter;

import app.view.callback.CountView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.IndentAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.AppCommonUtils;

/**
 * 微店--搜索
 */
public class IndentSearchActivity extends BaseActivity implements CountView, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Set to this in onCreate so the anonymous listeners can pass the activity as a Context.
     */
    private IndentSearchActivity activity;
    private ImageButton backButton;
    private EditText searchEditText;
    private TextView cancelButton;
    private RelativeLayout errorLayout;
    private TextView errorMessage;
    private Button reloadButton2;
    private ImageView errorIcon2;
    private ListView resultList;
    private IndentAdapter adapter;
    private BGARefreshLayout refreshLayout;
    /**
     * Kept in step with the search field by textWatcher; an empty value stops every load path with
     * a toast instead of a request.
     */
    private String keyword = "";//搜索关键词
    /**
     * Offset for load-more, taken from the number of rows already loaded; with 10 rows loaded the
     * next request asks for rows from offset 10.
     */
    private int pageOffset = 0;

    @Override
    protected BasePresenter createPresenter() {
        // Each cast to IndentPresenter in this class depends on the presenter being built here.
        return newPresenter();
    }

    /**
     * Codes match the first argument of loadIndents and come back through onIndentsLoaded. 1000
     * is a new search, 1001 is pull-down refresh and 1002 is load-more.
     */
    @Override
    protected void onMessage(Message msg, Context context) {
        super.onMessage(msg, context);
        switch (msg.what) {
            case 1000:
                // A total of zero swaps the list for the error layout, so an empty search shows a
                // message instead of a blank list.
                if (((IndentPresenter) presenter).totalCount == 0) {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Only a redraw is needed: the adapter was built over the presenter's indents
                    // list, and the new rows are read from there.
                    adapter.notifyDataSetChanged();//刷新ListView
                }
                // Ends the spinner that each code-1000 caller started with showLoading.
                hideLoading();
                break;
            case 1001://刷新
                if (((IndentPresenter) presenter).totalCount == 0) {
                    showError("没有找到相关信息!", R.mipmap.icon_message);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.endRefreshing();
                break;
            case 1002://加载
                // Load-more never reaches the empty case, because it only runs while rows remain,
                // so it just redraws and ends the footer.
                adapter.notifyDataSetChanged();
                refreshLayout.endLoadingMore();
                break;
        }
    }

    /**
     * IME_NULL covers the enter key of a hardware keyboard. Returning true for every action
     * consumes all of them, including ones this switch ignores.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_NULL:
                case EditorInfo.IME_ACTION_SEARCH:
                    // Only the exact empty string is rejected; a keyword of spaces is still sent.
                    if ("".equals(keyword)) {
                        Toast.makeText(activity, "请输入关键词", Toast.LENGTH_SHORT).show();
                    } else {
                        showLoading();
                        ((IndentPresenter) presenter).loadIndents(1000, 0, keyword);
                        hideKeyboard();
                    }
                    break;
            }
            return true;
        }
    };
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself rather than s; both hold the same text at this point.
            keyword = String.valueOf(searchEditText.getText());
            Log.d("IndentSearchActivity", keyword);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: the views must exist before listeners, the refresh layout and
        // the adapter are set on them, and initAdapter also reads the presenter's list.
        activity = this;
        setStatusBarColor(activity);
        findViews();
        setListeners();
        initRefreshLayout();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_search;
    }

    /**
     * 获取presenter
     */
    protected IndentPresenter newPresenter() {
        return new IndentPresenter();
    }

    /**
     * Looks up the views and wires the reload button. This must run before setListeners and
     * initRefreshLayout, which use these fields.
     */
    private void findViews() {
        backButton = (ImageButton) findViewById(R.id.id_imageButton_back);//返回
        searchEditText = (EditText) findViewById(R.id.id_editText_search);
        cancelButton = (TextView) findViewById(R.id.id_button_cancle);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.id_all_refresh);
        //刷新的布局
        resultList = (ListView) findViewById(R.id.id_detail_list);
        //刷新的显示的list
        errorLayout = (RelativeLayout) findViewById(R.id.id_error_layout);
        errorMessage = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIcon2 = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        reloadButton2 = (Button) errorLayout.findViewById(R.id.id_button_load);
        reloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(keyword)) {
                    Toast.makeText(activity, "请输入关键词", Toast.LENGTH_SHORT).show();
                } else {
                    showLoading();
                    ((IndentPresenter) presenter).loadIndents(1000, 0, keyword);
                    hideKeyboard();
                }
            }
        });
        // Hides the navigation header; the back button and search field in this layout take its
        // place.
        findViewById(R.id.navigation_header).setVisibility(View.GONE);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(editorActionListener); //搜索键监听
        searchEditText.addTextChangedListener(textWatcher);    //内容改变监听
    }

    /**
     * 实例化刷新布局
     */
    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // In BGARefreshLayout the true argument turns on load-more, without which
        // onBGARefreshLayoutBeginLoadingMore would not be called.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(activity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 实例化适配器
     */
    private void initAdapter() {
        adapter = new IndentAdapter(activity, ((IndentPresenter) presenter).indents, R.layout.item_fragment_child_list_allindent);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // The click position indexes the presenter's list directly; no header views are
                // added to this ListView, so the positions match.
                intent.putExtra("id", ((IndentPresenter) presenter).indents.get(position).getOrder_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 显示错误信息
     */
    private void showError(String errorMsg, int iconId) {
        // Shows the error layout and hides the refresh layout, so only one of the two is visible
        // at a time.
        errorMessage.setText(errorMsg);
        errorIcon2.setImageResource(iconId);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 关闭刷新
     */
    private void handleRefreshState(int msg) {
        // Takes the same request codes as onMessage and is used on the failure and empty-keyword
        // paths, which never reach onMessage but still must stop their progress indicator.
        switch (msg) {
            case 1000:
                hideLoading();
                break;
            case 1001://刷新
                refreshLayout.endRefreshing();
                break;
            case 1002://加载
                refreshLayout.endLoadingMore();
                break;
        }
    }

    /**
     * 按键监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.id_imageButton_back:
                // A first press on back only closes an open keyboard; a press with the keyboard
                // closed leaves the screen.
                if (((IndentPresenter) presenter).isKeyboardVisible(v.getRootView())) {            //输入法打开时
                    hideKeyboard();
                    Log.d("WithdrawalRecordSearchA", "关闭软键盘");
                } else {
                    finish();
                    Log.d("WithdrawalRecordSearchA", "关闭搜索Activity");
                }
                break;
            case R.id.id_button_cancle:
                // Clearing the field already fires textWatcher with empty text; the explicit reset
                // keeps keyword empty either way.
                searchEditText.setText("");
                keyword = "";
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no keyword the refresh header is ended at once, since no load will arrive to end
        // it.
        if ("".equals(keyword)) {
            handleRefreshState(1001);
            Toast.makeText(activity, "请输入关键词", Toast.LENGTH_SHORT).show();
        } else {
            ((IndentPresenter) presenter).loadIndents(1001, 0, keyword);
            hideKeyboard();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        // When every row has been loaded, this returns false so the layout shows no loading
        // footer. The toast appears only when at least 10 rows are loaded; a shorter result ends
        // silently.
        if (((IndentPresenter) presenter).indents.size() == ((IndentPresenter) presenter).totalCount) {
            refreshLayout.endLoadingMore();
            if (((IndentPresenter) presenter).indents.size() >= 10) {
                Toast.makeText(activity, "没有更多数据啦！亲", Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            pageOffset = ((IndentPresenter) presenter).indents.size();
            if ("".equals(keyword)) {
                Toast.makeText(activity, "请输入关键词", Toast.LENGTH_SHORT).show();
                // Returning false here means the layout starts no loading state for this pull.
                return false;
            } else {
                ((IndentPresenter) presenter).loadIndents(1002, pageOffset, keyword);
                hideKeyboard();
            }
            // Returning true keeps the footer showing until code 1002 reaches onMessage, which
            // calls endLoadingMore.
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every finger-down anywhere in the window closes the keyboard. The touch is then passed
        // on to super, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the adapter's send button; a shipment reloads the results.
        if (requestCode == 1 && resultCode == RESULT_OK && data.getBooleanExtra("isRefresh", false)) {
            // Reuses the pull-down path with code 1001, so an empty keyword gives a toast rather
            // than a request.
            onBGARefreshLayoutBeginRefreshing(refreshLayout);
        }
    }

    @Override
    public void onIndentsLoaded(int what) {
        // Hands the request code to the handler, so the view updates happen in onMessage.
        handler.sendEmptyMessage(what);
    }

    @Override
    public void onIndentsFailed(int msg, int what) {
        // Code 10001 ends the indicator and opens the forced-logout dialog; code 1 ends it and
        // shows the error layout. Any other msg value does neither.
        if (msg == 10001) {
            handleRefreshState(what);
            AppCommonUtils.showForcedLogoutDialog(activity);
        } else if (msg == 1) {
            handleRefreshState(what);
            showError("数据请求错误!", R.mipmap.icon_error);
        }
    }
}
