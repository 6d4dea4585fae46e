/*
 * Hosts a five-tab pager of ChildOrderFragment pages of order type 3, one for each position. There
 * is no tab listener, so ApiConstants.pendingFlag is set to 0 here and afterwards changes only
 * when a child page becomes visible. Views are bound in initView and released in onDestroyView.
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

public class StarToAddFragment extends BaseFragment {

    @BindView(R.id.id_tablayout)
    TabLayout mIdTabLayout;
    @BindView(R.id.id_viewpager)
    ViewPager mIdViewpager;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_to_star;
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

    private void setupViewPager() {
        // The first tab is shown first, so the shared page flag starts at 0.
        ApiConstants.pendingFlag = 0;
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Fragment getItem(int position) {
                // Sets the shared type static as each page is created; the page writes it again
                // before every request.
                ApiConstants.retryCount = 3;
                return ChildOrderFragment.newInstance(position, 3);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String[] arr = StarToAddFragment.this.getResources().getStringArray(R.array.arr_add_star);
                // Falls back to a fixed title when the string array has fewer than five entries.
                return position < arr.length ? arr[position] : "未知";
            }
        };
        mIdViewpager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps every created page alive, so tab switches do not
        // repeat first loads.
        mIdViewpager.setOffscreenPageLimit(4);
        mIdTabLayout.setupWithViewPager(mIdViewpager);
    }
}
