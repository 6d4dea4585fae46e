/*
 * Hosts a three-tab pager of ChildOrderFragment pages of order type 4, one for each position.
 * ApiConstants.pendingFlag is reset to 0 when the pager is built and follows the selected tab, on
 * top of the writes the child pages make when shown. Views are bound in initView and released in
 * onDestroyView.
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

public class RightsOrderFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.id_tablayout)
    TabLayout mIdTabLayout;
    @BindView(R.id.id_viewpager)
    ViewPager mIdViewpager;

    private
    Unbinder unbinder;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rights_order;
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 设置多选项卡
     */
    private void setupViewPager() {
        // The first tab is shown first, so the shared page flag starts at 0.
        ApiConstants.pendingFlag = 0;
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                // Sets the shared type static as each page is created; the page writes it again
                // before every request.
                ApiConstants.retryCount = 4;
                return ChildOrderFragment.newInstance(position, 4);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String[] arr = RightsOrderFragment.this.getResources().getStringArray(R.array.arr_rights_order);
                // Falls back to a fixed title when the string array is shorter than the three
                // pages.
                return position < arr.length ? arr[position] : "未知";
            }
        };
        mIdViewpager.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every created page alive, so their first loads are
        // not repeated.
        mIdViewpager.setOffscreenPageLimit(2);
        mIdTabLayout.setupWithViewPager(mIdViewpager);
        mIdTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Records the position for the child pages, then moves the pager to the same page.
        ApiConstants.pendingFlag = tab.getPosition();
        mIdViewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
