/*
 * Checks the server for a newer app version and either opens an update dialog or reports that the
 * app is current. checkUpdate reads the installed version name and requests the version record. It
 * then filters the record by gray-release state and, for targeted releases, by the logged-in
 * user's id. Records that pass go to showUpdateDialog, which may hold back a background prompt
 * inside the cancel interval and decides whether the dialog can be dismissed; every other outcome
 * falls to showUpToDate. The checkInBack flag runs through all paths, so background checks stay
 * silent unless an update is offered.
 */
package com.ellafen.baselibrary.ui.version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.AppInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;
import app.api.VersionService;
import review.HuaweiReviewMode;

public class VersionChecker {

    /**
     * Background checks show nothing here; a manual check shows a toast and then the current
     * version name.
     */
    private static void showUpToDate(boolean checkInBack) {
        if (!checkInBack) {
            ToastUtils.show("当前已是最新版本");
            ToastUtils.show(AppUtils.getVersionName());
        }
    }

    private static void showUpdateDialog(final BaseData<AppInfoEntity> data2, final boolean checkInBack, BaseActivity mActivity) {
        // Only background checks with forceUpdate 1 are throttled; manual checks always reach the
        // switch.
        if (checkInBack && data2.getData2().getForceUpdate() == 1) {//强制更新或弹窗更新
            long cancelTime = UserManager.getCancelUpdateTime();
            //大于取消更新取消更新间隔，则弹窗
            if ((System.currentTimeMillis() / 1000 - cancelTime) <
                    (data2.getData2().getCancelTime().isEmpty() ? 0 : Integer.parseInt(data2.getData2().getCancelTime())) * 3600) {
                return;
            }
        }
        switch (data2.getData2().getForceUpdate()) {
            case 0:
            case 1:
                if (data2.getData2().getForceUpdate() == 1)
                    UserManager.saveCancelUpdateTime();//记录取消更新时间
                // The second argument is the cancelable flag. It is normally true only for
                // forceUpdate 0; in review mode it also needs huaweiReviewPass to be non-null and
                // non-zero.
                UpdateFragment.show(mActivity, HuaweiReviewMode.isInReview() ? (data2.getData2().getForceUpdate() == 0 && (data2.getData2().getHuaweiReviewPass() != null && data2.getData2().getHuaweiReviewPass() != 0) ? true : false) : data2.getData2().getForceUpdate() == 0, data2.getData2().getOss_url(), "", data2.getData2().getDescription(),
                        mActivity.getApplicationInfo().processName, null, data2.getData2().getVersion());//forceUpdate 0:普通更新，弹窗，可取消 1：强制更新，不可取消 2：不更新
                break;
            case 2:
                showUpToDate(checkInBack);
                break;
            default:
                showUpToDate(checkInBack);
                break;
        }
    }

    /**
     * @param checkInBack 为true时为后台检查，不提示已是最新版本
     */
    public static void checkUpdate(BaseActivity mActivity, final boolean checkInBack) {
        UserInfoEntity user = UserManager.getInstance();
        // Without a logged-in user no request is made and nothing is shown. The user is also kept
        // for the gray-list check below.
        if (user == null)
            return;
        String versionName = "";
        PackageManager packageManager = mActivity.getPackageManager();
        PackageInfo packageInfo;
        // If the package lookup fails, the version name stays empty and the request still goes
        // out.
        try {
            packageInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With version name 1.2.3 the path ends in "10001-1.2.3-''-android".
        String subPath = "https://version.update.example/v/" + String.format("%s-%s-%s-%s", "10001", versionName, "''", "android");

        VersionService versionService = ApiServiceFactory.create(VersionService.class);
        versionService.checkVersion(subPath)
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<AppInfoEntity>>(true) {
                    @Override
                    public void onSuccess(BaseData<AppInfoEntity> data) {
                        if (!dataExist(data)) {
                            showUpToDate(checkInBack);
                            return;
                        }
                        // grayReleased 0 offers the update to everyone, and 3 offers it only to
                        // listed users. Values 1 and 2, and any unknown value, report up to date.
                        switch (data.getData2().getGrayReleased()) {
                            case 0:
                                showUpdateDialog(data, checkInBack, mActivity);
                                break;
                            case 1:
                            case 2:
                                showUpToDate(checkInBack);
                                break;
                            case 3:
                                String currentUserId = user.getUserInfo().getId();
                                boolean find = false;
                                // A null or empty gray list counts as no match.
                                if (data.getData2().getGrayUsers() != null && data.getData2().getGrayUsers().size() > 0) {
                                    for (String s : data.getData2().getGrayUsers()) {
                                        if (currentUserId.equals(s)) {
                                            find = true;
                                            break;
                                        }
                                    }
                                    if (find) {
                                        showUpdateDialog(data, checkInBack, mActivity);
                                    } else {
                                        showUpToDate(checkInBack);
                                    }
                                } else {
                                    showUpToDate(checkInBack);
                                }
                                break;
                            default:
                                showUpToDate(checkInBack);
                                break;
                        }
                    }

                    @Override
                    public void onFail(BaseData<AppInfoEntity> data) {
                        // For manual checks, a failed request gives the same toast as having no
                        // update.
                        if (!checkInBack) {
                            ToastUtils.show("当前已是最新版本");
                        }
                    }
                });
    }


}
