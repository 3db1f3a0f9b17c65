/*
 * Shows the details of one item, identified by the id passed to start. initUI reads that id and
 * wires the multi-state view with a retry that calls loadDetail again. initData makes the first
 * call. On success the fetched entity is put into the binding, and the layout fills in from it. A
 * button opens MyDaojuActivity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDaojuDetailBinding;
import com.ellafen.direcruit.entity.mine.DaojuDetailEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.yalantis.ucrop.util.DensityUtil;

import app.api.MembershipApi;

public class DaojuDetailActivity extends BaseActivity<ActivityDaojuDetailBinding> {
    private static final String ID_KEY = "id";

    private String detailId;

    /**
     * Fetches the details for detailId. With data, it shows the content state and binds the
     * entity. When dataExist rejects the result it sets 10003. Errors and failures both set 10004.
     */
    private void loadDetail() {
        ApiServiceFactory.create(MembershipApi.class)
                .getModuleDetail(detailId)
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<DaojuDetailEntity>>() {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onFail(BaseData<DaojuDetailEntity> result) {
                        super.onFail(result);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onSuccess(BaseData<DaojuDetailEntity> result) {
                        if (dataExist(result)) {
                            mSimpleMultiStateView.setViewState(10001);
                            mBinding.setDaojuDetail(result.getData());
                        } else {
                            mSimpleMultiStateView.setViewState(10003);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daoju_detail;
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);

        mBinding.clHeader.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        // Minimum content height is the screen height, minus the status bar height, minus what
        // DensityUtil.dip2px returns for 181+133. This follows the same pattern as the buy screen,
        // with different numbers.
        mBinding.clContent.setMinimumHeight(ScreenUtils.getScreenHeight() - ViewUtils.getStatusBarHeight() - DensityUtil.dip2px(this, 181+133));
        getTvTitle().setText("道具详情");
        // Null if the extra was missing; it is passed to getModuleDetail unchanged.
        detailId = getIntent().getStringExtra(ID_KEY);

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

    }

    @Override
    protected void initData() {
        loadDetail();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        // Drops rapid repeat taps so a burst of taps does not open several MyDaojuActivity
        // screens.
        if (FastClickUtil.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.tv_my_daoju) {
            ActivityUtils.startActivity(this, MyDaojuActivity.class);
        }
    }

    /**
     * Entry point: the id given here is what getModuleDetail is called with.
     */
    public static void start(Context context, String detailId) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, detailId);
        ActivityUtils.startActivityWithBundle(context, DaojuDetailActivity.class, bundle);
    }

}
