/*
 * Hosts a ViewPager whose page list holds one TikFanFragment, and keeps the pager, the host
 * activity's bottom tab style and the video playback in step. The title callback from
 * TikFanFragment decides whether swiping is allowed: never for enterprise users or when the title
 * is empty. Page selection updates a static flag, restyles MainActivity's tabs and suspends or
 * resumes the video child. Hiding the fragment suspends the child, and showing it again resumes it
 * and, for enterprise users, refreshes its first tab.
 */
package com.ellafen.direcruit.ui.home;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentHomeBinding;
import com.ellafen.direcruit.ui.MainActivity;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<FragmentHomeBinding> {


    public static final String CLASS_NAME = "com.ellafen.direcruit.ui.home.VideoFragment";
    private boolean hidden;
    private ArrayList<Fragment> fragmentList;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Public and static, so it outlives this instance; true for any selected position other than
     * 0.
     */
    public static boolean isSecondPageSelected = false; // 全局变量，标记第二个页面是否被选中

    /**
     * Kept separately from fragmentList so the title, suspend and pause calls can reach it
     * directly; null until initData runs.
     */
    private TikFanFragment tikFanFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        //先装载fragment
        fragmentList = new ArrayList<>();
        tikFanFragment = new TikFanFragment();

        // Empty title disables swiping; a non-empty title enables it only for non-enterprise
        // users.
        tikFanFragment.setTitleListener(new TikFanFragment.VideoTitleListener() {
            @Override
            public void onTitleChanged(String title) {
                if(TextUtils.isEmpty(title)){
                    //不显示标题,就禁止滑动
                    binding.viewPager.setScanScroll(false);
                }else{
                    if(UserManager.getInstance().isEnterprise()){
                        binding.viewPager.setScanScroll(false);
                    }else{
                        binding.viewPager.setScanScroll(true);
                    }
                }
            }
        });



        fragmentList.add(tikFanFragment);
        // The adapter keeps a reference to fragmentList itself, not a copy, and uses the parent
        // fragment manager.
        binding.viewPager.setAdapter(pagerAdapter = new MyFragmentPagerAdapter(getParentFragmentManager(), fragmentList));
        // Swiping starts disabled and is enabled only later, by the title callback.
        binding.viewPager.setScanScroll(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The cast fails unless the host activity is MainActivity.
                MainActivity activity = (MainActivity) getActivity();
                if (position == 0) {
                    isSecondPageSelected = false;
                    activity.applyDarkTabStyle(); // 在 MainActivity 中应用底部菜单的样式
                } else {
                    isSecondPageSelected = true;
                    activity.applyPressedVideoTabStyle(); // 在 MainActivity 中应用底部菜单的样式
                }

                // Position 1 suspends the video child; every other position lets it play.
                if (position == 1) {
                    if (tikFanFragment != null) {
                        tikFanFragment.setSuspended(true);
                    }
                } else {
                    if (tikFanFragment != null)
                        tikFanFragment.setSuspended(false);
                }
                // onResume is called directly so the selected page can react to becoming visible,
                // since ViewPager does not resume it on selection.
                fragmentList.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

    }

    @Override
    protected void initView() {
        binding.frameContainer.setPadding(0, 0, 0, 0);
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        binding.setClickListener(this::onClick);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Another screen may have changed the status bar while this one was hidden, so it is set
        // back to transparent.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false,R.color.transparent);
        }
        // Stored before the check below, which reads this field instead of the parameter.
        this.hidden = hidden;
        //隐藏时暂停
        if(tikFanFragment != null){
            // Suspends playback while hidden and lifts the suspension when shown again.
            tikFanFragment.setSuspended(hidden);
            if(UserManager.getInstance().isEnterprise()){
                // For enterprise users, each time the fragment becomes visible the first tab is
                // refreshed, provided the page list exists and is not empty.
                if(fragmentList!=null&&fragmentList.size()>0&&!VideoFragment.this.hidden ) {
                    tikFanFragment.refreshFirstTab();
                }
            }
        }
    }


    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initData instead of creating new ones, so the
            // references held by this fragment stay valid.
            return fragments.get(position);
        }
    }

    /**
     * Only pauses the video; does nothing if called before initData has created the child.
     */
    public void refreshTikFan() {
        if (tikFanFragment != null) {
            tikFanFragment.pauseVideo();
        }
    }
}
