/*
 * Lists the purchase options for one module, lets the user pick one, places an order for it and
 * hands the returned order id to PayOnlineActivity. initUI reads the module id from the intent and
 * builds a horizontal option list. initData then fetches the options and the enabled flag. The
 * selected option is kept in the screen binding, and buyDaoju reads it from there, so both the
 * first load and every item click must set it. A successful payment result turns the enabled flag
 * off and opens MyDaojuActivity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDaojuBuyBinding;
import com.ellafen.direcruit.databinding.ItemMemberTypeBinding;
import com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yalantis.ucrop.util.DensityUtil;

import java.util.List;

import app.api.MembershipApi;

public class DaojuBuyActivity extends BaseActivity<ActivityDaojuBuyBinding> {
    /**
     * Intent extra key that start writes and initUI reads; both sides must use this constant or
     * the module id arrives as null.
     */
    private static final String MODULE_ID_KEY = "moduleId";

    /**
     * Module id taken from the intent in initUI, null if the extra was missing; it is sent
     * unchanged as the parameter of both the option-list request and the hasUserExpired request.
     */
    private String moduleId;
    /**
     * Adapter over the fetched options; it is created in initUI, so uncheckAllTypes and
     * loadTypeList need initUI to have run first.
     */
    private BaseRViewAdapter<DaojuBuyTypeListEntity, BaseViewHolder> adapter;

    /**
     * Clears the checked flag on every loaded option so the following click leaves exactly one
     * checked; it changes only the data, so the caller must refresh the list afterwards.
     */
    private void uncheckAllTypes() {
        for (DaojuBuyTypeListEntity typeListEntity : adapter.getItems()) {
            typeListEntity.setCheck(false);
        }
    }

    private void loadTypeList() {
        ApiServiceFactory.create(MembershipApi.class)
                .getModuleDetailList(moduleId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<DaojuBuyTypeListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onFail(BaseData<List<DaojuBuyTypeListEntity>> result) {
                        super.onFail(result);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onSuccess(BaseData<List<DaojuBuyTypeListEntity>> result) {
                        // Clears the old items first so a retry never appends to the previous
                        // list, even when the new result holds nothing.
                        adapter.clear();
                        if (dataListExist(result)) {
                            mSimpleMultiStateView.setViewState(10001);
                            // The first option is the default, and the loop replaces it with the
                            // first option marked recommended; with options A, B (recommended) and
                            // C (recommended), B is checked.
                            DaojuBuyTypeListEntity typeListEntity = result.getData().get(0);
                            for (DaojuBuyTypeListEntity daojuBuyTypeListEntity : result.getData()) {
                                if (daojuBuyTypeListEntity.isRecommend()) {
                                    typeListEntity = daojuBuyTypeListEntity;
                                    break;
                                }
                            }
                            typeListEntity.setCheck(true);
                            // Puts the default into the binding that buyDaoju reads; without it,
                            // tapping buy would do nothing until the user tapped an option.
                            mBinding.setDaojuBuyTypeListEntity(typeListEntity);

                            adapter.setData(result.getData());
                        } else {
                            // Reached when dataListExist rejects the result; this is a different
                            // state value from the one used on error and failure.
                            mSimpleMultiStateView.setViewState(10003);
                        }
                    }
                });
    }

    /**
     * Orders the option held in the binding, passing its account, days, id, name, times and rule.
     * It returns silently when nothing is selected, as before the list loads or after an empty
     * result.
     */
    private void buyDaoju() {
        DaojuBuyTypeListEntity entity = mBinding.getDaojuBuyTypeListEntity();
        if (entity == null) {
            return;
        }
        showProgress("");
        ApiServiceFactory.create(MembershipApi.class)
                .buyModuleEquity(entity.getAccount(), entity.getDays(), entity.getId(), entity.getMeName(), entity.getTimes(), entity.getRule())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> result) {
                        // Sends the order id from the response, and the option's account value as
                        // text, on as the price for the payment screen.
                        goToPay(result.getData(), String.valueOf(entity.getAccount()));
                    }
                });
    }

    /**
     * Packs the order id, the price and the fixed module value 100 into a bundle, then starts
     * PayOnlineActivity for a result with request code 10548, which onActivityResult matches.
     */
    private void goToPay(String payOrderId, String payOrderPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", payOrderId);
        bundle.putString("payOrderPrice", payOrderPrice);
        bundle.putInt("payOrderModule", 100);
        ActivityUtils.startActivityForResult(this, PayOnlineActivity.class,
                10548, bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daoju_buy;
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        mBinding.clHeader.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        // The content's minimum height is the screen height, minus the status bar height, minus
        // what DensityUtil.dip2px returns for 319+162. This sets a floor on how much of the screen
        // the content takes up.
        mBinding.clContent.setMinimumHeight(ScreenUtils.getScreenHeight() - ViewUtils.getStatusBarHeight() - DensityUtil.dip2px(this, 319+162));
        getTvTitle().setText("道具购买");
        moduleId = getIntent().getStringExtra(MODULE_ID_KEY);
        mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // Retry reloads only the option list; the enabled flag from loadPayStatus is not fetched
        // again.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadTypeList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvMemberType.setLayoutManager(manager);
         adapter = new BaseRViewAdapter<DaojuBuyTypeListEntity, BaseViewHolder>(this) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_daoju_buy_type;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<DaojuBuyTypeListEntity>(binding) {
                    @Override
                    public void bind(DaojuBuyTypeListEntity daojuBuyTypeListEntity) {
                        super.bind(daojuBuyTypeListEntity);
                    }

                    // A tap unchecks all options, checks the tapped one and makes it the binding's
                    // selection. It then refreshes the whole list so the previously checked row
                    // redraws too.
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        uncheckAllTypes();
                        getItem(position).setCheck(true);
                        mBinding.setDaojuBuyTypeListEntity(getItem(position));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public ItemMemberTypeBinding getBinding() {
                        return (ItemMemberTypeBinding) super.getBinding();
                    }
                };
            }
        };
        mBinding.rvMemberType.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadTypeList();
        // The two requests are independent, and either may finish first; each writes only its own
        // part of the binding.
        loadPayStatus();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        // Drops rapid repeat taps so one burst of taps cannot place several orders; super.doClick
        // still runs before this check.
        if (FastClickUtil.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.tv_contact_server) {
            ServiceContactHelper.showServiceOptions(this);
        } else if (id == R.id.tv_daoju_buy) {
            buyDaoju();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request 10548; a cancelled payment or any other request
        // leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10548:
                    mBinding.setEnabled(false);
                    ActivityUtils.startActivity(this, MyDaojuActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks hasUserExpired for moduleId and copies the returned Boolean straight into the binding's
     * enabled flag; on failure, or when dataExist rejects the result, the flag keeps its previous
     * value.
     */
    private void loadPayStatus() {
        ApiServiceFactory.create(MembershipApi.class)
                .hasUserExpired(moduleId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Boolean>>(this) {
                    @Override
                    public void onFail(BaseData<Boolean> result) {
                        super.onFail(result);
                    }

                    @Override
                    public void onSuccess(BaseData<Boolean> result) {
                        if (dataExist(result)) {
                            mBinding.setEnabled(result.getData());
                        }
                    }
                });
    }

    /**
     * Entry point: callers pass the module whose purchase options this screen loads.
     */
    public static void start(Context context, String moduleId) {
        Bundle bundle = new Bundle();
        bundle.putString(MODULE_ID_KEY, moduleId);
        ActivityUtils.startActivityWithBundle(context, DaojuBuyActivity.class, bundle);
    }
}
