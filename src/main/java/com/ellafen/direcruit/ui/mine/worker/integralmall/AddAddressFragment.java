/*
 * Shows a three-level province, city and district picker: a tab strip over a ViewPager holding
 * three child pages, with a text line that echoes the current choice. Within this class, data
 * loads from refreshData or from the reset after dismiss or confirm. It comes after a 500 ms
 * delay, either from FocusCityStoreCache when the focus argument is set, or from the bundled asset
 * JSON otherwise. Picking in one page stores its index, resets the levels below, fills the next
 * page and moves to its tab. Confirm checks the required levels and passes names and ids to the
 * listener, then returns to the first tab. The relocate button goes from permission request, to a
 * location-service check, to the listener's onLocationEnabled.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.LocationUtils;
import com.ellafen.baselibrary.utils.PermissionPageUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentAddAddressBinding;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.LocationHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAddressFragment extends BaseFragment<FragmentAddAddressBinding> {

    /**
     * 是否是获取焦点的城市
     */
    public static final String FOCUS_KEY = "isFocus";

    /**
     * 是否只到市
     */
    public static final String CAN_ONLY_CITY_KEY = "canOnlyCity";
    /**
     * Read into allCityMode; only the FocusCityStoreCache load path acts on it.
     */
    public static final String ALL_CITY_KEY = "allCity";



    /**
     * List order is the tab order: index 0 province, 1 city, 2 district, matching the titles built
     * in initView.
     */
    private ArrayList<Fragment> fragments;
    private AddressSelectFragment1 provinceFragment;
    private AddressSelectFragment2 cityFragment;
    private AddressSelectFragment3 districtFragment;
    /**
     * The whole province tree from the last load; each load replaces it, and the three indexes
     * below always point into it.
     */
    private List<CityChoiceEntity> cities;
    /**
     * Index into cities for the chosen province; cityIndex indexes that province's c_list and
     * districtIndex that city's d_list. A new higher-level choice resets the lower indexes to 0.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;


    /**
     * 默认 只能不能获取焦点城市
     */
    private boolean focusOnOpen = false;
    /**
     * 默认只选择到区
     */
    private boolean onlyCityMode = false;

    /**
     * When true, each city's district list gets a leading "whole city" entry during the
     * FocusCityStoreCache load.
     */
    private boolean allCityMode = false;

    /**
     * Must be set before a dismiss or confirm click, because onClick calls the listener directly.
     */
    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {


        /**
         * 省（框）
         * 城市（框）
         * 区县（框不填，省选项）
         *
         * @param addr
         * @param province     省
         * @param city         城市
         * @param county       区
         * @param provinceCode 省code
         * @param cityCode     城市code
         * @param countyCode   区Code
         */
        void onConfirm(String addr, String province, String city, String county, String provinceCode, String cityCode, String countyCode);

        // 重新定位
        void onLocationEnabled();

        void onDismiss();
    }

    private OnAddressSelectListener listener;

    /**
     * Chooses the entry point of the relocate flow: without location permission it requests it and
     * continues in onLocationPermissionResult; with permission it goes straight to the
     * location-service check.
     */
    private void requestLocation(Activity activity, OnAddressSelectListener listener) {
        //定位权限
        if (!LocationUtils.hasLocationPermission(activity)) {
            // requestEachCombined emits one Permission for both location permissions together, so
            // granted is true only when both are granted.
            new RxPermissions(activity)
                    .requestEachCombined("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(permission -> AddAddressFragment.this.onLocationPermissionResult(activity, listener, permission));
        }else{

            ensureLocationEnabled(activity, listener);
        }

    }

    private void ensureLocationEnabled(Activity activity,OnAddressSelectListener listener) {
        // With location services off, a dialog offers the system location settings; the listener
        // is told nothing on this path, so the user must press relocate again after enabling them.
        if (!LocationUtils.isLocationEnabled(activity)) {
            new ConfirmDialog(activity)
                    .setContentText("重新定位需要开启位置信息服务")
                    .setCancelText("取消").setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //前往开启定位服务的界面
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Needed to start an activity from a context that may not be an
                            // activity task; the same intent is reused for the fallback.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                //若无法打开定位设置，则改为打开系统设置
                                intent.setAction(Settings.ACTION_SETTINGS);
                                // Fallback when no activity handles the location-source settings
                                // action: the same intent is retargeted at the general settings
                                // screen, and a second failure is only logged.
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }).show();
        } else {
            // Reached only when permission is held and location services are on.
            if (listener!=null){
                listener.onLocationEnabled();
            }
        }
    }

    /**
     * After a reset, only the asset data is reloaded; in focus mode the last loaded list stays in
     * cities.
     */
    private void reloadIfNotFocused() {
        if (!focusOnOpen) {
            loadCityDataDelayed();
        }
    }

    /**
     * Packs the three mode flags into the arguments bundle, so they survive fragment recreation
     * and are read back in initView.
     */
    public static AddAddressFragment newInstance(boolean focus,boolean canOnlyCity ,boolean allCity){
        Bundle vBundle = new Bundle();
        vBundle.putBoolean(FOCUS_KEY, focus);
        vBundle.putBoolean(CAN_ONLY_CITY_KEY, canOnlyCity);
        vBundle.putBoolean(ALL_CITY_KEY, allCity);
        AddAddressFragment addAddressFragment = new AddAddressFragment();
        addAddressFragment.setArguments(vBundle);
        return addAddressFragment;
    }


    public void refreshData() {
        loadCityDataDelayed();
    }

    /**
     * In allCityMode the loaded list is edited in place. For a city named X with districts [A, B],
     * d_list becomes [全X, A, B], so district index 0 then means the whole city.
     */
    private void loadCityDataFromServer() {
        FocusCityStoreCache.loadCityChoicesForFragment(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> data) {
                if (allCityMode){

                    for (CityChoiceEntity cityChoiceEntity : data) {
                        for (CityChoiceEntity.CListBean cListBean : cityChoiceEntity.getC_list()) {
                            cListBean.getD_list().add(
                                    0, new CityChoiceEntity.CListBean.DListBean("全"+cListBean.getName()));
                        }
                    }
                }

                // Each new list resets the view to tab 0 and fills all three pages with the first
                // province, its first city and that city's districts, so every page has content
                // before any choice. This needs at least one province with one city.
                cities = data;

                binding.categoryTabLayout.setCurrentTab(0);
                provinceFragment.setCities(cities);
                cityFragment.setDistricts(cities.get(0).getC_list());
                districtFragment.setAreas(cities.get(0).getC_list().get(0).getD_list());

            }
        });
    }


    /**
     * The 500 ms delay posts to a Handler on the calling thread; the check below drops the load if
     * the fragment has lost its context or view in the meantime, since binding and child pages
     * would then be unusable.
     */
    private void loadCityDataDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null || getView() == null) {
                    return;
                }
                if (focusOnOpen){
                    loadCityDataFromServer();
                }else {
                    // The asset path never adds the whole-city entries, whatever allCityMode says.
                    cities = AssetJsonLoader.loadCityData(getContext()).getData();

                    binding.categoryTabLayout.setCurrentTab(0);
                    provinceFragment.setCities(cities);
                    cityFragment.setDistricts(cities.get(0).getC_list());
                    districtFragment.setAreas(cities.get(0).getC_list().get(0).getD_list());

                }

            }
        }, 500); // 延迟500毫秒
    }

    /**
     * Builds the preview from the levels whose page reports a user selection, each prefixed by two
     * spaces. With province P and city C chosen but no district, the text is "  P  C". A district
     * whose id is empty is left out.
     */
    private void updateSelectedText() {
        StringBuffer selectedAddr = new StringBuffer();
        if (provinceFragment.getUserSelected()) {
            selectedAddr.append("  " + cities.get(provinceIndex).getName());
        }
        if (cityFragment.getUserSelected()) {
            selectedAddr.append("  " + cities.get(provinceIndex).getC_list().get(cityIndex).getName());
        }
        if (districtFragment.getUserSelected() && !TextUtils.isEmpty(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId())) {
            selectedAddr.append("  " + cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName());
        }
        // The string resource is used as a format with the address inserted, then parsed as HTML,
        // so the resource may carry markup.
        binding.tvSelected.setText(Html.fromHtml(getString(R.string.address_selected, selectedAddr.toString())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_address;
    }

    @Override
    protected void initData() {
    }

    public void setLocationText(String txt){
        binding.tvCurLocation.setText(txt);
    }


    @Override
    protected void initView() {
        // Without arguments, all three modes stay false.
        if (getArguments()!=null){
            focusOnOpen = getArguments().getBoolean(FOCUS_KEY);
            onlyCityMode = getArguments().getBoolean(CAN_ONLY_CITY_KEY);
            allCityMode = getArguments().getBoolean(ALL_CITY_KEY);
        }


        binding.setClickListener(this);

        // Shows whatever city and district LocationHelper currently holds, joined by a space.
        binding.tvCurLocation.setText(LocationHelper.getInstance().city+" "+LocationHelper.getInstance().district);

        binding.categoryTabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.text_134098));
        binding.categoryTabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color_2E3545));
        binding.categoryTabLayout.setTextsize(14);
        binding.categoryTabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.text_134098));
        binding.categoryTabLayout.setIndicatorWidthEqualTitle(false);
        binding.categoryTabLayout.setIndicatorHeight(3);
        binding.categoryTabLayout.setIndicatorShowArrow(false);
        binding.categoryTabLayout.setOpenScan(false);
        // The three pages are created once here and kept for the fragment's life; the loaders and
        // listeners below refer to these instances.
        fragments = new ArrayList<>(3);
        provinceFragment = new AddressSelectFragment1();
        cityFragment = new AddressSelectFragment2();
        districtFragment = new AddressSelectFragment3();

        provinceFragment.setListener(new AddressSelectFragment1.CitySelectListener() {
            @Override
            public void onItemSelected(int position) {
                // A new province clears the city and district choices and their indexes, then
                // loads the first city's districts into the district page so it never shows
                // another province's list.
                provinceIndex = position;
                cityIndex = 0;
                cityFragment.setUserSelected(false);
                districtIndex = 0;
                districtFragment.setUserSelected(false);
                cityFragment.setDistricts(cities.get(provinceIndex).getC_list());
                districtFragment.setAreas(cities.get(provinceIndex).getC_list().get(0).getD_list());

                binding.categoryTabLayout.setCurrentTab(1);

                updateSelectedText();
                // The district tab stays hidden until a city is chosen.
                int[] hide = {2};
                int[] show = {0, 1};
                binding.categoryTabLayout.updateTabVisibility(hide, show);
            }
        });
        cityFragment.setListener(new AddressSelectFragment2.DistrictSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // A new city resets only the district choice; the province index is kept.
                cityIndex = position;
                districtIndex = 0;
                districtFragment.setUserSelected(false);
                districtFragment.setAreas(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list());

                binding.categoryTabLayout.setCurrentTab(2);

                updateSelectedText();
                int[] hide = {};
                int[] show = {0, 1, 2};
                binding.categoryTabLayout.updateTabVisibility(hide, show);
            }
        });
        districtFragment.setListener(new AddressSelectFragment3.AreaSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // A district pick only records the index and refreshes the preview; the tab does
                // not change.
                districtIndex = position;
                updateSelectedText();
            }
        });

        String[] addr = new String[]{"省份", "城市", "区县"};
        fragments.add(provinceFragment);
        fragments.add(cityFragment);
        fragments.add(districtFragment);
        // A limit of 2 keeps all three pages alive, so the listeners above can fill pages that are
        // not on screen.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getChildFragmentManager(), fragments, addr));
        binding.categoryTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setScanScroll(false);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls the page fragment's onResume by hand whenever its page becomes current,
                // because with every page kept alive the lifecycle would not call it on a page
                // switch.
                fragments.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<String> mTitleDataList = Arrays.asList("1", "2");
        // Starting state: only the province tab is visible. Dismiss and confirm restore this same
        // state.
        int[] hide = {1, 2};
        int[] show = {0};
        binding.categoryTabLayout.updateTabVisibility(hide, show);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.view_content:
            case R.id.tv_dismiss:
                // Both the content view and the dismiss control close the picker, clear the
                // preview and return to the province tab. The child pages' selection flags are not
                // cleared here.
                listener.onDismiss();
                binding.tvSelected.setText(Html.fromHtml(getString(R.string.address_selected, "")));

                int[] hide = {1, 2};
                int[] show = {0};
                binding.categoryTabLayout.setCurrentTab(0);
                binding.categoryTabLayout.updateTabVisibility(hide, show);
                reloadIfNotFocused();
                break;

            case R.id.tv_confirm:
                // Checks run top-down, so only the highest missing level is reported. The district
                // check is skipped in onlyCityMode.
                if (!provinceFragment.getUserSelected()) {
                    ToastUtils.show("请选择省份");
                    return;
                }
                if (!cityFragment.getUserSelected()) {
                    ToastUtils.show("请选择城市");
                    return;
                }
                if (!districtFragment.getUserSelected() && !onlyCityMode) {
                    ToastUtils.show("请选择区县");
                    return;
                }

                listener.onDismiss();
                binding.tvSelected.setText(Html.fromHtml(getString(R.string.address_selected, "")));

                StringBuffer selectedAddr;
                //只到市
                if (onlyCityMode){
                    selectedAddr = new StringBuffer();
                    selectedAddr.append(cities.get(provinceIndex).getName())
                            .append("  " + cities.get(provinceIndex).getC_list().get(cityIndex).getName());
                    listener.onConfirm(selectedAddr.toString(),
                            cities.get(provinceIndex).getName(),
                            cities.get(provinceIndex).getC_list().get(cityIndex).getName(),
                            (hasCheckedItem(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list()) && !TextUtils.isEmpty(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId()))
                                    ? cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName() : "",
                            cities.get(provinceIndex).getId(),
                            cities.get(provinceIndex).getC_list().get(cityIndex).getId(),
                            hasCheckedItem(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list())?cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId():"");

                    hide = new int[]{1, 2};
                    show = new int[]{0};
                    binding.categoryTabLayout.setCurrentTab(0);
                    binding.categoryTabLayout.updateTabVisibility(hide, show);
                    reloadIfNotFocused();

                    return;

                }




                // Full result: the address always contains all three names joined by two spaces,
                // while the district argument falls back to "" when the chosen district's id is
                // empty. The district id is passed as it stands.
                selectedAddr = new StringBuffer();
                selectedAddr.append(cities.get(provinceIndex).getName())
                        .append("  " + cities.get(provinceIndex).getC_list().get(cityIndex).getName())
                        .append("  " + cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName());

                listener.onConfirm(selectedAddr.toString(),
                        cities.get(provinceIndex).getName(),
                        cities.get(provinceIndex).getC_list().get(cityIndex).getName(),
                        !TextUtils.isEmpty(cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId()) ? cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getName() : "",
                        cities.get(provinceIndex).getId(),
                        cities.get(provinceIndex).getC_list().get(cityIndex).getId(),
                        cities.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex).getId());

                hide = new int[]{1, 2};
                show = new int[]{0};
                binding.categoryTabLayout.setCurrentTab(0);
                binding.categoryTabLayout.updateTabVisibility(hide, show);
                reloadIfNotFocused();
                break;
            case R.id.tv_re_getlocation:

                // Starts the relocate flow with the host activity and the current listener.
                requestLocation(getActivity(),listener);

                break;
            default:
                break;
        }
    }

    /**
     * Linear scan for any district flagged checked; an empty list gives false.
     */
    private boolean hasCheckedItem(List<CityChoiceEntity.CListBean.DListBean> dList) {
        for (CityChoiceEntity.CListBean.DListBean  dListBean : dList) {
            if (dListBean.isCheck()){
                return true;
            }
        }

        return false;

    }

    /**
     * Three outcomes: granted moves on to the location-service check; denied but still askable
     * only shows a toast; denied without a rationale prompt offers a dialog that opens the app's
     * permission settings.
     */
    private void onLocationPermissionResult(Activity activity, OnAddressSelectListener listener, Permission permission) throws Exception {
        if (permission.granted) {
            ensureLocationEnabled(activity, listener);
        }
        else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("拒绝了位置权限，将无法重新定位");
        }
        else {
            new ConfirmDialog(activity)
                    .setContentText("去打开位置权限")
                    .setCancelText("取消").setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionPageUtils.openSettings(activity);
                        }
                    }).show();
        }
    }
}
