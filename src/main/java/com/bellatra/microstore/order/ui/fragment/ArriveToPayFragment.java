/*
 * Shows four tabbed ChildOrderFragment pages for order type 2 and keeps ApiConstants.pendingFlag
 * equal to the selected tab. With retryCount 2, OrderModelImpl.getOrderList sends type "codpay",
 * and tabs 0 to 3 map to no state, "tosend", "send" and "feedback".
 */
package com.bellatra.microstore.order.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseFragment;
import com.bellatra.microstore.util.ApiConstants;

public class ArriveToPayFragment extends BaseFragment {
    @BindView(R.id.id_tablayout)
    TabLayout mIdTabLayout;
    @BindView(R.id.id_viewpager)
    ViewPager mIdViewpager;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_arrive_to_pay;
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in initView, which must therefore have run first.
        unbinder.unbind();
    }

    private void setupViewPager() {
        // The tab listener is added after setupWithViewPager and never sees the initial tab, so
        // this reset covers tab 0.
        ApiConstants.pendingFlag = 0;

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public Fragment getItem(int position) {
                // Set as a page is first built; the value is global and stays until other code
                // changes it.
                ApiConstants.retryCount = 2;
                return ChildOrderFragment.newInstance(position, 2);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String[] titles = getResources().getStringArray(R.array.arr_arrive_to_pay);
                return position < titles.length ? titles[position] : "未知";
            }
        };
        mIdViewpager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every page alive once created.
        mIdViewpager.setOffscreenPageLimit(3);
        mIdTabLayout.setupWithViewPager(mIdViewpager);

        mIdTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting the third tab sets pendingFlag 2, so with retryCount 2 the
                // next list request asks for state "send".
                ApiConstants.pendingFlag = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
