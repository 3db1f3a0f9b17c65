/*
 * Shows a bottom-sheet picker where the user checks districts across up to three provinces, using
 * three pager tabs for province, city and district. All selection state lives as check flags on
 * the shared cityList tree. selectedProvince, selectedCity and selectedDistrict only point at the
 * province, city and district currently shown. Each page's listener updates those flags, refills
 * the next page and enables or disables tabs, so a level opens only after its parent is chosen. On
 * confirm, the checked tree is flattened into a text line and an id list for the
 * AddressPickListener, and every closing path returns to the province tab and reloads the city
 * data.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseDialogFragment;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogAddAddressMultiBinding;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.FocusCityStoreCache;

import annotations.NullableParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiAddAddressDialog extends BaseDialogFragment<DialogAddAddressMultiBinding> implements DialogInterface.OnKeyListener {

    /**
     * Pager pages in tab order: 0 province, 1 city, 2 district. The tab indices passed to
     * updateTabVisibility follow this same order.
     */
    private ArrayList<Fragment> fragments;

    private AddressSelectFragmentMulti1 provinceFragment;
    private AddressSelectFragmentMulti2 cityFragment;
    private AddressSelectFragmentMulti3 districtFragment;

    private List<CityChoiceEntity> cityList;
    /**
     * Index of the province whose cities are shown, or -1 when none. The city listener indexes
     * cityList with it, and the district listener also uses selectedCity, so both must be valid
     * before those pages fire.
     */
    private int selectedProvince = -1;
    private int selectedCity = -1;
    private int selectedDistrict = -1;
    private AddressPickListener listener;
    /**
     * When set, the next onStart calls onStop and clears the flag instead of running initView.
     */
    public boolean resetPending;
    /**
     * Chooses the city-data source in loadCityData: the cache callback when true, or the asset
     * JSON after a delay when false.
     */
    private boolean useAsyncLoader;

    public MultiAddAddressDialog(AddressPickListener listener) {
        this.listener = listener;
    }

    public MultiAddAddressDialog(AddressPickListener listener, boolean useAsyncLoader) {
        this.listener = listener;
        this.useAsyncLoader = useAsyncLoader;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_address_multi;
    }

    @Override
    protected void initData() {

    }

    /**
     * 关闭地址选择弹窗初始化城市数据
     */
    private void refreshAddressData() {
        // Replaces cityList with freshly loaded data and refills the pages; every caller has
        // already moved the tabs back to the province page.
        loadCityData();
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        // Both paths fill the pages with the whole province list, the first province's cities and
        // that city's districts. The data therefore needs at least one province holding at least
        // one city.
        if (useAsyncLoader) {
            FocusCityStoreCache.loadCityChoicesForMultiAddAddressDialog(this, (FocusCityStoreCache.CityChoiceCallback) cityChoices -> {
                cityList = cityChoices;
                provinceFragment.setCities(cityList);
                cityFragment.setCities(cityList.get(0).getC_list());
                districtFragment.setDistricts(cityList.get(0).getC_list().get(0).getD_list());
            });
        } else {
            // The asset read and the page updates run 500 ms later, through a Handler on the
            // calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cityList = AssetJsonLoader.loadCityData(getContext()).getData();
                    provinceFragment.setCities(cityList);
                    cityFragment.setCities(cityList.get(0).getC_list());
                    districtFragment.setDistricts(cityList.get(0).getC_list().get(0).getD_list());
                }
            }, 500L);
        }
    }

    /**
     * 判断省份选择是否超过数量
     */
    private boolean isProvinceLimitReached(int count) {
        // Counts checked provinces and reports true once the count exceeds the limit. With count
        // 3, four checked provinces give 4 > 3 and true, while three give false.
        int checkProvinceConut = 0;
        for (CityChoiceEntity provinceItem : cityList) {
            // Stops early once the running count has passed the limit. The return after the loop
            // covers a count that only passes at the last province.
            if (checkProvinceConut > count) {
                return true;
            } else {
                if (provinceItem.isCheck()) {
                    checkProvinceConut++;
                }
            }
        }
        return checkProvinceConut > count;
    }

    /**
     * 获取该省份已选中的城市索引值
     */
    public int getCheckedCityIndex(int selectedProvince) {
        int index = 0;
        // Scans every city of the province and the last checked one wins, so with cities 1 and 4
        // checked the result is 4. When none is checked it returns 0, which callers then use as a
        // real index.
        for (CityChoiceEntity.CListBean cItem : cityList.get(selectedProvince).getC_list()) {
            if (cItem.isCheck()) {
                index = cityList.get(selectedProvince).getC_list().indexOf(cItem);
            }
        }
        return index;
    }

    /**
     * 获取该城市已选中的区域索引值
     */
    public int getCheckedDistrictIndex(int selectedCity, int selectedProvince) {
        int index = 0;
        // Same rule as for cities: the last checked district wins, and 0 is returned when none is
        // checked.
        for (CityChoiceEntity.CListBean.DListBean dItem : cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list()) {
            if (dItem.isCheck()) {
                index = cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list().indexOf(dItem);
            }
        }
        return index;
    }

    /**
     * 获取所有已选区域的id
     */
    public List<String> getCheckedDistrictIds() {
        List<String> ids = new ArrayList<>();
        // Walks the tree in list order and only descends into checked provinces and checked
        // cities, so a checked district under an unchecked parent is left out.
        for (CityChoiceEntity provinceItem : cityList) {
            if (provinceItem.isCheck()) {
                for (CityChoiceEntity.CListBean cItem : provinceItem.getC_list()) {
                    if (cItem.isCheck()) {
                        for (CityChoiceEntity.CListBean.DListBean dItem : cItem.getD_list()) {
                            if (dItem.isCheck()) {
                                ids.add(dItem.getId());
                            }
                        }
                    }
                }
            }
        }
        return ids;
    }

    /**
     * 获取已选省份的索引值
     */
    public int getCheckedProvinceIndex() {
        int index = 0;
        // Returns the last checked province, or 0 when none is checked.
        for (CityChoiceEntity provinceItem : cityList) {
            if (provinceItem.isCheck()) {
                index = cityList.indexOf(provinceItem);
            }
        }
        return index;
    }


    /**
     * 获取地址文本字符串
     * 格式：湖南-长沙-岳麓  广东-广州-海珠  浙江-温州-鹿城  北京-北京-东城
     */
    public String getCheckedAddressText() {
        StringBuffer stringBuffer = new StringBuffer();

        // Uses the same traversal as getCheckedDistrictIds, so text entries and ids share one
        // order. Each entry is province-city-district plus two spaces. An empty result means no
        // complete checked path exists, and the dialog treats that as an incomplete selection.
        for (CityChoiceEntity provinceItem : cityList) {
            if (provinceItem.isCheck()) {
                for (CityChoiceEntity.CListBean cItem : provinceItem.getC_list()) {
                    if (cItem.isCheck()) {
                        for (CityChoiceEntity.CListBean.DListBean dItem : cItem.getD_list()) {
                            if (dItem.isCheck()) {
                                stringBuffer.append(provinceItem.getName() + "-" + cItem.getName() + "-" + dItem.getName() + "  ");
                            }
                        }
                    }
                }
            }
        }

        return stringBuffer.toString();
    }


    public void setCityList(List<CityChoiceEntity> cityList) {
        this.cityList = cityList;
    }

    public void setResetPending(boolean resetPending) {
        this.resetPending = resetPending;
    }

    @Override
    protected void initView() {
        // Setup runs only on the first call, because onStart calls initView on every start. Later
        // calls go straight to the data step below.
        if (provinceFragment == null) {
            binding.setClickListener(this);
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.text_134098));
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color_2E3545));
            binding.tabLayout.setTextsize(14);
            binding.tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.text_134098));
            binding.tabLayout.setIndicatorWidthEqualTitle(false);
            binding.tabLayout.setIndicatorHeight(3);
            binding.tabLayout.setIndicatorShowArrow(false);
            binding.tabLayout.setOpenScan(false);

            fragments = new ArrayList<>(3);
            provinceFragment = new AddressSelectFragmentMulti1();
            cityFragment = new AddressSelectFragmentMulti2();
            districtFragment = new AddressSelectFragmentMulti3();

            provinceFragment.setListener(new AddressSelectFragmentMulti1.MultiSelectListener() {
                @Override
                public void onItemChecked(int position) {
                    // The limit test runs on the current flags. When it trips, the clicked
                    // province is unchecked and its row redrawn, and the shown position is left
                    // unchanged.
                    if (isProvinceLimitReached(3)) {
                        cityList.get(position).setCheck(false);
                        provinceFragment.refreshItem(position);
                        ToastUtils.show("选择省数量最多不超过三个");
                    } else {
                        selectedProvince = position;
                        cityList.get(selectedProvince).setCheck(true);

                        // A new province clears the city and district position. The district page
                        // is pre-filled from the province's first city, but tab 2 stays disabled
                        // until a city is checked.
                        selectedCity = -1;
                        selectedDistrict = -1;
                        cityFragment.setCities(cityList.get(selectedProvince).getC_list());
                        districtFragment.setDistricts(cityList.get(selectedProvince).getC_list().get(0).getD_list());

                        binding.tabLayout.setCurrentTab(1);

                        int[] disabledTabs = {2};
                        int[] enabledTabs = {0, 1};
                        binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                    }
                }

                @Override
                public void onItemUnchecked(int position) {
                    // Unchecking a province clears every city and district flag beneath it, so its
                    // districts drop out of both the text and the ids.
                    cityList.get(position).setCheck(false);

                    for (CityChoiceEntity.CListBean cItem : cityList.get(position).getC_list()) {
                        cItem.setCheck(false);
                        for (CityChoiceEntity.CListBean.DListBean dItem : cItem.getD_list()) {
                            dItem.setCheck(false);
                        }
                    }

                    // If no complete path remains, only the province tab stays open. Otherwise the
                    // shown position jumps to the last checked province, city and district, and
                    // all three pages are refilled.
                    if (TextUtils.isEmpty(getCheckedAddressText())) {
                        selectedProvince = -1;
                        selectedCity = -1;
                        selectedDistrict = -1;
                        int[] disabledTabs = {1, 2};
                        int[] enabledTabs = {0};
                        binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                    } else {
                        selectedProvince = getCheckedProvinceIndex();
                        selectedCity = getCheckedCityIndex(selectedProvince);
                        selectedDistrict = getCheckedDistrictIndex(selectedCity, selectedProvince);
                        provinceFragment.setCities(cityList);
                        cityFragment.setCities(cityList.get(selectedProvince).getC_list());
                        districtFragment.setDistricts(cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list());

                        int[] disabledTabs = {};
                        int[] enabledTabs = {0, 1, 2};
                        binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                    }
                }
            });
            cityFragment.setListener(new AddressSelectFragmentMulti2.CityCheckListener() {
                @Override
                public void onChecked(int position) {
                    // selectedProvince comes from the province page. Tab 1 opens only after a
                    // province is checked, which keeps the index at 0 or more here.
                    cityList.get(selectedProvince).getC_list().get(position).setCheck(true);

                    selectedCity = position;
                    selectedDistrict = -1;
                    districtFragment.setDistricts(cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list());
                    // Checking a city moves to the district tab and opens all three tabs.
                    binding.tabLayout.setCurrentTab(2);

                    int[] disabledTabs = {};
                    int[] enabledTabs = {0, 1, 2};
                    binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                }

                @Override
                public void onUnchecked(int position) {
                    // Clears this city and its districts, then disables tabs 1 and 2 even if other
                    // cities of the province stay checked.
                    cityList.get(selectedProvince).getC_list().get(position).setCheck(false);
                    for (CityChoiceEntity.CListBean.DListBean dItem : cityList.get(selectedProvince).getC_list().get(position).getD_list()) {
                        dItem.setCheck(false);
                    }

                    selectedCity = -1;
                    selectedDistrict = -1;
                    int[] disabledTabs = {1, 2};
                    int[] enabledTabs = {0};
                    binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                }
            });
            districtFragment.setListener(new AddressSelectFragmentMulti3.DistrictCheckListener() {
                @Override
                public void onChecked(int position) {
                    // Only the flag and index change here; no other page is refilled.
                    selectedDistrict = position;
                    cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list().get(position).setCheck(true);
                }

                @Override
                public void onUnchecked(int position) {
                    selectedDistrict = -1;
                    cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list().get(position).setCheck(false);
                }
            });

            String[] titles = {"省份", "城市", "区县"};
            fragments.add(provinceFragment);
            fragments.add(cityFragment);
            fragments.add(districtFragment);
            // A limit of 2 keeps both neighbours of any page alive, so all three pages stay
            // created and setCities or setDistricts can reach them while another tab is shown.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setAdapter(new SlidingTextTabLayout.InnerPagerAdapter(getChildFragmentManager(), fragments, titles));
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.setScanScroll(false);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Calls onResume directly on the newly shown page each time it is selected.
                    fragments.get(position).onResume();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            List<String> canClickPage = Arrays.asList("1", "2");
            int[] disabledTabs = {1, 2};
            int[] enabledTabs = {0};
            // The dialog starts with only the province tab enabled.
            binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
        }

        // When no list exists yet (setCityList was not called and nothing has loaded), the data is
        // loaded. Otherwise, after 500 ms, the pages are refilled from the existing flags. They
        // point at the last checked province, city and district when a complete path exists, or at
        // the first province and city when none does.
        if (cityList == null) {
            loadCityData();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(getCheckedAddressText())) {
                        selectedProvince = getCheckedProvinceIndex();
                        selectedCity = getCheckedCityIndex(selectedProvince);
                        selectedDistrict = getCheckedDistrictIndex(selectedCity, selectedProvince);
                        provinceFragment.setCities(cityList);
                        cityFragment.setCities(cityList.get(selectedProvince).getC_list());
                        districtFragment.setDistricts(cityList.get(selectedProvince).getC_list().get(selectedCity).getD_list());
                        int[] disabledTabs = {};
                        int[] enabledTabs = {0, 1, 2};
                        binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                    } else {
                        provinceFragment.setCities(cityList);
                        cityFragment.setCities(cityList.get(0).getC_list());
                        districtFragment.setDistricts(cityList.get(0).getC_list().get(0).getD_list());
                    }
                }
            }, 500L);
        }
    }


    @Override
    public void onActivityCreated(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skips window setup when the fragment has no dialog. Otherwise it registers the back-key
        // handler and pins the window to the bottom at full width.
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnKeyListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The three close paths (dismiss button, content area, and back key in onKey) all call
        // onStop, return to tab 0 with tabs 1 and 2 disabled, and reload the city data.
        if (v.getId() == R.id.tv_dismiss) {
            int[] disabledTabs = {1, 2};
            int[] enabledTabs = {0};

            binding.tabLayout.setCurrentTab(0);
            binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
            refreshAddressData();
            this.onStop();
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm needs at least one complete path. The text and ids are read and handed to
            // the listener before refreshAddressData replaces the list.
            if (!TextUtils.isEmpty(getCheckedAddressText())) {
                this.onStop();
                listener.onAddressSelected(getCheckedAddressText());
                listener.onIdsSelected(getCheckedDistrictIds());

                int[] disabledTabs = {1, 2};
                int[] enabledTabs = {0};

                binding.tabLayout.setCurrentTab(0);
                binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                refreshAddressData();
            } else {
                ToastUtils.show("省市区选择不完整");
            }
        } else if (v.getId() == R.id.view_content) {
            this.onStop();

            int[] disabledTabs = {1, 2};
            int[] enabledTabs = {0};

            binding.tabLayout.setCurrentTab(0);
            binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
            refreshAddressData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed by returning true after the same close steps as the dismiss button.
            // Other keys return false and are left to default handling.
            case KeyEvent.KEYCODE_BACK:
                this.onStop();

                int[] disabledTabs = {1, 2};
                int[] enabledTabs = {0};

                binding.tabLayout.setCurrentTab(0);
                binding.tabLayout.updateTabVisibility(disabledTabs, enabledTabs);
                refreshAddressData();
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Receives the confirmed selection: first the joined text, then the district ids in the same
     * order.
     */
    public interface AddressPickListener {

        void onAddressSelected(String address);

        void onIdsSelected(List<String> ids);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A pending reset makes this start call onStop and skip initView. The flag is then cleared
        // so the next start builds the view normally.
        if (resetPending) {
            this.onStop();
            setResetPending(false);
        } else {
            initView();
        }
    }
}
