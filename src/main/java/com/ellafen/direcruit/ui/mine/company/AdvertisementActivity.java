/*
 * Shows a titled screen whose three tabs each hold an AdvertisementFragment for listed, delisted
 * and draft ads, switched by a sliding tab bar over a ViewPager. launch passes the starting tab
 * index through the intent, and initUI reads it back to open on that tab. Selecting a page also
 * calls the fragment's onResume. A click on the work-type view opens SelectWorkTypeActivity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAdvertisementBinding;
import com.ellafen.direcruit.ui.work.SelectWorkTypeActivity;

import java.util.ArrayList;

/**
 * 广告页面
 */
public class AdvertisementActivity extends BaseActivity<ActivityAdvertisementBinding> {
    /**
     * 0-已上架   1-已下架   2-草稿箱
     */
    public static final String TAB_INDEX_KEY = "tabIndex";

    /**
     * 打开页面
     *
     * @param context
     */
    public static void launch(Context context, int tabIndex) {
        // Puts the caller's index under TAB_INDEX_KEY, which initUI reads back with a default of
        // 0.
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_INDEX_KEY, tabIndex);
        ActivityUtils.startActivityWithBundle(context, AdvertisementActivity.class, bundle);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Only the work-type selector is handled here; every other click is left to super.
        if (v.getId() == R.id.tv_select_work_type) {
            //选择广告类型工种
            ActivityUtils.startActivity(getContext(), SelectWorkTypeActivity.class);
        }
    }

    private ArrayList<Fragment> fragments;
    private int initialTab;

    @Override
    protected int getContentView() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("广告");

        // If the intent carries no index, the value is 0, which opens the first tab.
        initialTab = getIntent().getIntExtra(TAB_INDEX_KEY, 0);
        mBinding.tabLayout.setOpenScan(false);
        fragments = new ArrayList<>(3);
        String[] titles = {"已上架", "已下架", "草稿箱"};
        // Fragment i is created with index i, so its position, its title and its argument always
        // line up.
        fragments.add(0, AdvertisementFragment.newInstance(0));
        fragments.add(1, AdvertisementFragment.newInstance(1));
        fragments.add(2, AdvertisementFragment.newInstance(2));
        // Keeps one neighbouring page alive on each side of the visible one.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Calls onResume directly on the selected fragment each time its page is selected,
                // not only through the normal lifecycle.
                fragments.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tab 0 is already shown by default, so only a positive index moves the tab bar.
        if (initialTab > 0) {
            mBinding.tabLayout.setCurrentTab(initialTab);
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
