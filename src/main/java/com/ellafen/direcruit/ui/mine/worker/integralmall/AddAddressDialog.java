/*
 * A bottom-sheet dialog for picking a province, city and district from a three-level list of
 * CityChoiceEntity, with one page per level in a ViewPager linked to a tab strip. The list is
 * loaded 500 ms after initData, either from a bundled asset or, in focus mode, through
 * FocusCityStoreCache, and each page gets the sublist under the item picked on the page before.
 * Picking an item stores its index, resets the lower indices and their user-selected flags, moves
 * to the next tab and unlocks the tabs up to that level. Confirm, dismiss and back all return to
 * tab 0 with only that tab enabled, mark the dialog as not showing and, outside focus mode, reload
 * the data.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseDialogFragment;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogAddAddressBinding;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.FocusCityStoreCache;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also serves as the dialog's key listener, so the back key can run the same reset as dismiss.
 */
public class AddAddressDialog extends BaseDialogFragment<DialogAddAddressBinding> implements DialogInterface.OnKeyListener {
    /**
     * Set from ARG_IS_FOCUS in initView; when true, data comes from FocusCityStoreCache and
     * refreshAddressData does nothing.
     */
    private boolean focusMode = false;
    private ArrayList<Fragment> fragments;


    /**
     * Each page keeps its own user-selected flag; updateSelectedText and the confirm checks read
     * those flags, not the indices, to decide which levels count as picked.
     */
    private AddressSelectFragment1 provinceFragment;
    private AddressSelectFragment2 cityFragment;
    private AddressSelectFragment3 districtFragment;

    /**
     * Province list, null until the delayed load runs; the listeners and confirm index into it
     * with the three indices below, so those must stay within the current sublists.
     */
    private List<CityChoiceEntity> cityList;

    // 各级选项的当前下标（0 起）
    private int provinceIndex, cityIndex, districtIndex;

    /**
     * Confirm calls this without a null check, so it must be set before the user can confirm.
     */
    private AddressSelectListener addressListener;


    // ARG 键命名（避免拼写错误）
    public static final String ARG_CAN_ONLY_CITY = "canOnlyCity";
    public static final String ARG_IS_FOCUS = "isFocus";
    public static final String ARG_ALL_CITY = "allCity";
    // 标记是否仅显示市级
    private boolean cityOnly = false;
    // 是否包含 "全" 前缀
    private boolean includeAllItem = false;

    /**
     * initView reads these flags back with false as the default, so a dialog created without
     * arguments behaves as if all three were false.
     */
    public static AddAddressDialog newInstance(boolean isFocus,
                                               boolean canOnlyCity,
                                               boolean allCity) {

        // 1. 打包参数
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FOCUS, isFocus);
        args.putBoolean(ARG_CAN_ONLY_CITY, canOnlyCity);
        args.putBoolean(ARG_ALL_CITY, allCity);

        // 2. 创建并返回 Fragment
        AddAddressDialog fragment = new AddAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set through setPendingReset; onStart consumes it once, and only while showing is false.
     */
    public boolean pendingReset;

    // 对外获取当前对话框是否正在显示
    public boolean isShowing() {
        return showing;
    }

    /**
     * True at creation and again in initData; dismiss, confirm and back clear it, and onStart uses
     * it to decide whether to reload.
     */
    public boolean showing = true;

    /**
     * Names and ids come in matching order; as the confirm path shows, the district name and id
     * may be empty strings.
     */
    public interface AddressSelectListener {
        /**
         * 地址选择回调
         *
         * @param allAddressStr 最详细地址
         * @param provinceName  例如：北京市
         * @param cityName      例如：北京市
         * @param districtName  例如：东城区
         * @param provinceId    省份ID
         * @param cityId        城市ID
         * @param districtId    区县ID
         */
        void onAddressSelected(
                String allAddressStr,
                String provinceName,
                String cityName,
                String districtName,

                String provinceId,
                String cityId,
                String districtId
        );
    }

    /**
     * 设置回调监听器
     *
     * @param listener 回调实现
     */
    public void setAddressListener(AddressSelectListener listener) {
        this.addressListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_address;

    }

    @Override
    protected void initData() {
        // Marks the dialog as visible again, which matters when onStart calls this after a hide.
        showing = true;

        // The load runs later on a Handler, so cityList stays null for at least 500 ms after this
        // call.
        loadCityListLocal();
    }


    @Override
    protected void initView() {
        // If there are no arguments, all three flags stay false.
        if (getArguments() != null) {
            this.focusMode = getArguments().getBoolean(ARG_IS_FOCUS, false);
            this.cityOnly = getArguments().getBoolean(ARG_CAN_ONLY_CITY, false);
            this.includeAllItem = getArguments().getBoolean(ARG_ALL_CITY, false);
        }

        binding.setClickHandler(this);

        // 设置 tab 字体大小
        float tabTextSize = 14;
        binding.tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.text_134098));
        binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color_2E3545));
        binding.tabLayout.setTextsize((int) tabTextSize);

        binding.tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.text_134098));

        binding.tabLayout.setIndicatorWidthEqualTitle(false);
        binding.tabLayout.setIndicatorHeight(3);
        binding.tabLayout.setIndicatorShowArrow(false);
        binding.tabLayout.setOpenScan(false); //不开启


        // List order is tab order: index 0 is the province page, 1 the city page, 2 the district
        // page.
        fragments = new ArrayList<>(3);
        provinceFragment = new AddressSelectFragment1();
        cityFragment = new AddressSelectFragment2();
        districtFragment = new AddressSelectFragment3();

        // 设置省份选择的监听器
        provinceFragment.setListener(new AddressSelectFragment1.CitySelectListener() {
            @Override
            public void onItemSelected(int position) {
                // 选择完省份后设置市级数据
                provinceIndex = position;

                // Lower levels go back to their first item and lose their user-selected flag, so a
                // city or district from an earlier pick is never shown or confirmed under the new
                // province.
                cityIndex = 0;
                cityFragment.setUserSelected(false); // 重置用户选择标识
                districtIndex = 0;
                districtFragment.setUserSelected(false); // 重置用户选择标识
                cityFragment.setDistricts(cityList.get(provinceIndex).getC_list());
                // The district page is filled from the first city, to match cityIndex 0; a
                // province with an empty city list would throw an index error here.
                districtFragment.setAreas(cityList.get(provinceIndex).getC_list().get(0).getD_list());

                // 切换到城市页
                binding.tabLayout.setCurrentTab(1);
                // 更新选中的地址显示
                updateSelectedText();
                // Tab 2 is locked again until a city is picked under the new province; tabs 0 and
                // 1 stay usable.
                int[] disableTabPositions = {2};
                // 启用 tab 0 和 1
                int[] enableTabPositions = {0, 1};
                // 调用方法以更新 tabLayout 的状态
                binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
            }
        });

        // 设置市级选择的监听器
        cityFragment.setListener(new AddressSelectFragment2.DistrictSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // 选择完市级后设置地级数据
                cityIndex = position;

                // Only the district level is reset here; the province pick and its flag are kept.
                districtIndex = 0;
                districtFragment.setUserSelected(false); // 重置用户选择标识

                // Example: provinceIndex 0 and position 2 load the district list of the third city
                // in the first province.
                districtFragment.setAreas(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list());
                // 切换到区县页
                binding.tabLayout.setCurrentTab(2);
                // 更新选中的地址显示
                updateSelectedText();
                // 启用所有的 tabs
                int[] disableTabPositions = new int[]{}; // 不禁用任何tab
                // 启用所有tab的正确索引范围是 0, 1, 2
                int[] enableTabPositions = {0, 1, 2};
                // 调用方法以更新 tabLayout 的状态
                binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
            }

        });

        // 设置地级选择的监听器
        districtFragment.setListener(new AddressSelectFragment3.AreaSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // At the last level, only the index and the summary text change; the tab does not
                // move.
                districtIndex = position;

                // 更新选中的地址显示
                updateSelectedText();
            }
        });

        // 设置适配器
        String[] titles = {"省份", "城市", "区县"};
        fragments.add(provinceFragment);
        fragments.add(cityFragment);
        fragments.add(districtFragment);
        // 设置 ViewPager 预加载
        binding.viewPager.setOffscreenPageLimit(2); // 预加载-默认预加载一页
        // The adapter matches titles to fragments by position, and with the offscreen limit of 2
        // set above, ViewPager keeps all three pages alive together.
        binding.viewPager.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getChildFragmentManager(), fragments, titles));
        binding.tabLayout.setViewPager(binding.viewPager);
        // 禁用手动滑动
        binding.viewPager.setScanScroll(false);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Calls the page's onResume by hand each time a page is selected, including tab
                // changes made in code.
                fragments.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        List<String> tabTitles = Arrays.asList("1", "2");

        // 禁用 tab 1 和 2
        int[] disableTabPositions = {1, 2};

        // 启用 tab 0
        int[] enableTabPositions = {0};
        // At first, only the province tab can be used.
        binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
    }

    private void refreshAddressData() {

        // Focus mode keeps the list it already loaded, so only the asset data is reloaded after a
        // reset.
        if (!focusMode) {
            loadCityListLocal();
        }
    }

    private void loadCityListRemote() {
        FocusCityStoreCache.loadCityChoicesForAddAddressDialog(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cities) {
                // With includeAllItem set, each city's district list gets a new first entry named
                // "全" plus the city's name, so district index 0 then points at that entry.
                if (includeAllItem) {
                    // 遍历所有城市及区
                    for (CityChoiceEntity city : cities) {
                        for (CityChoiceEntity.CListBean district : city.getC_list()) {
                            // 在每个 CListBean 的列表顶插入一个 “全<district.getName()>”
                            district.getD_list().add(0, new CityChoiceEntity.CListBean.DListBean("全" + district.getName()));
                        }
                    }
                }
                cityList = cities;
                // The list is given to all three pages with the first province and first city as
                // defaults, the same as on the asset path.
                binding.tabLayout.setCurrentTab(0);
                provinceFragment.setCities(cityList);
                cityFragment.setDistricts(cityList.get(0).getC_list());
                districtFragment.setAreas(cityList.get(0).getC_list().get(0).getD_list());

            }
        });
    }

    public void setPendingReset(boolean pending) {
        this.pendingReset = pending;
    }

    /**
     * 加载城市数据
     */
    private void loadCityListLocal() {
        // Runs the load 500 ms later on a Handler bound to the current thread's looper; focusMode
        // is read when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusMode) {
                    loadCityListRemote();
                    return;
                }
                cityList = AssetJsonLoader.loadCityData(getContext()).getData();

                // Back to tab 0, with the first province and its first city as the defaults for
                // the lower pages.
                binding.tabLayout.setCurrentTab(0);
                provinceFragment.setCities(cityList); // 初始化省级数据
                cityFragment.setDistricts(cityList.get(0).getC_list()); // 初始化市级数据
                districtFragment.setAreas(cityList.get(0).getC_list().get(0).getD_list());


            }
        }, 500);
    }

    // 更新选中地址显示的方法
    private void updateSelectedText() {
        // Each picked level adds two spaces and its name, so picks of 北京市, 北京市, 东城区 give "  北京市
        // 北京市  东城区"; that string fills address_selected and is then parsed as HTML.
        StringBuffer selectedAddress = new StringBuffer();

        // 获取选定的省市区信息
        if (provinceFragment.getUserSelected()) {
            selectedAddress.append("  " + cityList.get(provinceIndex).getName());
        }
        if (cityFragment.getUserSelected()) {
            selectedAddress.append("  " + cityList.get(provinceIndex).getC_list().get(cityIndex).getName());
        }

        // A picked district is shown only if its id is non-empty; otherwise the text stops at the
        // city level.
        if (districtFragment.getUserSelected() && !TextUtils.isEmpty(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId())) {
            selectedAddress.append("  " + cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName());
        }


        // 将选中的地址设置到文本框中

        binding.selectedTextView.setText(Html.fromHtml(getString(R.string.address_selected, selectedAddress.toString())));
    }

    // 判断 D_list 中是否有被复选的子项
    private boolean hasCheckedDistrict(List<CityChoiceEntity.CListBean.DListBean> districtList) {
        // Returns at the first entry whose isCheck is true; an empty list returns false.
        for (CityChoiceEntity.CListBean.DListBean district : districtList) {
            if (district.isCheck()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when no dialog exists, and then the key listener and window setup are
        // skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnKeyListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Pins the window to the bottom of the screen and stretches it to full width.
            final WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 设置宽度布局为全屏
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismiss and view_content share one path: clear the summary, return to tab 0 with tabs 1
        // and 2 locked, and reload the data.
        if (v.getId() == R.id.tv_dismiss || v.getId() == R.id.view_content) {
            // onStop is called directly and showing is cleared; onStart reads that flag later.
            onStop();
            showing = false;

            binding.selectedTextView.setText(Html.fromHtml(getString(R.string.address_selected, "")));
            int[] disableTabPositions = {1, 2};
            // 启用 tab 0
            int[] enableTabPositions = {0};
            binding.tabLayout.setCurrentTab(0);
            // 调用方法以更新 tabLayout 的状态
            binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
            refreshAddressData();


        } else if (v.getId() == R.id.tv_confirm) {
            // 在用户点击确认按钮时获取选定的地址

            // 调用接口回调
            if (!provinceFragment.getUserSelected()) {
                // The checks run from top to bottom, so only the first missing level is reported.
                ToastUtils.show("请选择省份");
                return;
            } else if (!cityFragment.getUserSelected()) {
                ToastUtils.show("请选择城市");
                return;
            } else {

                // With cityOnly set, confirming right after a city pick is allowed; otherwise a
                // district pick is required.
                if (!districtFragment.getUserSelected() && !cityOnly) {
                    ToastUtils.show("请选择区县");
                    return;
                }
                onStop();
                showing = false;

                binding.selectedTextView.setText(Html.fromHtml(getString(R.string.address_selected, "")));
                // City-only result: the address string holds only the province and city, for
                // example "北京市  北京市".
                if (cityOnly) {
                    StringBuffer allAddressStr = new StringBuffer();
                    allAddressStr.append(cityList.get(provinceIndex).getName())
                            .append("  " + cityList.get(provinceIndex).getC_list().get(cityIndex).getName());

                    // The district name is passed only when some district in the city's list is
                    // checked and the one at districtIndex has a non-empty id; the district id
                    // needs only the checked test, so either value may be an empty string.
                    addressListener.onAddressSelected(
                            allAddressStr.toString(),
                            cityList.get(provinceIndex).getName(),
                            cityList.get(provinceIndex).getC_list().get(cityIndex).getName(),
                            hasCheckedDistrict(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list()) && !TextUtils.isEmpty(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId()) ? cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName() : "",
                            cityList.get(provinceIndex).getId(),
                            cityList.get(provinceIndex).getC_list().get(cityIndex).getId(),
                            hasCheckedDistrict(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list()) ?
                                    cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId() : ""


                    );
                    int[] disableTabPositions = {1, 2};
                    // 启用 tab 0
                    int[] enableTabPositions = {0};
                    binding.tabLayout.setCurrentTab(0);
                    // 调用方法以更新 tabLayout 的状态
                    binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
                    refreshAddressData();
                    return;
                }

                // 获取选定的省市区信息
                StringBuffer allAddressStr = new StringBuffer();
                // Full result: province, city and district names joined by two spaces. The
                // district name stays in this string even when its id is empty, while the separate
                // district name argument becomes empty in that case.
                allAddressStr.append(cityList.get(provinceIndex).getName())
                        .append("  " + cityList.get(provinceIndex).getC_list().get(cityIndex).getName())
                        .append("  " + cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName());


                addressListener.onAddressSelected(
                        allAddressStr.toString(),
                        cityList.get(provinceIndex).getName(),
                        cityList.get(provinceIndex).getC_list().get(cityIndex).getName(),

                        !TextUtils.isEmpty(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId()) ? cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName() : "",

                        cityList.get(provinceIndex).getId(),
                        cityList.get(provinceIndex).getC_list().get(cityIndex).getId(),
                        cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId()
                );

                // Same reset as in the city-only branch, which returns early and never reaches
                // this point.
                int[] disableTabPositions = {1, 2};
                // 启用 tab 0
                int[] enableTabPositions = {0};
                binding.tabLayout.setCurrentTab(0);
                // 调用方法以更新 tabLayout 的状态
                binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);

                refreshAddressData();
            }


        }
    }


    // 截获back按键
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back runs the dismiss reset but leaves the summary text as it is, and returns true so
        // the key is consumed; other keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showing = false;

            onStop();
            int[] disableTabPositions = {1, 2};
            // 启用 tab 0
            int[] enableTabPositions = {0};
            binding.tabLayout.setCurrentTab(0);
            // 调用方法以更新 tabLayout 的状态
            binding.tabLayout.updateTabVisibility(disableTabPositions, enableTabPositions);
            refreshAddressData();
            return true;
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle has to be called before the dialog is created for the theme to apply.
        super.onCreate(savedInstanceState);
        // 设置自定义主题
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }


    @Override
    public void onStart() {
        // On the first start showing is still true, so neither branch runs. After a hide, a
        // pending reset calls onStop again and clears the flag; otherwise initData marks the
        // dialog as showing and reloads the data.
        super.onStart();


        // 有待处理的重置且弹窗未显示时，执行重置
        if (pendingReset && !showing) {
            onStop();
            setPendingReset(false);
        } else if (!showing) {
            // 如果没有重置需求，则按原逻辑刷新地址数据
            initData();
        }
    }
}
