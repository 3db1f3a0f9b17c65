/*
 * Shows the detail of one membership module, loaded from MembershipApi by the module id passed in
 * at launch. initUISavedInstanceState copies the id and name out of the Intent, initUI lays out
 * the header and wires the multi-state view, and initData starts loadDetail. loadDetail reads
 * moduleId, so it needs initUISavedInstanceState to have run first. Its callbacks drive
 * mSimpleMultiStateView, which needs initUI to have assigned that field. A retry from the
 * multi-state view calls loadDetail again with the same id.
 */
package com.ellafen.direcruit.ui.mine.company;

import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.MembershipApi;
import android.content.Context;
import android.os.Bundle;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityEquityDetailBinding;
import com.ellafen.direcruit.entity.mine.DaojuDetailEntity;
import com.yalantis.ucrop.util.DensityUtil;


public class EquityDetailActivity extends BaseActivity<ActivityEquityDetailBinding> {

    private static final String moduleIdKey = "KEY_MODULEID";
    private static final String moduleNameKey = "KEY_MODULENAME";
    private String moduleId;
    private String moduleName;

    /**
     * Each call issues one new request; nothing cancels an earlier request that is still running,
     * so repeated retries can overlap.
     */
    private void loadDetail() {
        ApiServiceFactory.create(MembershipApi.class)
                .getModuleDetail(moduleId)
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<DaojuDetailEntity>>() {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        // error state
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onFail(BaseData<DaojuDetailEntity> data) {
                        // onFail shows the same error view as onError, so either kind of failure
                        // offers the retry wired up in initUI.
                        super.onFail(data);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onSuccess(BaseData<DaojuDetailEntity> data) {
                        // The detail is bound only when the base class's dataExist check passes;
                        // otherwise the empty view shows and the binding keeps its previous value.
                        if (dataExist(data)) {
                            // content state
                            mSimpleMultiStateView.setViewState(10001);
                            mBinding.setDetail(data.getData());
                        } else {
                            // empty state
                            mSimpleMultiStateView.setViewState(10003);
                        }
                    }
                });
    }

    /**
     * Passes both strings in a Bundle through ActivityUtils; initUISavedInstanceState reads them
     * back from the Intent under the same keys.
     */
    public static void start(Context context, String moduleId, String moduleName) {
        Bundle bundle = new Bundle();
        bundle.putString(moduleIdKey, moduleId);
        bundle.putString(moduleNameKey, moduleName);
        ActivityUtils.startActivityWithBundle(context, EquityDetailActivity.class, bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_equity_detail;
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        // The status bar is transparent, so clTop is padded down by the status bar height to keep
        // its content out from under it.
        mBinding.clTop.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        // The content area is made to fill at least the screen below the status bar and a 314 dp
        // block; for example, with a 2000 px screen, an 80 px status bar and density 3 (314 dp is
        // about 942 px), the minimum is about 978 px.
        mBinding.llContent.setMinimumHeight(ScreenUtils.getScreenHeight() - ViewUtils.getStatusBarHeight() - DensityUtil.dip2px(this, 314));

        getTvTitle().setText("权益详情");
        mSimpleMultiStateView = mBinding.multiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadDetail();
            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // moduleId must be set here before initData calls loadDetail, because the request path is
        // built from it.
        moduleId = getIntent().getStringExtra(moduleIdKey);
        moduleName = getIntent().getStringExtra(moduleNameKey);
    }
}
