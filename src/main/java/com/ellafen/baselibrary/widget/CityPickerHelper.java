/*
 * Builds a province, city and district wheel picker from a three-level list of CityChoiceEntity
 * records and reports the chosen positions through CityPickerCallback. setCityData flattens the
 * entities into three nested name lists whose positions match the entity lists, so the picker's
 * index triple can be turned back into entities by the getSelected methods. showPicker builds a
 * bottom-anchored OptionsPickerView on a custom layout and stores the wheel positions in
 * provinceIndex, cityIndex and districtIndex as the user scrolls. Its re-locate action runs the
 * location permission check, then the location-service check, and only then calls onLocationReady.
 */
package com.ellafen.baselibrary.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.LocationUtils;
import com.ellafen.baselibrary.utils.PermissionPageUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class CityPickerHelper {
    /**
     * Used to build the picker and read resources; the Activity passed to showPicker is used for
     * permission requests and dialogs instead.
     */
    private Context context;
    /**
     * One name per province, in the same order as cityList.
     */
    private List<String> provinceNames = new ArrayList<>();
    /**
     * cityNames.get(p) holds the city names of province p; a province with no cities gets an empty
     * list so that positions stay aligned.
     */
    private List<List<String>> cityNames = new ArrayList<>();
    /**
     * districtNames.get(p).get(c) holds the district names of city c in province p.
     */
    private List<List<List<String>>> districtNames = new ArrayList<>();

    /**
     * Last wheel positions, written by onOptionsSelectChanged and starting at 0. setCityData does
     * not reset them, so a reopened picker starts where the previous one was left.
     */
    private int provinceIndex, cityIndex, districtIndex;
    /**
     * Entities from the latest setCityData, null until it runs; onConfirm and the getSelected
     * methods read it.
     */
    private List<CityChoiceEntity> cityList;

    /**
     * The picker from the most recent showPicker; each call builds a new one and replaces this
     * reference.
     */
    private OptionsPickerView pickerView;

    /**
     * Bound in customLayout when the picker layout is inflated, so they are null until the first
     * showPicker.
     */
    private TextView titleDistrictView, cancelView, confirmView, curLocationView, reGetLocationView;
    private LinearLayout reLocLayout;

    public CityPickerHelper(Context context) {
        this.context = context;
    }

    /**
     * Only acts on the picker already built; before any showPicker reLocLayout is null and nothing
     * happens, and each later showPicker binds a fresh layout.
     */
    public void hideReLocation() {
        if (reLocLayout != null) {
            reLocLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds all three name lists from baseData.getData(), which must not be null. Example:
     * province A with city X (districts d1, d2) and city Y (no districts) gives provinceNames [A],
     * cityNames [[X, Y]] and districtNames [[[d1, d2], []]].
     */
    public void setCityData(BaseData<List<CityChoiceEntity>> baseData) {
        cityList = baseData.getData();
        provinceNames.clear();
        cityNames.clear();
        districtNames.clear();
        for (CityChoiceEntity cityChoiceEntity : cityList) {
            List<String> cityEntity = new ArrayList<>();
            List<List<String>> districtEntity = new ArrayList<>();
            if (!ListUtils.isEmpty(cityChoiceEntity.getC_list())) {
                for (CityChoiceEntity.CListBean cListBean : cityChoiceEntity.getC_list()) {
                    cityEntity.add(cListBean.getName());
                    // Every city gets a district list, even an empty one, so city position c and
                    // district list position c always refer to the same city.
                    List<String> districtItem = new ArrayList<>();
                    if (!ListUtils.isEmpty(cListBean.getD_list())) {
                        for (CityChoiceEntity.CListBean.DListBean dListBean : cListBean.getD_list()) {
                            districtItem.add(dListBean.getName());
                        }
                    }
                    districtEntity.add(districtItem);
                }
            }
            // All three lists gain one entry per province in the same iteration, keeping index p
            // consistent across them.
            districtNames.add(districtEntity);
            cityNames.add(cityEntity);
            provinceNames.add(cityChoiceEntity.getName());
        }
    }

    /**
     * location is shown as the current-location text; onlyProvinceAndCity picks two wheels instead
     * of three; callback receives both the confirm result and the re-locate result.
     */
    public void showPicker(Activity activity, String location, boolean onlyProvinceAndCity, CityPickerCallback callback) {
        pickerView = new OptionsPickerBuilder(context, null)
                .setLineSpacingMultiplier(3f)
                .setCancelColor(0xFF999999)
                .setSubmitColor(0xFF134098)
                .setTitleBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF333333)
                .setTextColorOut(0xFF999999)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(0xFFF4F4F4)
                .setOutSideColor(context.getResources().getColor(com.ellafen.baselibrary.R.color.transparent_50))
                .setTitleText("选择城市")
                .setLayoutRes(com.ellafen.baselibrary.R.layout.layout_city_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Setting a null listener still marks the root view clickable, so taps on
                        // the panel are consumed there instead of reaching the views behind it.
                        v.setOnClickListener(null);
                        reLocLayout = v.findViewById(com.ellafen.baselibrary.R.id.ll_reLoc);
                        titleDistrictView = v.findViewById(com.ellafen.baselibrary.R.id.tv_title_district);
                        cancelView = v.findViewById(com.ellafen.baselibrary.R.id.tv_cancel);
                        confirmView = v.findViewById(com.ellafen.baselibrary.R.id.tv_confirm);
                        curLocationView = v.findViewById(com.ellafen.baselibrary.R.id.tv_cur_location);
                        reGetLocationView = v.findViewById(com.ellafen.baselibrary.R.id.tv_re_getlocation);

                        curLocationView.setText(location);
                        cancelView.setOnClickListener(view -> onCancel(view));
                        confirmView.setOnClickListener(view -> onConfirm(callback, view));
                        reGetLocationView.setOnClickListener(view -> onReLocate(activity, callback, view));
                    }

                    // Closes without reporting; the stored indexes keep their last scrolled
                    // values.
                    private void onCancel(View view) {
                        pickerView.dismiss();
                    }

                    // If callback is null or setCityData has never run, nothing is reported and
                    // the picker stays open.
                    private void onConfirm(CityPickerCallback callback, View view) {
                        if (callback != null && cityList != null) {
                            callback.onCityPicked(provinceIndex, cityIndex, districtIndex);
                            pickerView.dismiss();
                        }
                    }

                    // Leaves the picker open; the result arrives later through onLocationReady.
                    private void onReLocate(Activity activity, CityPickerCallback callback, View view) {
                        checkLocationPermission(activity, callback);
                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        provinceIndex = options1;
                        cityIndex = options2;
                        districtIndex = options3;
                    }
                })
                .build();
        if (onlyProvinceAndCity) {
            // Restores the last remembered province and city positions.
            pickerView.setSelectOptions(provinceIndex, cityIndex);
            // With no loaded data setPicker is skipped and the picker opens with empty wheels.
            if (provinceNames.size() > 0) {
                pickerView.setPicker(provinceNames, cityNames);
            }
            // The district header is hidden because this mode has no third wheel.
            titleDistrictView.setVisibility(View.GONE);
        } else {
            pickerView.setSelectOptions(provinceIndex, cityIndex, districtIndex);
            if (provinceNames.size() > 0) {
                pickerView.setPicker(provinceNames, cityNames, districtNames);
            }
        }
        // Runs after build and before show, so the layout and window changes apply to the first
        // display.
        configurePicker(pickerView);
        pickerView.show();
    }


    public void show2(Activity activity, String curLocation, CityPickerCallback callback) {
        showPicker(activity, curLocation, false, callback);
    }

    /**
     * Stretches the picker container to full width at the bottom with no side margins, and makes
     * the dialog window slide in from the bottom. When getDialog returns null, nothing changes.
     */
    private void configurePicker(OptionsPickerView pvOptions) {
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置弹出动画
                dialogWindow.setGravity(Gravity.BOTTOM);//设置弹出位置
            }
        }
    }

    /**
     * When permission is already held, control goes straight to the service check; otherwise fine
     * and coarse location are requested together and requestEachCombined emits one combined
     * Permission result.
     */
    private void checkLocationPermission(Activity activity, CityPickerCallback callback) {
        if (!LocationUtils.hasLocationPermission(activity)) {
            @SuppressLint("CheckResult")
            RxPermissions rxPermission = new RxPermissions(activity);
            rxPermission.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> onPermissionResult(activity, callback, permission));

        } else {
            checkLocationService(activity, callback);
        }
    }

    /**
     * Three outcomes: granted continues to the service check; refused while a rationale may still
     * be shown only shows a toast; refused without a rationale opens a confirm dialog that offers
     * the app's settings page.
     */
    private void onPermissionResult(Activity activity
            , CityPickerCallback callback, Permission permission) throws Exception {
        if (permission.granted) {
            checkLocationService(activity, callback);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("拒绝了位置权限，将无法重新定位");
        } else {
            new ConfirmDialog(activity)
                    .setContentText("去打开位置权限")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionPageUtils.openSettings(activity);
                        }
                    })
                    .show();
        }
    }

    /**
     * When the location service is off, a confirm dialog offers the location settings screen and
     * onLocationReady is not called, so the user has to tap re-locate again after turning it on.
     * When the service is on, the callback is told straight away.
     */
    private void checkLocationService(Activity activity, CityPickerCallback callback) {
        if (!LocationUtils.isLocationEnabled(activity)) {
            ConfirmDialog dialog = new ConfirmDialog(activity)
                    .setContentText("重新定位需要开启位置信息服务")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            dialog.show();
        } else {
            if (callback != null) {
                callback.onLocationReady();
            }
        }
    }

    /**
     * Requires setCityData to have run and provinceIndex to be within cityList.
     */
    public CityChoiceEntity getSelectedProvince() {
        return cityList.get(provinceIndex);
    }

    /**
     * Returns null when the selected province has no cities.
     */
    public CityChoiceEntity.CListBean getSelectedCity() {
        if (!ListUtils.isEmpty(cityList.get(provinceIndex).getC_list())) {
            return cityList.get(provinceIndex).getC_list().get(cityIndex);
        }
        return null;
    }

    /**
     * Returns null when the province has no cities or the selected city has no districts.
     */
    public CityChoiceEntity.CListBean.DListBean getSelectedDistrict() {
        if (!ListUtils.isEmpty(cityList.get(provinceIndex).getC_list())
                && !ListUtils.isEmpty(cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list())) {
            return cityList.get(provinceIndex).getC_list().get(cityIndex).getD_list().get(districtIndex);
        }
        return null;
    }

    /**
     * Does nothing before the first showPicker.
     */
    public void dismissPicker() {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    /**
     * Returns the internal list itself; setCityData clears and refills this same instance.
     */
    public List<String> getProvinceNames() {
        return provinceNames;
    }

    public List<List<String>> getCityNames() {
        return cityNames;
    }

    public List<List<List<String>>> getDistrictNames() {
        return districtNames;
    }

    /**
     * onLocationReady follows a re-locate that passes both the permission and service checks;
     * onCityPicked gives positions into the name lists and cityList when the user confirms.
     */
    public interface CityPickerCallback {
        void onLocationReady();

        void onCityPicked(int provinceIndex, int cityIndex, int districtIndex);
    }
}
