/*
 * Hosts a three-tab pager whose pages are ChildOrderFragment instances of order type 1, one for
 * each position. It resets ApiConstants.pendingFlag to 0 when the pager is built and sets it to
 * the tab's position on each selection, alongside the same writes the child pages make. Views are
 * bound in initView and released in onDestroyView.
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

public class DoorToDoorFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.id_tablayout)
    TabLayout mIdTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager mIdViewpager;
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_to_door;
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    /**
     * 设置Tabs
     */
    private void setupViewPager() {
        // The first tab is shown first, so the shared page flag starts at 0.
        ApiConstants.pendingFlag = 0;
        mIdViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                // Sets the shared type static as each page is created; the page writes it again
                // before every request.
                ApiConstants.retryCount = 1;
                return ChildOrderFragment.newInstance(position, 1);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String[] arr = DoorToDoorFragment.this.getResources().getStringArray(R.array.arr_door_order);
                // Falls back to a fixed title when the string array has fewer entries than the
                // three pages.
                return position < arr.length ? arr[position] : "未知";
            }
        });
        // With three pages, a limit of 2 keeps every created page alive, so switching tabs does
        // not rebuild pages or repeat their first load.
        mIdViewpager.setOffscreenPageLimit(2);
        mIdTablayout.setupWithViewPager(mIdViewpager);
        //设置tablayout切换事件处理
        mIdTablayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only records the position; setupWithViewPager already moves the pager when a tab is
        // picked.
        ApiConstants.pendingFlag = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
