/*
 * Hosts a ViewPager of five ChildOrderFragment pages with tabs, opening on the tab named by the
 * host intent's EXTRA_TYPE. It sets ApiConstants.pendingFlag to 0 and, as each page is built,
 * retryCount to 0; these are the statics that OrderModelImpl.getOrderList reads to choose the
 * order type and state.
 */
package com.bellatra.microstore.order.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseFragment;
import com.bellatra.microstore.order.ui.activity.OrderActivity;
import com.bellatra.microstore.util.ApiConstants;

/**
 * describe: 全部订单
 */

public class AllOrderFragment extends BaseFragment {
    @BindView(R.id.id_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;

    /**
     * Tab to open first; stays 0 when the intent has no extras or no EXTRA_TYPE key.
     */
    private int initialTab;
    private Unbinder unbinder;


    public static AllOrderFragment newInstance() {
        return new AllOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_indent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getActivity().getIntent().getExtras();
        if (null != bundle) {
            initialTab = bundle.getInt(OrderActivity.EXTRA_TYPE, 0);
        }
    }

    @Override
    public void initView() {
        // pendingFlag stays 0 here because no tab listener in this fragment changes it.
        ApiConstants.pendingFlag = 0;

        unbinder = ButterKnife.bind(this, rootView);

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when a page is first built, so retryCount is reset then and
                // not on tab switches.
                ApiConstants.retryCount = 0;
                return ChildOrderFragment.newInstance(position, 0);
            }

            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String[] titles = getResources().getStringArray(R.array.arr_all_order);
                // Falls back to a fixed label when the title array has fewer entries than pages.
                return position < titles.length ? titles[position] : "未知";
            }
        });
        // A limit of 4 with five pages keeps every page in memory once created.
        mViewPager.setOffscreenPageLimit(4);
        // Set before setupWithViewPager so the tab row starts on the same page.
        mViewPager.setCurrentItem(initialTab);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in initView, which must therefore have run before this view is
        // destroyed.
        unbinder.unbind();
    }


}
