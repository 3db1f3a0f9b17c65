/*
 * Asks the server whether the current enterprise may use num units of an equity type, then acts on
 * the answer. If isSuccess is true, the caller's callback runs. A refusal is routed by its
 * remindType to a toast, to a two-button dialog whose buttons can open the member center, or to a
 * direct jump. An empty response shows a failure toast. The Activity and Fragment entry points
 * differ only in progress display, lifecycle binding and the context later used for toasts and
 * navigation. Callers such as CallPhoneHelper and ResumeDownloadHelper put their real work inside
 * onGranted.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.EquityConfirmDialog;
import com.ellafen.direcruit.entity.EquityBody;
import com.ellafen.direcruit.entity.company.EquityCheckEntity;
import com.ellafen.direcruit.ui.mine.company.MemberCenterActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.ResumeJobApi;
import com.ellafen.baselibrary.data.cache.UserManager;

public class EquityCheckHelper {

    /**
     * Runs only when the server reports the equity as available; it is never called on a refusal
     * or on empty data.
     */
    public interface EquityCallback {
        void onGranted();
    }

    /**
     * 从Activity中检测权益接口
     */
    public static void checkEquityFromActivity(final BaseActivity activity, String equityType, int num, final EquityCallback callback) {
        activity.showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).checkEquity(new EquityBody(UserManager.getInstance().getEnterpriseId(), equityType, num))
                .compose(ApiSchedulers.applySchedulers()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<EquityCheckEntity>>(activity) {
                    @Override
                    public void onSuccess(BaseData<EquityCheckEntity> equityCheckEntityBaseData) {
                        if (dataExist(equityCheckEntityBaseData)) {
                            if (equityCheckEntityBaseData.getData().isSuccess()) {
                                if (callback != null) {
                                    callback.onGranted();
                                }
                            } else {
                                // The activity itself serves as the Context for any toast, dialog
                                // or navigation that the reminder triggers.
                                handleRemindType(activity, equityType, num, equityCheckEntityBaseData.getData());
                            }
                        } else {
                            // Missing data is treated as a failure even though the request itself
                            // completed.
                            ToastUtils.show("操作失败");
                        }
                    }
                });
    }

    /**
     * 从Fragment中检测权益接口
     */
    public static void checkEquityFromFragment(final BaseFragment fragment, String equityType, int num, final EquityCallback callback) {
        fragment.showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).checkEquity(new EquityBody(UserManager.getInstance().getEnterpriseId(), equityType, num))
                .compose(ApiSchedulers.applySchedulers()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<EquityCheckEntity>>(fragment) {
                    @Override
                    public void onSuccess(BaseData<EquityCheckEntity> equityCheckEntityBaseData) {
                        if (dataExist(equityCheckEntityBaseData)) {
                            if (equityCheckEntityBaseData.getData().isSuccess()) {
                                if (callback != null) {
                                    callback.onGranted();
                                }
                            } else {
                                // getContext() is read when the response arrives; the DESTROY
                                // binding stops delivery once the fragment is destroyed.
                                handleRemindType(fragment.getContext(), equityType, num, equityCheckEntityBaseData.getData());
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }
                });
    }

    /**
     * 根据remindType进行处理
     */
    private static void handleRemindType(Context context, String equityType, int num, EquityCheckEntity equityCheckEntity) {
        // An unrecognised remindType hits default and does nothing, and switching on a null
        // remindType throws NullPointerException. For example, ALERT_INTERACTION with rightOneUrl
        // VIP_CENTER shows a dialog whose confirm button opens MemberCenterActivity.
        switch (equityCheckEntity.getRemindType()) {
            case "ALERT":
                showAlertToast(context, equityCheckEntity);
                break;
            case "ALERT_INTERACTION":
                showAlertDialog(context, equityCheckEntity);
                break;
            case "SKIP":
                handleSkipJump(context, equityCheckEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 交互样式为ALERT：以toast提示，alertText为提示内容
     */
    private static void showAlertToast(Context context, EquityCheckEntity equityCheckEntity) {
        ToastUtils.show(equityCheckEntity.getAlertText());
    }

    /**
     * 交互样式为ALERT_INTERACTION：两个按钮的弹窗，alertText为弹窗内容
     */
    private static void showAlertDialog(final Context context, final EquityCheckEntity equityCheckEntity) {
        // Both button labels and both targets come from the server. The left button is wired as
        // cancel and the right as confirm, and each is resolved by its own url field when tapped.
        final EquityConfirmDialog dialog = new EquityConfirmDialog(context);
        dialog.setContentText(equityCheckEntity.getAlertText())
                .setCancelText(equityCheckEntity.getLeftOneButton())
                .setConfirmText(equityCheckEntity.getRightOneButton())
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleLeftButtonJump(context, equityCheckEntity);
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleRightButtonJump(context, equityCheckEntity);
                    }
                })
                .show();
    }

    /**
     * 跳转到对应必须购买界面
     */
    private static void handleLeftButtonJump(Context context, EquityCheckEntity equityCheckEntity) {
        // The empty check comes first because a string switch on null would throw; an empty or
        // null url leaves the tap with no navigation from here.
        if (StringUtils2.isEmpty(equityCheckEntity.getLeftOneUrl())) {
            return;
        }
        // VIP_CENTER is the only target handled; any other value is ignored.
        switch (equityCheckEntity.getLeftOneUrl()) {
            case "VIP_CENTER":
                ActivityUtils.startActivity(context, MemberCenterActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到对应必须购买界面
     */
    private static void handleRightButtonJump(Context context, EquityCheckEntity equityCheckEntity) {
        if (StringUtils2.isEmpty(equityCheckEntity.getRightOneUrl())) {
            return;
        }
        switch (equityCheckEntity.getRightOneUrl()) {
            case "VIP_CENTER":
                ActivityUtils.startActivity(context, MemberCenterActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到jumpUrl对应的界面
     */
    private static void handleSkipJump(Context context, EquityCheckEntity equityCheckEntity) {
        // jumpUrl goes straight into the switch, so it must be non-null; only VIP_CENTER leads to
        // a screen.
        switch (equityCheckEntity.getJumpUrl()) {
            case "VIP_CENTER":
                ActivityUtils.startActivity(context, MemberCenterActivity.class);
                break;
            default:
                break;
        }
    }

}
