/*
 * Lets the user create a new address, or edit one passed in under EXTRA_ADDRESS_ENTITY, choosing
 * province, city and district from a picker fed by bundled JSON. The presence of that extra
 * decides the mode. In edit mode it prefills the form, the region ids and the default switch. On
 * save, the form is checked field by field, and only then does createAddress or updateAddress run.
 * A successful save returns the server's address entity in the result intent under the same key
 * and finishes the screen.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAddAddressBinding;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import app.api.IntegralMallApi;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    private AddressEntity address;
    /**
     * Intent keys shared with callers. EXTRA_IS_DEFAULT_SET is read only when no address entity is
     * passed.
     */
    public static String EXTRA_ADDRESS_ENTITY = "addressEntity";
    public static String EXTRA_IS_DEFAULT_SET = "isDefaultSet";
    private boolean defaultSet = false;

    private CityPickerHelper cityPicker;
    private AddAddressDialog addressDialog;

    /**
     * Region ids sent with each save. In edit mode they start from the passed address, and they
     * are replaced whenever the picker reports a choice.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("添加地址");

        address = (AddressEntity) getIntent().getSerializableExtra(EXTRA_ADDRESS_ENTITY);
        if (address != null) {
            mBinding.setAddress(address);

            provinceId = address.getPid();
            cityId = address.getCid();
            districtId = address.getDid();

            // An isTop of 1 turns the switch on; any other value leaves it off.
            mBinding.defaultSwitch.setmCurrentState(address.getIsTop() == 1);
        } else {
            // For a new address the caller decides the switch's starting state, which defaults to
            // off if the extra is missing.
            defaultSet = getIntent().getBooleanExtra(EXTRA_IS_DEFAULT_SET, false);
            mBinding.defaultSwitch.setmCurrentState(defaultSet);
        }

        cityPicker = new CityPickerHelper(getContext());

        // Loaded eagerly so the picker has data before the first tap. showCityPicker reloads only
        // if the picker still has no province names.
        loadCityData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The fast-click check runs before any branch, so a rapid second tap on save is dropped
        // instead of sending a second request.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_address: // 选择地区
                showCityPicker();

                break;
            case R.id.tv_save: // 保存地址
                // Checks run in order: contact name (trimmed), phone present, phone format via
                // ListUtils.isMobile, region text, and detailed address (trimmed). The first
                // failure shows a toast and nothing is sent. For example, a name of only spaces
                // stops at the contact check, while the phone is checked untrimmed.
                if (TextUtils.isEmpty(mBinding.nameInput.getText().toString().trim())) {
                    ToastUtils.show("请输入联系人");
                } else if (TextUtils.isEmpty(mBinding.telInput.getText())) {
                    ToastUtils.show("请输入手机号码");
                } else if (!ListUtils.isMobile(mBinding.telInput.getText())) {
                    ToastUtils.show("手机号码格式不正确");
                } else if (TextUtils.isEmpty(mBinding.pcdText.getText())) {
                    ToastUtils.show("请选择地区");
                } else if (TextUtils.isEmpty(mBinding.addressInput.getText().toString().trim())) {
                    ToastUtils.show("请输入详细地址");
                } else {
                    // A null address means create mode; otherwise the passed entity's id is
                    // updated.
                    if (address == null) {
                        addAddress();
                    } else {
                        updateAddress();
                    }
                }

                break;
        }
    }

    private void addAddress() {
        // Built without an id, so the server creates a new record. The switch state maps to 1 or
        // 0, and field texts are sent untrimmed.
        AddressEntity entity = new AddressEntity(mBinding.addressInput.getText().toString(),
                provinceId, cityId, districtId,
                mBinding.defaultSwitch.getCurrentState() ? 1 : 0,
                mBinding.nameInput.getText().toString(),
                mBinding.telInput.getText().toString());

        ApiServiceFactory.create(IntegralMallApi.class)
                .createAddress(entity)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AddressEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<AddressEntity> responseData) {

                        // When dataExist rejects the response, the screen stays open with the form
                        // intact.
                        if (dataExist(responseData)) {
                            // 保存成功
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_ADDRESS_ENTITY, responseData.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    private void updateAddress() {
        // Same fields as in addAddress, plus the existing address's id, so the server updates that
        // record.
        AddressEntity entity = new AddressEntity(mBinding.addressInput.getText().toString(),
                provinceId, cityId, districtId,
                address.getId(), mBinding.defaultSwitch.getCurrentState() ? 1 : 0,
                mBinding.nameInput.getText().toString(),
                mBinding.telInput.getText().toString());

        ApiServiceFactory.create(IntegralMallApi.class)
                .updateAddress(entity)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AddressEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<AddressEntity> responseData) {

                        if (dataExist(responseData)) {
                            // 保存成功
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_ADDRESS_ENTITY, responseData.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Unlike addAddress, the update path finishes even without data. No
                            // result is set here, so the caller receives RESULT_CANCELED.
                            finish();
                        }
                    }
                });
    }

    private void loadCityData() {
        // Each city's district list gets one extra trailing entry, named by prefixing 全 to the
        // city's name, before the data is handed to the picker.
        List<CityChoiceEntity> provinceData = (List) AssetJsonLoader.loadCityData(getContext()).getData();
        for (CityChoiceEntity province : provinceData) {
            List<CityChoiceEntity.CListBean> c_list = province.getC_list();
            for (CityChoiceEntity.CListBean city : c_list) {
                List<CityChoiceEntity.CListBean.DListBean> d_list = city.getD_list();
                d_list.add(new CityChoiceEntity.CListBean.DListBean("全" + city.getName()));
            }
        }

        // Wrapped in BaseData because setCityData takes the response type rather than a bare list.
        BaseData<List<CityChoiceEntity>> cityResult = new BaseData<>();
        cityResult.setData(provinceData);
        cityPicker.setCityData(cityResult);
    }

    private void showCityPicker() {
        if (cityPicker.getProvinceNames().isEmpty()) {
            loadCityData();
        }

        cityPicker.show2(getActivity(), "", new CityPickerHelper.CityPickerCallback() {

            @Override
            public void onLocationReady() {

            }

            @Override
            public void onCityPicked(int provinceIndex, int cityIndex, int districtIndex) {
                // Ids and names come from the picker's current selection rather than from the
                // callback indexes. Setting pcdText to "province city district", separated by
                // spaces, is also what satisfies the region check on save.
                provinceId = cityPicker.getSelectedProvince().getId();
                cityId = cityPicker.getSelectedCity().getId();
                districtId = cityPicker.getSelectedDistrict().getId();
                mBinding.pcdText.setText(cityPicker.getSelectedProvince().getName() + " " +
                        cityPicker.getSelectedCity().getName() + " " +
                        cityPicker.getSelectedDistrict().getName());
            }
        });
        cityPicker.hideReLocation();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.setPendingReset(true);
        }
    }
}
