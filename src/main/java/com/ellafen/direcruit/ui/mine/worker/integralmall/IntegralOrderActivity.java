/*
 * Shows a swipeable pager of four order lists, each an IntegralOrderFragment built for order type
 * 0, 1, 2 or 3, with a sliding tab strip bound to the pager. The title strings in ss pair with the
 * fragments by position. When a page is selected, that fragment's onResume is called by hand, and
 * onResume reloads the list, so every tab switch fetches fresh data.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityIntegralOrderBinding;

import java.util.ArrayList;

public class IntegralOrderActivity extends BaseActivity<ActivityIntegralOrderBinding> {
    /**
     * Indexed by page position in onPageSelected, so its order must match the tab titles in ss.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_order;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("我的订单");
        fragments=new ArrayList<>(4);
        String[] ss={"全部","待发货","待收货","已完成"};
        fragments.add(IntegralOrderFragment.newInstance(0));
        fragments.add(IntegralOrderFragment.newInstance(1));
        fragments.add(IntegralOrderFragment.newInstance(2));
        fragments.add(IntegralOrderFragment.newInstance(3));
        // Keeps just one page on each side of the current one alive, so a page two tabs away is
        // not held ready.
        mBinding.vpContainer.setOffscreenPageLimit(1);
        mBinding.vpContainer.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getSupportFragmentManager(), fragments, ss));
        mBinding.stCate.setViewPager(mBinding.vpContainer);
        mBinding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // A neighbour page kept alive by the offscreen limit has already resumed once, so this
            // manual call is what makes it load again when it becomes visible.
            @Override
            public void onPageSelected(int i) {
                // Reload the list of the page that became visible
                fragments.get(i).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
