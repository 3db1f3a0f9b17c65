/*
 * Shows a two-page membership screen: a member-center page and a my-equity page in a ViewPager
 * under a MagicIndicator tab bar. The status bar stays transparent. The header switches between
 * two looks by page: page 0 gets white back and service icons and the white tab adapter, and page
 * 1 gets dark icons and the dark tab adapter. The one CommonNavigator is created in initUI before
 * the first style is applied, and each style change only swaps which adapter it uses. Tapping a
 * tab moves the pager, and ViewPagerHelper keeps the indicator in step with pager scrolling.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMemberBinding;
import com.ellafen.direcruit.utils.ServiceContactHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MemberActivity extends BaseActivity<ActivityMemberBinding> {
    /**
     * Both tab adapters and the pager adapter take their count and titles from this array, so it
     * must stay the same length and order as fragments.
     */
    private static final String[] tabTitles = {"会员中心", "我的权益"};
    /**
     * Index i holds the page for tab i; onPageSelected calls onResume directly on the entry at the
     * selected position.
     */
    private ArrayList<Fragment> fragments;
    private CommonNavigator navigator;
    /**
     * Tab views for page 0: white title text and a white indicator, matching the white header
     * icons set in applyWhiteStyle.
     */
    private CommonNavigatorAdapter whiteTabAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws a fixed 12 dp line instead of one as wide as the title; 3 dp high
            // with a 10 dp corner radius, which rounds its ends fully.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineHeight(DensityUtils.dp2px(3));
            linePagerIndicator.setLineWidth(DensityUtils.dp2px(12));
            linePagerIndicator.setRoundRadius(DensityUtils.dp2px(10));
            linePagerIndicator.setColors(context.getResources().getColor(R.color.color_white));
            return linePagerIndicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // The tab layout is inflated with no parent, so its root layout params from XML are
            // not applied, and CommonPagerTitleView hosts it as its content.
            View view = LayoutInflater.from(context).inflate(R.layout.tab_item_menber,null);
            TextView tabText = view.findViewById(R.id.tab_text);
            tabText.setTextColor(getResources().getColor(R.color.text_white));
            tabText.setText(tabTitles[position]);
            commonPagerTitleView.setContentView(view);
            // The selected tab becomes 16 sp bold and the others 13 sp regular; onEnter and
            // onLeave do nothing, so the size changes at once rather than during the swipe.
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onDeselected(int index, int totalCount) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tabText.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onSelected(int index, int totalCount) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });
            // A tap only changes the pager page; the indicator and the title selection follow
            // through the ViewPagerHelper binding.
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.vpContainer.setCurrentItem(position);
                }
            });
            return commonPagerTitleView;
        }

    };

    /**
     * Tab views for page 1: the same as whiteTabAdapter except for the darker title color and the
     * indicator color, so a layout change to one must be copied to the other.
     */
    private CommonNavigatorAdapter darkTabAdapter= new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineHeight(DensityUtils.dp2px(3));
            linePagerIndicator.setLineWidth(DensityUtils.dp2px(12));
            linePagerIndicator.setRoundRadius(DensityUtils.dp2px(10));
            linePagerIndicator.setColors(context.getResources().getColor(R.color.color_134098));
            return linePagerIndicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View view = LayoutInflater.from(context).inflate(R.layout.tab_item_menber,null);
            TextView tabText = view.findViewById(R.id.tab_text);
            tabText.setTextColor(getResources().getColor(R.color.text_333333));
            tabText.setText(tabTitles[position]);
            commonPagerTitleView.setContentView(view);
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onDeselected(int index, int totalCount) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tabText.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onSelected(int index, int totalCount) {
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.vpContainer.setCurrentItem(position);
                }
            });
            return commonPagerTitleView;
        }

    };


    @Override
    protected int getContentView() {
        return R.layout.activity_member;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        // The existing layout params are changed in place, which pushes rlTop down by the status
        // bar height under the transparent status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlTop.getLayoutParams();
        layoutParams.topMargin = ViewUtils.getStatusBarHeight();

        fragments = new ArrayList<>(2);
        fragments.add(MemberCenterFragment.newInstance());
        fragments.add(MyEquityFragment.newInstance());

        // With two pages, an offscreen limit of 1 keeps both fragments alive while the user
        // switches tabs.
        mBinding.vpContainer.setOffscreenPageLimit(1);
        mBinding.vpContainer.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

        mBinding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The newly shown fragment's onResume is called directly each time its page is
                // selected, on top of the normal lifecycle calls.
                fragments.get(position).onResume();
                // Position 0 uses the white header look and any other position the dark one; with
                // two tabs that means member center white, my equity dark.
                if (position == 0) {
                    applyWhiteStyle();
                } else {
                    applyDarkStyle();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The navigator must exist before applyWhiteStyle runs below, because both style methods
        // set an adapter on it. Adjust mode spreads the two tabs evenly across the bar's width.
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        mBinding.magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator, so a swipe moves the
        // underline and fires the title callbacks above.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContainer);
        applyWhiteStyle();
    }

    /**
     * Both styles set the same transparent status bar; they differ only in the back and service
     * icons and in which tab adapter the navigator uses.
     */
    private void applyDarkStyle() {
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);

        mBinding.ivBack.setImageResource(R.mipmap.ic_app_arrow_back);
        mBinding.ivServer.setImageResource(R.mipmap.ic_setting_contact_server);

        navigator.setAdapter(darkTabAdapter);


    }

    private void applyWhiteStyle() {
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);

        mBinding.ivBack.setImageResource(R.mipmap.ic_app_arrow_back_white);
        mBinding.ivServer.setImageResource(R.mipmap.ic_member_service_white);

        navigator.setAdapter(whiteTabAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_server:
                ServiceContactHelper.showServiceOptions(getActivity());
                break;
        }
    }

}
