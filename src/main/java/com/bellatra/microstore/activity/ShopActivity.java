/*
 * Shows the shop-management screen as a two-row list, one row for each entry of the parallel
 * iconIds and titles arrays. Tapping the first row opens the shop-settings screen and tapping the
 * second opens the message-settings screen. initViews builds one map per row under the keys image
 * and name and hands the list to a BaseListAdapter. The adapter's convert copies those two values
 * into each row view, and initViews then installs the click listener.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺管理
 */

public class ShopActivity extends BaseActivity {
    @BindView(R.id.shop_list)
    ListView mListView;

    private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

    private BaseListAdapter<Map<String, Object>> adapter;

    private int[] iconIds = new int[]{
            R.mipmap.shop_setting,
            R.mipmap.info_setting
    };
    private String[] titles = new String[]{
            "店铺设置",
            "消息设置"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "店铺";
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {

        // The bound 2 must match the length of both iconIds and titles; a larger bound would index
        // past the end of the arrays.
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("image", iconIds[i]);
            map.put("name", titles[i]);
            dataList.add(map);
        }
        adapter = new BaseListAdapter<Map<String, Object>>(this, dataList, R.layout.shop_list_item) {
            @Override
            public void convert(ViewHolder holder, Map<String, Object> map) {
                // The name value is turned into text with toString and the image value is unboxed
                // from Integer, so a row map missing either key would throw here.
                holder.setText(R.id.shop_item_name, map.get("name").toString())
                        .setImageResource(R.id.shop_item_image, (Integer) map.get("image"));
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent Intent = new Intent();
                // The single Intent gets its target class per case; positions other than 0 and 1
                // start nothing.
                switch (i) {
                    case 0:
                        Intent.setClass(ShopActivity.this, ShopSettingActivity.class);
                        startActivity(Intent);
                        break;
                    case 1:
                        Intent.setClass(ShopActivity.this, InformSettingActivity.class);
                        startActivity(Intent);
                        break;
                }
            }
        });
    }
}
