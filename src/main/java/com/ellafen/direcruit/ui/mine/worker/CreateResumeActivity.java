/*
 * Shows a worker's resume form, fills it from any stored resume, and sends it back as either an
 * update or a new resume. loadResume binds the resume entity and sets the title and profile
 * summary. On the first load only, it also copies the stored fields and work types into the form.
 * The work-type and address pickers return through onActivityResult. The commit click runs a chain
 * of checks and calls submitResume only when all of them pass; submitResume builds the request
 * from the current fields and workTypes. The activity registers on the EventBus in initUI and
 * unregisters in onDestroy, so profile edits made elsewhere trigger a reload.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.CheckedFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCreateResumeBinding;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.ui.work.SelectWorkTypeActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import annotations.MaybeNull;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ResumeApi;

import event.RefreshEvent;

/**
 * 创建简历
 */
public class CreateResumeActivity extends BaseActivity<ActivityCreateResumeBinding> {
    /**
     * Selected work types. The list is filled from the loaded resume or replaced by the picker
     * result, then read by the commit checks, shown by showWorkTypes and turned into ids by
     * submitResume.
     */
    private List<WorkTypeListEntity> workTypes = new ArrayList<>();
    /**
     * Last resume returned by loadResume. When it has a non-empty id, submitResume sends an update
     * carrying that id and its job status; otherwise it builds a new resume.
     */
    private MyResumeEntity resume;

    @Override
    protected int getContentView() {
        return R.layout.activity_create_resume;
    }

    @Override
    protected void initUI() {
        // Registered here and unregistered in onDestroy, so workerInfoRefresh only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        getTvTitle().setText("创建简历");
        mBinding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 150; for example, 42 characters displays
                // "42/150". Here the count is for display only.
                mBinding.tvTextNum.setText(s.length() + "/150");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Ties the commit button to the work-type, phone and address fields. Returning true from
        // isExtraValid adds no condition beyond those three fields.
        new CheckedFieldsWatcher(mBinding.tvCommit,
                mBinding.tvSelectWorkType, mBinding.etPhone, mBinding.tvAddress) {
            @Override
            public boolean isExtraValid() {
                return true;
            }
        };
        // Passing false lets this first load copy the stored fields and work types into the form.
        loadResume(false);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    private void showUserBrief() {
        // Shows a prompt when no resume is bound or its name or sex is empty. Otherwise it prints
        // name, sex and age joined by slashes, such as name/sex/30.
        if (mBinding.getMyResumeEntity() == null || StringUtils2.isEmpty(mBinding.getMyResumeEntity().getRealName())
                || StringUtils2.isEmpty(mBinding.getMyResumeEntity().getSex())) {
            mBinding.tvUserInfo.setText("请优先完善个人信息");
        } else {
            mBinding.tvUserInfo.setText(mBinding.getMyResumeEntity().getRealName()
                    + "/" + mBinding.getMyResumeEntity().getSex()
                    + "/" + mBinding.getMyResumeEntity().getAge());
        }
    }

    private void showWorkTypes() {
        StringBuffer s = new StringBuffer();
        // Joins the names with single spaces, so types A and B give "A B". An empty list clears
        // the text.
        if (workTypes.size() > 0) {
            for (WorkTypeListEntity workTypeListEntity : workTypes) {
                if (workTypes.indexOf(workTypeListEntity) == 0) {
                    s.append(workTypeListEntity.getName());
                } else {
                    s.append(" " + workTypeListEntity.getName());
                }
            }
        }
        mBinding.tvSelectWorkType.setText(s.toString());
    }

    private void submitResume() {
        showProgress("");
        // Only the ids of the selected work types are sent.
        List<String> wTypes = new ArrayList<>();
        for (WorkTypeListEntity workTypeListEntity : workTypes) {
            wTypes.add(workTypeListEntity.getId());
        }
        ResumeUpdateBody resumeUpdateBody;
        // A loaded resume with an id is updated and keeps its job status. Otherwise the body
        // carries no id and starts with status "PROCESSING".
        if (resume != null && !StringUtils2.isEmpty(resume.getId())) {
            resumeUpdateBody = new ResumeUpdateBody(mBinding.tvAddress.getText().toString().trim()
                    , resume.getId(), mBinding.etDes.getText().toString().trim()
                    , mBinding.etPhone.getText().toString().trim(), wTypes
                    , resume.getJobStatus());
        } else {
            resumeUpdateBody = new ResumeUpdateBody(mBinding.tvAddress.getText().toString().trim()
                    , mBinding.etDes.getText().toString().trim()
                    , mBinding.etPhone.getText().toString().trim(), wTypes
                    , "PROCESSING");
        }
        ApiServiceFactory.create(ResumeApi.class).updateResume(resumeUpdateBody)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(CreateResumeActivity.this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The message depends on whether the loaded resume had an id.
                        if (resume == null || StringUtils2.isEmpty(resume.getId())) {
                            ToastUtils.show("简历创建成功");
                        } else {
                            ToastUtils.show("简历更新成功");
                        }
                        // Marks the cached user as having a resume and saves it before closing, so
                        // later reads of the user see the flag.
                        UserInfoEntity userInfoEntity = UserManager.getInstance();
                        userInfoEntity.setHasResume(true);
                        UserManager.saveUser(userInfoEntity);
                        finish();
                    }
                });
    }

    /**
     * 加载简历数据
     */
    private void loadResume(boolean edit) {
        ApiServiceFactory.create(ResumeApi.class).getMyResume("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MyResumeEntity>>(CreateResumeActivity.this) {
                    @Override
                    public void onSuccess(BaseData<MyResumeEntity> data) {
                        // Nothing changes on screen when dataExist rejects the response.
                        if (dataExist(data)) {
                            resume = data.getData();
                            mBinding.setMyResumeEntity(resume);
                            // The title reflects whether the loaded resume has an id.
                            if (resume == null || StringUtils2.isEmpty(resume.getId())) {
                                getTvTitle().setText("创建简历");
                            } else {
                                getTvTitle().setText("编辑简历");
                            }
                            showUserBrief();
                            // On the first load (edit false), the stored work types are appended
                            // and the work-type text, phone, address and description are copied
                            // into the form. A refresh passes true, which leaves typed text and
                            // workTypes alone and avoids adding the same types twice.
                            if (!edit) {
                                if (resume.getWorkList() != null) {
                                    workTypes.addAll(resume.getWorkList());
                                }
                                mBinding.tvSelectWorkType.setText(mBinding.getMyResumeEntity().getWorkStr());
                                mBinding.etPhone.setText(mBinding.getMyResumeEntity().getPhone());
                                mBinding.tvAddress.setText(mBinding.getMyResumeEntity().getAddress());
                                mBinding.etDes.setText(mBinding.getMyResumeEntity().getIntroduce());
                            }
                        }
                    }
                });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Repeated taps within FastClickUtil's window are ignored after the base handling has run.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_commit:
                // Checks run in order and the first failure shows its toast. The profile checks
                // (bound resume, account nickname, real name, sex, age, nationality, birthday) all
                // share one prompt; work types, phone and address follow.
                if (mBinding.getMyResumeEntity() == null) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(UserManager.getInstance().getUserInfo().getNickName())) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(mBinding.getMyResumeEntity().getRealName())) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(mBinding.getMyResumeEntity().getSex())) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(String.valueOf(mBinding.getMyResumeEntity().getAge()))) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(mBinding.getMyResumeEntity().getNational())) {
                    ToastUtils.show("去完善个人信息");
                } else if (StringUtils2.isEmpty(mBinding.getMyResumeEntity().getBirthday())) {
                    ToastUtils.show("去完善个人信息");
                } else if (workTypes.size() == 0) {
                    ToastUtils.show("请选择工种");
                } else if (StringUtils2.isEmpty(mBinding.etPhone.getText().toString())) {
                    ToastUtils.show("请输入手机号");
                } else if (mBinding.etPhone.getText().toString().length() != 11) {
                    ToastUtils.show("请输入11位手机号");
                } else if (StringUtils2.isEmpty(mBinding.tvAddress.getText().toString())) {
                    ToastUtils.show("请输入地址");
                } else {
                    submitResume();
                }
                break;
            case R.id.ll_edit_info:
                ActivityUtils.startActivity(CreateResumeActivity.this, WorkerInfoEditActivity.class);
                break;
            case R.id.tv_select_work_type:
                Bundle bundle = new Bundle();
                // Sends the current selection and a maximum of 3 to the picker. Its result comes
                // back under request code 1001.
                bundle.putSerializable("workTypeList", (Serializable) workTypes);
                bundle.putInt("SelectWorkTypeMaxCount", 3);
                ActivityUtils.startActivityForResult(CreateResumeActivity.this, SelectWorkTypeActivity.class, 1001, bundle);
                break;
            case R.id.tv_address:
                // The address search result comes back under request code 1002 as the "address"
                // extra.
                startActivityForResult(new Intent(getActivity(), PoiSearchActivity.class), 1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when a picker closes without setting a result, leaves the form
        // unchanged. Only the presence of data decides whether a result is applied.
        if (data == null) {
            return;
        }
        if (requestCode == 1001) {
            // The picker's list replaces the selection rather than adding to it.
            workTypes.clear();
            List<WorkTypeListEntity> workTypeChecks = (List<WorkTypeListEntity>) data.getSerializableExtra("workTypeList");
            workTypes.addAll(workTypeChecks);
            showWorkTypes();
            // Setting the same text again fires the text watchers on these fields, so the
            // character counter and the commit-button watcher re-evaluate after returning.
            mBinding.etDes.setText(mBinding.etDes.getText());
            mBinding.etPhone.setText(mBinding.etPhone.getText());
        } else if (requestCode == 1002) {
            mBinding.tvAddress.setText(data.getStringExtra("address"));
            mBinding.etDes.setText(mBinding.etDes.getText());
            mBinding.etPhone.setText(mBinding.etPhone.getText());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workerInfoRefresh(RefreshEvent event) {
        // Only the worker profile edit event is handled. Reloading with true refreshes the bound
        // entity, title and summary without touching the form fields.
        if ("worker_info_edit_refresh_event".equals(event.getType())) {
            loadResume(true);
        }
    }
}
