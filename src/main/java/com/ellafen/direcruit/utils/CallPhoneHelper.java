/*
 * Starts a phone contact in two asynchronous steps. First EquityCheckHelper checks one CALL_PHONE
 * unit. Only when that is granted does a callResumePhone request fetch the number for userId, and
 * its result opens CallDialogHelper's call dialog. The Activity and Fragment paths differ only in
 * which lifecycle the request is bound to and how the context is obtained. Both stop delivering
 * results once their host is destroyed.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.ResumeJobApi;

/**
 * 发起电话联系的封装类
 */
public class CallPhoneHelper {

    /**
     * 从Activity中调用电话
     */
    public static void callPhoneFromActivity(BaseActivity activity, String userId, String userName, String relationId) {
        // If the check is refused, nothing happens here; EquityCheckHelper shows its own toast,
        // dialog or jump instead.
        EquityCheckHelper.checkEquityFromActivity(activity, "CALL_PHONE", 1, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                dialPhoneFromActivity(activity, userId, userName, relationId);
            }
        });
    }

    /**
     * 从Fragment中调用电话
     */
    public static void callPhoneFromFragment(BaseFragment fragment, String userId, String userName, String relationId) {
        EquityCheckHelper.checkEquityFromFragment(fragment, "CALL_PHONE", 1, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                dialPhoneFromFragment(fragment, userId, userName, relationId);
            }
        });
    }

    //从Activity中调用拨打电话的对话框
    private static void dialPhoneFromActivity(final BaseActivity activity, String userId, final String userName, final String relationId) {
        // The number shown comes from the server response for userId, not from the caller, so the
        // dialog displays only what callResumePhone returns.
        ApiServiceFactory.create(ResumeJobApi.class).callResumePhone(userId)
                .compose(ApiSchedulers.applySchedulers()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(activity) {
                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> callPhoneEntityBaseData) {
                        // When dataExist is false, no dialog is shown and this method gives no
                        // message of its own.
                        if (dataExist(callPhoneEntityBaseData)) {
                            CallDialogHelper.getInstance().showCallDialog(activity, callPhoneEntityBaseData.getData().getPhone(), userName, relationId);
                        }
                    }
                });
    }

    //从Fragment中调用拨打电话的对话框
    private static void dialPhoneFromFragment(final BaseFragment fragment, String userId, final String userName, final String relationId) {
        ApiServiceFactory.create(ResumeJobApi.class).callResumePhone(userId)
                .compose(ApiSchedulers.applySchedulers()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(fragment) {
                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> callPhoneEntityBaseData) {
                        if (dataExist(callPhoneEntityBaseData)) {
                            // The host activity is fetched when the response arrives, not when the
                            // request started.
                            CallDialogHelper.getInstance().showCallDialog(fragment.getActivity(), callPhoneEntityBaseData.getData().getPhone(), userName, relationId);
                        }
                    }
                });
    }
}
