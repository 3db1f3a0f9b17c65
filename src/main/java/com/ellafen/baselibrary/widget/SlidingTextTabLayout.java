/*
 * Horizontal scroll view holding a LinearLayout of TextView tabs, one for each page of an attached
 * ViewPager and titled with that page's title. setViewPager registers this view as the pager's
 * page listener and rebuilds the tabs. A tab click and onPageSelected both set currentTab and
 * recolor the tabs, and a click also moves the pager. onDraw reads currentTab to draw a bar or a
 * small triangle at the bottom of the selected tab. The style setters store their value and then
 * restyle or invalidate, so they work before or after the pager is set.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 与ViewPager联动的文字标签栏：标签取自适配器的页标题，选中标签变色并在下方画指示条
 */
public class SlidingTextTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Index of the selected tab, shared by click handling, page callbacks and onDraw. It is not
     * range-checked here; onDraw draws nothing when no child exists at that index.
     */
    private int currentTab;
    private int textSelectColor = Color.parseColor("#134098");
    private int textUnselectColor = Color.parseColor("#666666");
    /**
     * Tab text size in pixels, applied with COMPLEX_UNIT_PX; the default is 14sp converted with
     * the display metrics.
     */
    private int textSizePx;
    private int indicatorHeight;
    private boolean indicatorShowArrow;
    private boolean indicatorWidthEqualTitle;
    /**
     * Whether a tab click moves the ViewPager with smooth scrolling.
     */
    private boolean openScan = true;

    public SlidingTextTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab container to this view's width so the weighted tabs
        // share it. setWillNotDraw(false) is needed for onDraw to run, because a ViewGroup skips
        // its own drawing by default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // Default indicator thickness of 2dp, for example 6 pixels at density 3.
        indicatorHeight = (int) (2 * density);
        textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(textSelectColor);
    }

    /**
     * 按 FragmentManager、页面和标题建立的ViewPager适配器
     */
    public static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            // Only the current page's fragment is moved to resumed; the other pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing before adding keeps the listener registered once when the same pager is set
        // again.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter yields no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            tv.setText(adapter.getPageTitle(i));
            // Copied into a final local so each click listener keeps its own tab index.
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                }
            });
            // Width 0 with weight 1 gives every visible tab an equal share of the container width;
            // a tab set to GONE gives up its share.
            tabsContainer.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The selection is taken from the pager rather than reset to 0, so a rebuild keeps the
        // current page highlighted.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) tabsContainer.getChildAt(i);
            tv.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        // Redraws the indicator under the new currentTab.
        invalidate();
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        // The pager is moved only when its page differs; its onPageSelected then calls back into
        // this view with the same index.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, openScan);
        }
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int index) {
        return (TextView) tabsContainer.getChildAt(index);
    }

    /**
     * 隐藏 hide 中的标签，显示 show 中的标签
     */
    public void updateTabVisibility(int[] hide, int[] show) {
        for (int i : hide) {
            // Indices past the last tab are skipped. show runs after hide, so an index in both
            // arrays ends up visible.
            if (i < tabsContainer.getChildCount()) {
                tabsContainer.getChildAt(i).setVisibility(GONE);
            }
        }
        for (int i : show) {
            if (i < tabsContainer.getChildCount()) {
                tabsContainer.getChildAt(i).setVisibility(VISIBLE);
            }
        }
        invalidate();
    }

    /**
     * 点击标签时ViewPager是否平滑滚动
     */
    public void setOpenScan(boolean openScan) {
        this.openScan = openScan;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    /**
     * Takes pixels, not sp.
     */
    public void setTextsize(int textSizePx) {
        this.textSizePx = textSizePx;
        updateTabStyles();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setIndicatorShowArrow(boolean show) {
        indicatorShowArrow = show;
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equal) {
        indicatorWidthEqualTitle = equal;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when currentTab has no child or that tab is hidden.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || tab.getVisibility() != VISIBLE) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Narrows the indicator to the measured title text, centered in the tab: a tab spanning 0
        // to 200 with 80-pixel-wide text gives 60 to 140.
        if (indicatorWidthEqualTitle && tab instanceof TextView) {
            float w = ((TextView) tab).getPaint().measureText(((TextView) tab).getText().toString());
            float center = (left + right) / 2;
            left = center - w / 2;
            right = center + w / 2;
        }
        float bottom = getHeight();
        // The triangle's base is twice indicatorHeight wide and its tip rises indicatorHeight
        // above the bottom, centered under the tab or its title.
        if (indicatorShowArrow) {
            float center = (left + right) / 2;
            Path path = new Path();
            path.moveTo(center - indicatorHeight, bottom);
            path.lineTo(center, bottom - indicatorHeight);
            path.lineTo(center + indicatorHeight, bottom);
            path.close();
            canvas.drawPath(path, indicatorPaint);
        } else {
            canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
        }
    }

    /**
     * Scroll offsets are not used, so the indicator jumps to the selected tab rather than sliding
     * with the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tabs in step when the page changes by swipe or from code.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
