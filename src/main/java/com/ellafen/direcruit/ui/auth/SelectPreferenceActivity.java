/*
 * Runs the personal-preference step, where the user picks up to five industries and up to three
 * work types from tag lists loaded from the server. It then switches the account to the worker
 * role and, if asked, saves those picks. Each category has a visible TagFlowLayout and a second
 * "all" layout fed by a hidden adapter over the same list; the hidden one always shows full names
 * and is measured to decide whether the visible one gets a height cap and an expand/collapse row.
 * Both continue and skip run one call chain, chooseRole, changeRole, loadUserInfo, then
 * submitPreferences or enterMain, and each step starts only from the previous step's success.
 * Selection is held in two places that must stay in step: the check flag on each entity and the
 * selectedIndustries/selectedWorkTypes lists.
 */
package com.ellafen.direcruit.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySelectPreferenceBinding;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.auth.TransformRoleEntity;
import com.ellafen.direcruit.entity.worker.IndustryListEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.ResumeApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

import app.api.AuthApi;

/**
 * The fetch callbacks call notifyDataChanged on the adapters built in initUI, so those adapters
 * must already be set when a response arrives.
 */
public class SelectPreferenceActivity extends BaseActivity<ActivitySelectPreferenceBinding> {


    // 行业数据源列表
    private List<IndustryListEntity> industryList = new ArrayList<>();
    // 已选行业列表
    private List<IndustryListEntity> selectedIndustries = new ArrayList<>();
    // 行业选择标签适配器
    private TagAdapter<IndustryListEntity> industryAdapter;
    // 行业隐藏标签适配器（用于测量）
    private TagAdapter<IndustryListEntity> hiddenIndustryAdapter;
    // 工种数据源列表
    private List<WorkTypeListEntity> workTypeList = new ArrayList<>();
    // 已选工种列表
    private List<WorkTypeListEntity> selectedWorkTypes = new ArrayList<>();
    // 工种选择标签适配器
    private TagAdapter<WorkTypeListEntity> workTypeAdapter;
    // 工种隐藏标签适配器（用于测量）
    private TagAdapter<WorkTypeListEntity> hiddenWorkTypeAdapter;

    // 行业容器高度
    private int industryFlowHeight;
    // 工种容器高度
    private int workTypeFlowHeight;

    /**
     * 根据选择状态获取下一步按钮背景
     * @return 按钮背景资源ID
     */
    private int getNextButtonBackground() {
        // The next button looks active only when both selections are non-empty; for example, two
        // industries and zero work types still give the dimmed background. This changes only the
        // look, because tv_next's handler repeats both checks and shows a toast instead.
        if (ListUtils.isEmpty(selectedIndustries) || ListUtils.isEmpty(selectedWorkTypes)) {
            return R.drawable.bg_radius_20dp_4d484b5e;
        }
        return R.drawable.bg_radius_20dp_456ab2;
    }

    /**
     * 设置身份后切换角色
     * @param roleType 角色类型
     * @param shouldSubmit 是否需要提交偏好设置
     */
    private void chooseRole(String roleType, boolean shouldSubmit) {
        // roleType is not sent in this request, which always calls setIdentity with 0; roleType is
        // only passed on to changeRole.
        showProgress("");
        ApiServiceFactory.create(AuthApi.class)
                .setIdentity(0)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Boolean>>(this) {
                    @Override
                    public void onSuccess(BaseData<Boolean> response) {
                        // Only a response carrying data moves the chain on to changeRole;
                        // otherwise a failure toast is shown, the user stays on this screen, and
                        // no role change or preference save is attempted.
                        if (dataExist(response)) {
                            changeRole(roleType, shouldSubmit);
                        } else {
                            ToastUtils.show("操作失败！");
                        }
                    }
                });
    }

    /**
     * 加载行业列表
     */
    private void loadIndustries() {
        // Results are appended to industryList, which both industry adapters read, so the list
        // must be empty before this runs or tags appear twice.
        ApiServiceFactory.create(ResumeApi.class).getIndustries()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<IndustryListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<IndustryListEntity>> response) {
                        if (dataListExist(response)) {
                            industryList.addAll(response.getData());
                            // Only the hidden full-name layout is refreshed here; the visible one
                            // is refreshed at the end of the delayed task, after its height limit
                            // has been set.
                            hiddenIndustryAdapter.notifyDataChanged();
                            // The 800 ms delay gives flowIndustryAll time to lay out the new tags
                            // before its height is read; reading at once could return the height
                            // from before the data arrived.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    industryFlowHeight = mBinding.flowIndustryAll.getHeight();
                                    int heightDp = DensityUtils.px2dp(industryFlowHeight);
                                    // Heights are compared in dp. For example, a hidden layout 200
                                    // dp tall exceeds 160, so the visible layout is fixed at 160
                                    // dp and the llIndustry expand row is shown; at exactly 160 dp
                                    // it wraps its content and the row is hidden.
                                    boolean needExpand = heightDp > 160;
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowIndustry.getLayoutParams();
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    params.height = needExpand ? DensityUtils.dp2px(160.0F) : LinearLayout.LayoutParams.WRAP_CONTENT;
                                    mBinding.flowIndustry.setLayoutParams(params);
                                    mBinding.llIndustry.setVisibility(needExpand ? View.VISIBLE : View.GONE);
                                    industryAdapter.notifyDataChanged();
                                }
                            }, 800);
                        }
                    }
                });
    }

    /**
     * 提交个人偏好设置
     * @param selectedIndustries 已选行业列表
     * @param selectedWorkTypes 已选工种列表
     */
    private void submitPreferences(List<IndustryListEntity> selectedIndustries, List<WorkTypeListEntity> selectedWorkTypes) {
        // Only the ids are sent, in the order the tags were picked; the lists passed in are the
        // activity's own selections, which tv_next has already checked are non-empty.
        List<String> industryIds = new ArrayList<>();
        List<String> workTypeIds = new ArrayList<>();
        for (IndustryListEntity industry : selectedIndustries) {
            industryIds.add(industry.getId());
        }
        for (WorkTypeListEntity workType : selectedWorkTypes) {
            workTypeIds.add(workType.getId());
        }
        showProgress("");
        // On success the user gets a confirmation toast and goes straight to the main screen; no
        // failure branch is defined here beyond what ApiObserver does.
        ApiServiceFactory.create(ResumeApi.class).setPersonalPreference(industryIds, workTypeIds)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        ToastUtils.show("设置成功");
                        enterMain();
                    }
                });
    }

    /**
     * 加载工种列表
     */
    private void loadWorkTypes() {
        // Work types are fetched with an empty-string argument. Unlike loadIndustries, the hidden
        // refresh and the delayed sizing run even when the response has no list, so the visible
        // layout is then sized against an empty hidden layout.
        ApiServiceFactory.create(ResumeApi.class).getWorkTypes("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkTypeListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<WorkTypeListEntity>> response) {
                        if (dataListExist(response)) {
                            workTypeList.addAll(response.getData());
                        }
                        hiddenWorkTypeAdapter.notifyDataChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The hidden layout is measured with unspecified width and height,
                                // but the value read is getHeight, the size from its last layout
                                // pass.
                                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                mBinding.flowWorkTypeAll.measure(widthSpec, heightSpec);
                                workTypeFlowHeight = mBinding.flowWorkTypeAll.getHeight();
                                int heightDp = DensityUtils.px2dp(workTypeFlowHeight);
                                // Work types use a 320 dp cap: 400 dp of hidden content gives a
                                // fixed 320 dp visible layout and shows llWorkType, while 320 dp
                                // or less wraps the content and hides the row.
                                boolean needExpand = heightDp > 320;
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowWorkType.getLayoutParams();
                                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params.height = needExpand ? DensityUtils.dp2px(320.0F) : LinearLayout.LayoutParams.WRAP_CONTENT;
                                mBinding.flowWorkType.setLayoutParams(params);
                                mBinding.llWorkType.setVisibility(needExpand ? View.VISIBLE : View.GONE);
                                workTypeAdapter.notifyDataChanged();
                            }
                        }, 800);
                    }
                });
    }

    /**
     * 切换用户角色
     * @param userType 用户类型
     * @param shouldSubmit 是否需要提交偏好设置
     */
    private void changeRole(String userType, boolean shouldSubmit) {
        showProgress("");
        // The phone number is taken from the user cached in UserManager, so a logged-in user must
        // already be stored before this screen is used.
        ApiServiceFactory.create(AuthApi.class)
                .changeRole(new ChangeRoleBody(UserManager.getInstance().getUserInfo().getPhone(), userType))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<TransformRoleEntity>>(this, true) {
                    @Override
                    public void onSuccess(BaseData<TransformRoleEntity> response) {
                        if (dataExist(response)) {
                            // The IM account id and token from the role switch are carried forward
                            // and stored only after the user info loads, so a failure in
                            // loadUserInfo leaves the earlier IM info in place.
                            loadUserInfo(userType, shouldSubmit, new IMInfo(response.getData().getImAccid(), response.getData().getImToken()));
                        } else {
                            ToastUtils.show("操作失败！");
                        }
                    }
                });
    }

    /**
     * 加载用户信息
     * @param userType 用户类型
     * @param shouldSubmit 是否需要提交偏好设置
     * @param imInfo IM信息
     */
    private void loadUserInfo(String userType, boolean shouldSubmit, IMInfo imInfo) {
        showProgress("");
        // Fetches the profile for the new role named by userType.
        ApiServiceFactory.create(app.api.AccountApi.class).getUserInfo(userType)
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> response) {
                        if (dataExist(response)) {
                            // The session is saved before branching, so both paths enter the main
                            // screen with the new user and IM info stored. shouldSubmit is true
                            // when coming from tv_next and false when coming from the skip dialog.
                            storeSessionAndLogoutIM(response, imInfo);
                            if (shouldSubmit) {
                                submitPreferences(selectedIndustries, selectedWorkTypes);
                            } else {
                                enterMain();
                            }
                        } else {
                            ToastUtils.show("操作失败！");
                        }
                    }
                });
    }

    /**
     * 进入主页面
     */
    private void enterMain() {
        // Any MainActivity already in ActivityStack is finished before the app service opens the
        // main screen and refreshes, so an earlier instance is not left underneath.
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
        com.ellafen.baselibrary.service.ServiceManager.getInstance().getAppService().openMain(getContext());
        com.ellafen.baselibrary.service.ServiceManager.getInstance().getAppService().refresh();
    }

    /**
     * 存储用户信息并注销IM
     * @param response 用户信息响应
     * @param imInfo IM信息
     */
    private void storeSessionAndLogoutIM(BaseData<UserInfoEntity> response, IMInfo imInfo) {
        // The user record is stored first, then the IM credentials, then the IM logout runs; the
        // logout gets a null callback, so its result is not observed here.
        UserManager.saveUser(response.getData());
        ImInfoStore.save(imInfo);
        XKitImClient.logoutIM(null);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Taps that FastClickUtil flags as too quick are dropped, though only after the base class
        // has already handled the click.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ll_industry) {
            // The expand state is kept only in the label text: "展开" means collapsed and "收起" means
            // expanded, so changing either string breaks the toggle.
            if (TextUtils.equals(mBinding.tvIndustryExpand.getText().toString(), "展开")) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // On expand, the full-name layout is measured without constraints. If it is at
                // least 160 dp tall, the visible layout wraps its content to show every tag;
                // otherwise it is set to 160 dp. The arrow then turns 180 degrees and the label
                // switches.
                mBinding.flowIndustryAll.measure(widthSpec, heightSpec);
                industryFlowHeight = mBinding.flowIndustryAll.getMeasuredHeight();
                boolean needExpand = DensityUtils.px2dp(industryFlowHeight) >= 160;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowIndustry.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = needExpand ? LinearLayout.LayoutParams.WRAP_CONTENT : DensityUtils.dp2px(160.0F);
                mBinding.flowIndustry.setLayoutParams(params);
                mBinding.ivIndustryArrow.setRotation(180);
                mBinding.tvIndustryExpand.setText("收起");
            } else {
                // Collapsing always returns the visible industry layout to the fixed 160 dp height
                // and sets the arrow back to 0.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowIndustry.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = DensityUtils.dp2px(160.0F);
                mBinding.flowIndustry.setLayoutParams(params);
                mBinding.ivIndustryArrow.setRotation(0);
                mBinding.tvIndustryExpand.setText("展开");
            }
        } else if (viewId == R.id.ll_work_type) {
            // Works the same way as the industry toggle, with a 320 dp threshold: a measured
            // height of 500 dp wraps the content on expand, while 200 dp gets the fixed 320 dp
            // height.
            if (TextUtils.equals(mBinding.tvWorkTypeExpand.getText().toString(), "展开")) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mBinding.flowWorkTypeAll.measure(widthSpec, heightSpec);
                workTypeFlowHeight = mBinding.flowWorkTypeAll.getMeasuredHeight();
                boolean needExpand = DensityUtils.px2dp(workTypeFlowHeight) >= 320;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowWorkType.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = needExpand ? LinearLayout.LayoutParams.WRAP_CONTENT : DensityUtils.dp2px(320.0F);
                mBinding.flowWorkType.setLayoutParams(params);
                mBinding.ivWorkTypeArrow.setRotation(180);
                mBinding.tvWorkTypeExpand.setText("收起");
            } else {
                // Collapsing sets the work type layout back to 320 dp and the arrow back to 0.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flowWorkType.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = DensityUtils.dp2px(320.0F);
                mBinding.flowWorkType.setLayoutParams(params);
                mBinding.ivWorkTypeArrow.setRotation(0);
                mBinding.tvWorkTypeExpand.setText("展开");
            }
        } else if (viewId == R.id.tv_step) {
            // Skipping asks for confirmation first, then runs the role chain with shouldSubmit
            // false, so no preferences are saved.
            new ConfirmDialog(getContext())
                    .setContentText("确定跳过个人偏好设置吗？")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chooseRole("worker", false);
                        }
                    }).show();
        } else if (viewId == R.id.tv_next) {
            // Industries are checked before work types, so when both are empty only the industry
            // toast appears.
            if (ListUtils.isEmpty(selectedIndustries)) {
                ToastUtils.show("至少选择一个行业");
                return;
            }
            if (ListUtils.isEmpty(selectedWorkTypes)) {
                ToastUtils.show("至少选择一个工种");
                return;
            }
            // Both lists are non-empty at this point; loadUserInfo reads them again later when it
            // calls submitPreferences.
            chooseRole("worker", true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_preference;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Both requests start together and may finish in either order; each one touches only its
        // own list, adapters and layouts.
        loadIndustries();
        loadWorkTypes();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("个人偏好");

        // In the visible industry tags, selected ones show the full name and others are cut to
        // seven characters plus "..."; for example, a nine-character name shows its first seven
        // characters followed by "...".
        industryAdapter = new TagAdapter<IndustryListEntity>(industryList) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, IndustryListEntity item) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_industry, mBinding.flowIndustry, false);
                if (item.isCheck()) {
                    tagView.setText(item.getName());
                } else {
                    tagView.setText(item.getName().length() > 7 ? item.getName().substring(0, 7) + "..." : item.getName());
                }
                return tagView;
            }

            // A tag whose entity is checked is reported to TagAdapter as disabled, so the check
            // flag set by the click listener decides this, not the layout's own selection state.
            @Override
            public boolean isItemDisabled(int position, IndustryListEntity item) {
                return item.isCheck();
            }
        };

        // The hidden industry adapter shares industryList but always shows full names, so
        // flowIndustryAll takes the full-length size that the height checks rely on.
        hiddenIndustryAdapter = new TagAdapter<IndustryListEntity>(industryList) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, IndustryListEntity item) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_industry, mBinding.flowIndustryAll, false);
                tagView.setText(item.getName());
                return tagView;
            }

            @Override
            public boolean isItemDisabled(int position, IndustryListEntity item) {
                return item.isCheck();
            }
        };

        // The layout's own limit of five matches the manual count check in the click listener.
        mBinding.flowIndustry.setMaxSelectCount(5);
        mBinding.flowIndustry.setAdapter(industryAdapter);
        mBinding.flowIndustryAll.setAdapter(hiddenIndustryAdapter);

        mBinding.flowIndustry.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Picking is tracked here: a picked entity is unchecked and removed, a sixth new
                // pick only shows a toast, and any other tap checks the entity and adds it. The
                // flag and the list change together so that getView, isItemDisabled and
                // submitPreferences agree; contains and remove rely on the entity's equals.
                if (selectedIndustries.contains(industryList.get(position))) {
                    industryList.get(position).setCheck(!industryList.get(position).isCheck());
                    selectedIndustries.remove(industryList.get(position));
                } else if (selectedIndustries.size() == 5) {
                    ToastUtils.show("最多选择五个行业");
                } else {
                    industryList.get(position).setCheck(!industryList.get(position).isCheck());
                    selectedIndustries.add(industryList.get(position));
                }
                // Redrawing after each tap runs getView again, so the tapped tag switches between
                // full and shortened name; the next button background is then updated.
                industryAdapter.notifyDataChanged();
                mBinding.tvNext.setBackgroundResource(getNextButtonBackground());
                return false;
            }
        });

        // Visible work type tags cut unselected names to five characters; for example, a
        // seven-character name shows five characters plus "...". The first setText below is always
        // replaced by the branch that follows it.
        workTypeAdapter = new TagAdapter<WorkTypeListEntity>(workTypeList) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, final int position, WorkTypeListEntity item) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type, mBinding.flowWorkType, false);
                tagView.setText(item.getName());
                if (item.getIsCheck()) {
                    tagView.setText(item.getName());
                } else {
                    tagView.setText(item.getName().length() > 5 ? item.getName().substring(0, 5) + "..." : item.getName());
                }
                return tagView;
            }

            @Override
            public boolean isItemDisabled(int position, WorkTypeListEntity item) {
                return item.getIsCheck();
            }
        };

        // The hidden work type adapter shares workTypeList and shows full names, so
        // flowWorkTypeAll can be measured at full size.
        hiddenWorkTypeAdapter = new TagAdapter<WorkTypeListEntity>(workTypeList) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, final int position, WorkTypeListEntity item) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type, mBinding.flowWorkTypeAll, false);
                tagView.setText(item.getName());
                return tagView;
            }

            @Override
            public boolean isItemDisabled(int position, WorkTypeListEntity item) {
                return item.getIsCheck();
            }
        };

        // The limit of three matches the manual count check in the work type click listener.
        mBinding.flowWorkType.setMaxSelectCount(3);
        mBinding.flowWorkType.setAdapter(workTypeAdapter);
        mBinding.flowWorkTypeAll.setAdapter(hiddenWorkTypeAdapter);

        mBinding.flowWorkType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Uses the same toggle rules as industries, with a cap of three: a fourth new pick
                // shows a toast and leaves both the flag and the list unchanged.
                if (selectedWorkTypes.contains(workTypeList.get(position))) {
                    workTypeList.get(position).setIsCheck(!workTypeList.get(position).getIsCheck());
                    selectedWorkTypes.remove(workTypeList.get(position));
                } else if (selectedWorkTypes.size() == 3) {
                    ToastUtils.show("最多选择三个工种");
                } else {
                    workTypeList.get(position).setIsCheck(!workTypeList.get(position).getIsCheck());
                    selectedWorkTypes.add(workTypeList.get(position));
                }
                workTypeAdapter.notifyDataChanged();
                mBinding.tvNext.setBackgroundResource(getNextButtonBackground());
                return false;
            }
        });
    }
}
