/*
 * Points screen with three parts: a header showing today's date and the current points, a
 * seven-cell weekly sign-in strip, and a pull-to-refresh list of point log entries whose pages
 * come from loadData. initData loads the sign-in record, shows the cached points from UserManager
 * and calls reload for the log. Tapping sign-in posts a sign-in, refreshes user info, then
 * refreshes the log, the points and the sign-in record, and shows a toast. loadSignInfo fills the
 * shared fields signTotalInfo and signInfoList, which showSignToast and the strip adapter then
 * read.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerMyIntegralBinding;
import com.ellafen.direcruit.entity.worker.IntegralLogEntity;
import com.ellafen.direcruit.entity.worker.SignInfoEntity;
import com.ellafen.direcruit.entity.worker.SignTotalInfoEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api.MemberIntegralApi;

public class WorkerMyIntegralActivity extends BaseXRecyclerActivity<ActivityWorkerMyIntegralBinding, IntegralLogEntity> {

    /**
     * Holds the strip's entries, one per day. The list is refilled in place on each successful
     * record load, and this same instance is handed to signAdapter every time.
     */
    private List<SignInfoEntity> signInfoList = new ArrayList<>();
    private BaseRViewAdapter<SignInfoEntity, BaseViewHolder> signAdapter;
    private RecyclerView signGrid;
    /**
     * Null until the first sign-in record request succeeds. showSignToast runs only after it has
     * been set.
     */
    private SignTotalInfoEntity signTotalInfo;//连续签到信息

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_my_integral;
    }

    @Override
    protected void initUI() {
        // The full-screen layout draws under the status bar, so the top block and the rule link
        // are pushed down by the status bar height. The rule link also gets a 34dp top margin and
        // a 38dp right margin.
        StatusBarUtils.setFullScreen(this, false);
        mBinding.layoutTop.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        ((RelativeLayout.LayoutParams)mBinding.tvIntegralRule.getLayoutParams()).setMargins(0, DensityUtils.dp2px(34)+ViewUtils.getStatusBarHeight(), DensityUtils.dp2px(38), 0);
        getTvTitle().setText("我的积分");
        // The header date is built from separate formats: the day of the month, the weekday name,
        // and the month name followed by the four-digit year.
        mBinding.tvDay.setText(DateUtils.getNowString(new SimpleDateFormat("dd")));
        mBinding.tvWeek.setText(TimeUtils.getWeek(new Date()));
        mBinding.tvYearMonth.setText(TimeUtils.getMonthName(DateUtils.getNowString(new SimpleDateFormat("MM")))+" "+DateUtils.getNowString(new SimpleDateFormat("yyyy")));
        signGrid = mBinding.rvSign;
        // Seven columns, so all seven sign-in days fit on a single row.
        signGrid.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // The anonymous holder overrides bind only to call the base version, so putting item data
        // into the view is left to BaseViewHolder.
        signAdapter = new BaseRViewAdapter<SignInfoEntity, BaseViewHolder>(this) {
            @Override
            public int getLayoutId(int viewtype) {
                return R.layout.item_sign_info;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object obj) {
                        super.bind(obj);
                    }
                };
            }
        };
        signGrid.setAdapter(signAdapter);


        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // Retry from the multi-state view reloads the log list.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so scrolling to the end does not request further log pages; only
        // refresh and reload fetch data.
        xRecyclerView.setLoadingMoreEnabled(false);
        // Stored in the inherited adapter field, unlike signAdapter, which this class keeps
        // itself.
        adapter = new BaseRViewAdapter<IntegralLogEntity, BaseViewHolder>(this) {
            @Override
            public int getLayoutId(int viewtype) {
                return R.layout.item_integral_log;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object obj) {
                        super.bind(obj);
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // false: the first record load shows no toast. Only the load that follows a sign-in does.
        loadSignInfo(false);
        // The cached points appear at once. After a sign-in whose user-info refresh succeeds,
        // submitSign replaces them with the refreshed value.
        mBinding.setIntegral(UserManager.getInstance().getCurrentIntegral());
        reload();
    }

    private void loadSignInfo(boolean isShowTips) {
        // The request runs on the schedulers from ApiSchedulers and is bound to the activity
        // lifecycle, so the callback is dropped once the activity is destroyed.
        ApiServiceFactory.create(MemberIntegralApi.class).getSignInRecord("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<SignTotalInfoEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<SignTotalInfoEntity> baseData) {
                        // The strip, the button state and the streak count change only when
                        // dataExist accepts the response. Otherwise the previous list is simply
                        // handed to the adapter again.
                        if (dataExist(baseData)) {
                            signTotalInfo = baseData.getData();
                            // The sign button is disabled once today's sign-in has been recorded.
                            mBinding.tvSign.setEnabled(!signTotalInfo.getIsSign());
                            mBinding.tvContinuousDays.setText(signTotalInfo.getContinuousSignIn()+"");
                            // The list is cleared before the loop, which adds exactly one entry
                            // per index 0 to 6, so repeated loads always leave seven entries.
                            signInfoList.clear();
                            for (int i = 0; i < 7; i++) {
                                // Day i (counting from 0) is marked signed when i is below the
                                // streak, and both branches take the same per-day points. For
                                // example, continuousSignIn 3 marks days one to three signed and
                                // days four to seven unsigned.
                                if (i<signTotalInfo.getContinuousSignIn()){
                                    if (i==0){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getOne(),"第一天"));
                                    }else if (i==1){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getTwo(),"第二天"));
                                    }else if (i==2){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getThree(),"第三天"));
                                    }else if (i==3){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getFour(),"第四天"));
                                    }else if (i==4){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getFive(),"第五天"));
                                    }else if (i==5){
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getSix(),"第六天"));
                                    }else if (i==6){
                                        // Day seven shows getSeven minus getOverSeven. This keeps
                                        // the extra amount, which showSignToast announces as the
                                        // seven-day bonus, out of the day's displayed points.
                                        signInfoList.add(new SignInfoEntity(true,signTotalInfo.getSeven()-signTotalInfo.getOverSeven(),"第七天"));
                                    }
                                }else {
                                    if (i==0){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getOne(),"第一天"));
                                    }else if (i==1){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getTwo(),"第二天"));
                                    }else if (i==2){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getThree(),"第三天"));
                                    }else if (i==3){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getFour(),"第四天"));
                                    }else if (i==4){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getFive(),"第五天"));
                                    }else if (i==5){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getSix(),"第六天"));
                                    }else if (i==6){
                                        signInfoList.add(new SignInfoEntity(false,signTotalInfo.getSeven()-signTotalInfo.getOverSeven(),"第七天"));
                                    }
                                }
                            }
                            // The toast runs after the list is rebuilt, because the regular
                            // message reads the entry for the current streak day from
                            // signInfoList.
                            if (isShowTips){
                                showSignToast();
                            }
                        }
                        signAdapter.setData(signInfoList);
                    }
                });
    }

    /**
     * Picks the message from the streak. At a streak of 7 it announces the getOverSeven bonus.
     * Otherwise it reports the points of entry continuousSignIn - 1, the day just signed; for
     * example, a streak of 3 reads index 2, which holds day three's points.
     */
    private void showSignToast() {
        if (signTotalInfo.getContinuousSignIn()==7){
            ToastUtils.show("连续7天签到，额外赠送"+signTotalInfo.getOverSeven()+"积分");
        }else{
            ToastUtils.show("签到成功，恭喜您获得" + signInfoList.get(signTotalInfo.getContinuousSignIn() - 1).getIntegral() + "积分");
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Drops a click that comes too soon after the previous one, so a double tap cannot submit
        // two sign-ins.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_sign) {//签到
            submitSign();
        }else if (v.getId()==R.id.tv_integral_rule){//积分规则
            // Opens the points-rule page in the shared web view, titled 积分规则.
            BusinessWebviewActivity.start(getContext(), "1000", "积分规则");
        }
    }

    /**
     * Posts a sign-in. On success it refreshes the account's user info, and whether that refresh
     * succeeds or fails, it refreshes the log and re-reads the sign-in record with the toast
     * turned on.
     */
    private void submitSign() {
        ApiServiceFactory.create(MemberIntegralApi.class).signIn("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ServiceManager.getInstance().getAccountService().refreshUserInfo(WorkerMyIntegralActivity.this.getContext(), new UserInfoCallback() {
                            @Override
                            public void onSuccess(UserInfoEntity userInfoEntity) {
                                // onRefresh is the same callback the pull-to-refresh listener
                                // triggers, so the log list is refreshed to include the new entry.
                                onRefresh();
                                // The points header switches from the cached value to the
                                // refreshed user's points.
                                mBinding.setIntegral(userInfoEntity.getCurrentIntegral());
                                loadSignInfo(true);
                            }

                            @Override
                            public void onCached(UserInfoEntity userInfoEntity) {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // On error the points header keeps its old value, but the log and
                                // the sign-in strip still refresh.
                                onRefresh();
                                loadSignInfo(true);
                            }
                        });
                    }
                });
    }

    /**
     * Requests the current page of point logs, 20 at a time, using the inherited page counter, and
     * passes the same page size of 20 to setPageData. A transport error and a failed response both
     * end in loadFailed.
     */
    @Override
    protected void loadData() {
        ApiServiceFactory.create(MemberIntegralApi.class).getIntegralRecords(page, 20)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<IntegralLogEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<IntegralLogEntity>> baseData) {
                        setPageData(baseData.getData(), false, 20);
                    }

                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<IntegralLogEntity>> baseData) {
                        super.onFail(baseData);
                        loadFailed();
                    }
                });
    }

}
