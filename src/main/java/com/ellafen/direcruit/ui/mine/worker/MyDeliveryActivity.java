/*
 * Screen with two pages of deliveries: all, and unread by the company. Each page is a
 * DeliveryListFragment with category 0 or 1. A sliding tab bar and two radio buttons both drive
 * the same ViewPager. Checking a button unchecks the other and moves the tab, and selecting a page
 * checks the matching button. The final check of rbAll starts the screen on the first page.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMyDeliveryBinding;

import java.util.ArrayList;

/**
 * 我的投递
 */
public class MyDeliveryActivity extends BaseActivity<ActivityMyDeliveryBinding> {
    private ArrayList<Fragment> fragments;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_delivery;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("我的投递");
        mBinding.stCate.setTextSelectColor(ContextCompat.getColor(MyDeliveryActivity.this.getActivity(), R.color.white));
        mBinding.stCate.setTextUnselectColor(ContextCompat.getColor(MyDeliveryActivity.this.getActivity(), R.color.color_7B7E98));
        mBinding.stCate.setTextsize(14);
        mBinding.stCate.setIndicatorColor(ContextCompat.getColor(MyDeliveryActivity.this.getActivity(), R.color.text_134098));
        mBinding.stCate.setOpenScan(false);
        fragments = new ArrayList<>(2);
        // Tab titles must stay in the same order as the fragments below: index 0 is all, index 1
        // is unread.
        String[] tabs = {"全部", "企业未读"};

        fragments.add(DeliveryListFragment.newInstance(0));
        fragments.add(DeliveryListFragment.newInstance(1));
        // ViewPager raises a limit below 1 to 1, so the neighbouring page is still kept.
        mBinding.vpContainer.setOffscreenPageLimit(0);
        mBinding.vpContainer.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        mBinding.stCate.setViewPager(mBinding.vpContainer);
        mBinding.rbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acting only when checked ignores the uncheck made by the other listener.
                if (isChecked) {
                    mBinding.rbUnread.setChecked(false);
                    mBinding.stCate.setCurrentTab(0);
                }
            }
        });
        mBinding.rbUnread.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.rbAll.setChecked(false);
                    mBinding.stCate.setCurrentTab(1);
                }
            }
        });
        mBinding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Calls the page fragment's onResume directly on each selection, so that hook runs
                // again whenever a tab is shown.
                fragments.get(position).onResume();
                // Syncs the buttons to the page. Their listeners then call setCurrentTab for the
                // page already shown.
                if (position == 0) {
                    mBinding.rbAll.setChecked(true);
                    mBinding.rbUnread.setChecked(false);
                } else {
                    mBinding.rbAll.setChecked(false);
                    mBinding.rbUnread.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Fires the rbAll listener, which unchecks rbUnread and selects tab 0.
        mBinding.rbAll.setChecked(true);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }
}
