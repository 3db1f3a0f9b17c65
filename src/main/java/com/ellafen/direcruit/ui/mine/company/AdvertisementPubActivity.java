/*
 * Lets a company user publish an advertisement made of up to six pictures, a validity period in
 * days, a short description and a set of delivery districts. When started with a "videoData"
 * extra, it prefills the pictures, description and districts from that entity, and its id goes to
 * saveAdvertising; otherwise an empty id is sent. The validity options come from the server as
 * TimeTagEntity tags, and tapping a tag toggles its check flag. On publish, local pictures are
 * uploaded first and swapped in place for their returned URLs. All URLs and district ids are then
 * sent comma-joined, and success consumes one "ADV" unit and closes the page.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.AdPhotoAdapter;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAdvertisementPubBinding;
import com.ellafen.direcruit.entity.DistrictInfoDTO;
import com.ellafen.direcruit.entity.TimeTagEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.PublishApi;

/**
 * 发布广告页面
 */
public class AdvertisementPubActivity extends BaseActivity<ActivityAdvertisementPubBinding> {

    /**
     * Province list last loaded by the area picker, with the check flags of the currently selected
     * districts set before it is handed to the dialog.
     */
    private List<CityChoiceEntity> cityList;
    /**
     * Picture grid adapter; at publish time its getItems() decides which pictures are sent, not
     * imageUrls directly.
     */
    private AdPhotoAdapter photoAdapter;

    /**
     * Created on the first opening of the area picker and reused on every later opening.
     */
    private MultiAddAddressDialog addressDialog;
    /**
     * Validity options filled by loadWorkTimes; each text has the form "<n>天", which
     * getSelectedDays parses back into a number.
     */
    private List<TimeTagEntity> timeTags = new ArrayList<>();
    private TagAdapter<TimeTagEntity> timeTagAdapter;
    /**
     * Advertisement being edited; null when a new one is created.
     */
    private VideoListEntity videoData;
    /**
     * List handed to photoAdapter; remote URLs from videoData and local paths from the media
     * picker are both appended to it.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * District ids chosen in the area dialog; the dialog callback replaces the whole list, and
     * submitAdvertisement joins it with commas.
     */
    private List<String> selectedAreaIds = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_advertisement_pub;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("发布广告");
        // Pictures are laid out three per row.
        mBinding.rvPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rvPic.setNestedScrollingEnabled(false);
        photoAdapter = new AdPhotoAdapter(getContext(), imageUrls);
        // The picture grid caps the selection at six images.
        photoAdapter.setMaxCount(6);
        mBinding.rvPic.setAdapter(photoAdapter);
        mBinding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 50, e.g. 12 typed characters display "12/50".
                mBinding.tvDesNum.setText(charSequence.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The tag adapter reads timeTags directly, so tags appended later appear once
        // notifyDataChanged is called.
        timeTagAdapter = new TagAdapter<TimeTagEntity>(timeTags) {
            @Override
            public View getView(FlowLayout parent, int position, TimeTagEntity item) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_time,
                        mBinding.timeSpecs, false);
                tv.setText(item.getTime());
                return tv;
            }

            @Override
            public boolean isItemDisabled(int position, TimeTagEntity item) {
                return item.isCheck();
            }

        };
        mBinding.timeSpecs.setAdapter(timeTagAdapter);
        mBinding.timeSpecs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the tapped entity's own flag, so several tags can be checked at once;
                // getCheckedTimeIndex then uses the last checked one.
                timeTags.get(position).setCheck(!timeTags.get(position).isCheck());
                return false;
            }
        });
        // Edit mode: prefill the form from the passed advertisement.
        videoData = (VideoListEntity) getIntent().getSerializableExtra("videoData");
        if (videoData != null) {
            if (!TextUtils.isEmpty(videoData.getImgUrl())) {
                // Picture URLs are stored comma-separated, e.g. "a.jpg,b.jpg" becomes two grid
                // entries.
                String[] urls = videoData.getImgUrl().split(",");
                // Cleared first so the prefilled URLs replace the list rather than add to it.
                imageUrls.clear();
                imageUrls.addAll(Arrays.asList(urls));
                photoAdapter.setData(imageUrls);
            }
            mBinding.etDes.setText(videoData.getJobDescribe());
            selectedAreaIds.clear();
            StringBuffer sb = new StringBuffer();
            // Collects each district id and builds the label from the names separated by spaces,
            // e.g. districts A and B show "A B".
            for (DistrictInfoDTO info : videoData.getDistrictInfoDTO()) {
                selectedAreaIds.add(info.getId());
                if (videoData.getDistrictInfoDTO().indexOf(info) == 0) {
                    sb.append(info.getDistrict());
                } else {
                    sb.append(" " + info.getDistrict());
                }
            }
            mBinding.tvArea.setText(sb.toString());
        }
        // The validity options are fetched after the form is set up; until they arrive, no tag can
        // be checked.
        loadWorkTimes();
    }

    /**
     * imgPath is the already comma-joined picture URL list. The area ids are joined the same way
     * here, e.g. ["11","12"] becomes "11,12".
     */
    private void submitAdvertisement(String imgPath) {
        StringBuffer sb = new StringBuffer();
        for (String area : selectedAreaIds) {
            if (selectedAreaIds.indexOf(area) == 0) {
                sb.append(area);
            } else {
                sb.append("," + area);
            }
        }
        // An empty id is sent for a new advertisement, and the second argument is always false
        // here.
        ApiServiceFactory.create(PublishApi.class).saveAdvertising(null == videoData ? "" : videoData.getId(), false,
                imgPath, getSelectedDays(),
                mBinding.etDes.getText().toString(),
                sb.toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // After the server accepts the ad, one "ADV" unit is consumed and the page
                        // closes.
                        EquityConsumer.consume("ADV", 1);
                        finish();
                    }
                });
    }

    /**
     * 获取选中的岗位有效期天数
     */
    private int getSelectedDays() {
        // Parses the day count from the tag text, e.g. "15天" splits on "天" into ["15"] and returns
        // 15. It relies on doClick having checked hasCheckedTime, so timeTags is non-empty.
        int index = getCheckedTimeIndex();
        String t = timeTags.get(index).getTime();
        String[] str = t.split("天");
        return Integer.parseInt(str[0]);
    }

    /**
     * 获取选中的岗位有效期下标，多个选中时取最后一个
     */
    private int getCheckedTimeIndex() {
        // Defaults to 0 when nothing is checked. With several checked tags the last one wins, e.g.
        // checks on positions 0 and 2 give 2.
        int index = 0;
        for (TimeTagEntity entity : timeTags) {
            if (entity.isCheck()) {
                index = timeTags.indexOf(entity);
            }
        }
        return index;
    }

    /**
     * Publish guard: true as soon as any tag is checked.
     */
    private boolean hasCheckedTime() {
        for (TimeTagEntity entity : timeTags) {
            if (entity.isCheck()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Rapid repeat taps are dropped after the base class has handled the click.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_area) {
            showAreaPicker();
        } else if (v.getId() == R.id.tv_pub) {
            // Validation runs in order (pictures, validity, areas) and stops with a toast at the
            // first missing one.
            if (photoAdapter.getItems().size() == 0) {
                ToastUtils.show("请选择广告图");
            } else if (!hasCheckedTime()) {
                ToastUtils.show("请选择岗位有效期");
            } else if (selectedAreaIds.size() == 0) {
                ToastUtils.show("请选择投放区域");
            } else {
                List<String> allImgs = new ArrayList<>();
                List<String> localPath = new ArrayList<>();
                List<Integer> allIndex = new ArrayList<>();
                allImgs.addAll(photoAdapter.getItems());
                // 本地图片需先上传，记录其在列表中的位置以便替换为上传后的地址
                for (String img : photoAdapter.getItems()) {
                    // Any entry not starting with "http" is treated as a local file that must be
                    // uploaded.
                    if (!img.startsWith("http")) {
                        localPath.add(img);
                        allIndex.add(photoAdapter.getItems().indexOf(img));
                    }
                }
                if (localPath.size() > 0) {
                    // The progress dialog is shown for the upload; this block hides it only in
                    // onFailure.
                    showProgress("");
                    new OssUploader().init().upload(localPath, 0, new com.ellafen.baselibrary.utils.oss.OssCallback() {
                        @Override
                        public void onSuccess(List<String> imgPaths) {
                            for (String path : imgPaths) {
                                // The i-th returned URL goes to the slot allIndex[i], which
                                // assumes the results come back in the same order as localPath.
                                allImgs.set(allIndex.get(imgPaths.indexOf(path)), path);
                            }
                            StringBuffer sb = new StringBuffer();
                            for (String area : allImgs) {
                                if (allImgs.indexOf(area) == 0) {
                                    sb.append(area);
                                } else {
                                    sb.append("," + area);
                                }
                            }
                            submitAdvertisement(sb.toString());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                              ServiceException serviceException) {
                            // Nothing is submitted after a failed upload; the user can tap publish
                            // again to retry.
                            ToastUtils.show("上传失败，请重试！");
                            hideProgress();
                        }
                    });
                } else {
                    // All pictures are already remote, so they are joined with commas and
                    // submitted without uploading.
                    StringBuffer sb = new StringBuffer();
                    for (String path : photoAdapter.getItems()) {
                        if (photoAdapter.getItems().indexOf(path) == 0) {
                            sb.append(path);
                        } else {
                            sb.append("," + path);
                        }
                    }
                    submitAdvertisement(sb.toString());
                }
            }
        }
    }

    /**
     * The server returns day counts, e.g. [7, 15, 30] becomes the tags "7天", "15天", "30天"; they
     * are appended to any existing tags.
     */
    private void loadWorkTimes() {
        ApiServiceFactory.create(PublishApi.class).getAdvDays().compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<Integer>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<Integer>> data) {
                        if (dataListExist(data)) {
                            for (Integer integer : data.getData()) {
                                timeTags.add(new TimeTagEntity(integer + "天"));
                                timeTagAdapter.notifyDataChanged();
                            }
                        }
                    }
                });
    }


    /**
     * Loads the city choices through FocusCityStoreCache, marks the current selection, then opens
     * or refreshes the multi-select dialog.
     */
    private void showAreaPicker() {
        FocusCityStoreCache.loadCityChoicesForActivity(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cityList) {
                AdvertisementPubActivity.this.cityList = cityList;
                // For every district whose id is selected, checks the district, its city and its
                // province so the dialog opens showing the previous choice.
                if (selectedAreaIds.size() != 0) {
                    for (CityChoiceEntity bean : AdvertisementPubActivity.this.cityList) {
                        for (CityChoiceEntity.CListBean c_bean : bean.getC_list()) {
                            for (CityChoiceEntity.CListBean.DListBean d_bean : c_bean.getD_list()) {
                                for (String ids : selectedAreaIds) {
                                    if (TextUtils.equals(ids, d_bean.getId())) {
                                        d_bean.setCheck(true);
                                        c_bean.setCheck(true);
                                        bean.setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // The first opening creates the dialog with its listener; later openings reuse it,
                // push the fresh list and call onStart.
                if (null == addressDialog) {
                    addressDialog = new MultiAddAddressDialog(new MultiAddAddressDialog.AddressPickListener() {
                        @Override
                        public void onIdsSelected(List<String> getIds) {
                            // The dialog's ids replace the previous selection entirely.
                            selectedAreaIds.clear();
                            selectedAreaIds.addAll(getIds);
                        }

                        @Override
                        public void onAddressSelected(String address) {
                            // The area label text comes straight from the dialog.
                            mBinding.tvArea.setText(address);
                        }
                    }, true);
                    addressDialog.setCityList(AdvertisementPubActivity.this.cityList);
                    addressDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    addressDialog.setCityList(AdvertisementPubActivity.this.cityList);
                    addressDialog.onStart();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 105: 选择广告图片的请求码
            if (requestCode == 105) {
                // Picked media paths are appended to the existing pictures, e.g. two present plus
                // three picked gives five, and the adapter is refreshed with the same list.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    imageUrls.addAll(MediaUtils.toPaths(selectList));
                    photoAdapter.setData(imageUrls);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each time the activity restarts, the reused dialog is flagged with setResetPending(true)
        // before the picker is opened again.
        if (null != addressDialog) {
            addressDialog.setResetPending(true);
        }
    }
}
