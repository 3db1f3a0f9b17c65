/*
 * Turns bridge calls from H5 pages into native actions: dispatch posts each call to the main
 * looper, handleJsbCall switches on its type string, and the branches either answer at once
 * through webView.sendResponse with the page's callback id, start an asynchronous flow that
 * answers later, or perform a native action such as opening a screen with no reply. The
 * company-info branch answers after a network request, the location branch after a chain of
 * permission dialog, location-service check and a new location request, and the media branches
 * after picking and uploading files through MediaSelectCallback. Shared state comes from the
 * LocationHelper and UserManager singletons.
 */
package com.ellafen.direcruit.ui.h5.parsejsb;

import com.ellafen.baselibrary.utils.PermissionPageUtils;
import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.LocationUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.ellafen.baselibrary.widget.floatingview.FloatingView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.JsbTempModle;
import com.ellafen.direcruit.entity.company.CompanyDetailEntity;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.ui.h5.ClickGuard;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.ui.h5.LocBeanFactory;
import com.ellafen.direcruit.ui.h5.TapGuard;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.mine.company.RecommendWorkerActivity;
import com.ellafen.direcruit.ui.mine.worker.MyDeliveryActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.ui.work.WorkerActivity;
import com.ellafen.direcruit.ui.work.WorkerResumeH5DownloadActivity;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.MapNavigationHelper;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.common.utils.StringUtils;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.api.HomeApi;
import app.api.ResumeJobApi;
import event.TabSelectEvent;
import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * Dispatches the calls that H5 pages make through the JS bridge.
 */
public class JsbDispatcher {

    /**
     * First step of the location chain: with permission already held it goes straight to
     * checkLocationService, otherwise it asks through a confirm dialog and only requests fine and
     * coarse location after the user confirms. The page's callback is answered only once the chain
     * reaches requestLocation; cancelling a dialog, a rationale denial or the settings route sends
     * nothing back.
     */
    private static void checkLocationPermission(Activity activity, BridgeWebView webView, String callback) {
        if (!LocationUtils.hasLocationPermission(activity)) {
            new ConfirmDialog(activity).setContentText("工人推荐需要位置权限")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new RxPermissions(activity)
                                    .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(permission -> {
                                        // requestEachCombined emits one merged result, so granted
                                        // is true only when both fine and coarse location were
                                        // granted.
                                        if (permission.granted) {
                                            checkLocationService(activity, webView, callback);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // shouldShowRequestPermissionRationale is true when a
                                            // permission was denied but can still be asked again,
                                            // so the user only gets a toast here.
                                            ToastUtils.show("拒绝了位置权限，将无法实现某些功能");
                                        } else {
                                            // Remaining case: a permission was denied with no
                                            // further prompt allowed, so the only route left is
                                            // the app's settings page, opened by
                                            // PermissionPageUtils.
                                            new ConfirmDialog(activity).setContentText("去打开位置权限")
                                                    .setCancelText("取消")
                                                    .setConfirmText("确定")
                                                    .setConfirmClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            PermissionPageUtils.openSettings(activity);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    });
                        }
                    })
                    .show();
        } else {
            checkLocationService(activity, webView, callback);
        }
    }

    /**
     * Second step of the location chain: with the system location service on it calls
     * requestLocation, otherwise it shows a dialog that can open the location settings and stops
     * there without answering the page.
     */
    private static void checkLocationService(Activity activity, BridgeWebView webView, String callback) {
        if (!LocationUtils.isLocationEnabled(activity)) {
            new ConfirmDialog(activity).setContentText("附近工作需要开启位置信息服务")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // This action string is the value of
                            // Settings.ACTION_LOCATION_SOURCE_SETTINGS.
                            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException ifae) {
                                // Fallback when no activity handles the location settings action:
                                // the same intent is retried with the general settings screen, and
                                // a failure there is only printed.
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    })
                    .show();
        } else {
            requestLocation(webView, callback);
        }
    }

    /**
     * 页面的调用来自 WebView 的 JavaBridge 线程；交给主线程处理（弹窗、选图都要在主线程）
     */
    public static void dispatch(Context context, BridgeWebView webView, JsbTempModle jsbTemp, String callBackId) {
        // A new main-looper Handler is made per call and handleJsbCall runs later, so dispatch
        // returns at once and the bridge thread never touches dialogs or pickers.
        new Handler(Looper.getMainLooper()).post(() -> handleJsbCall(context, webView, jsbTemp, callBackId));
    }

    /**
     * Switches on the call's type string, so the type must be non-null, since a switch on a null
     * String throws NullPointerException; an unknown type reaches default and gets no response.
     */
    public static void handleJsbCall(Context context, BridgeWebView webView, JsbTempModle jsbTemp, String callBackId) {
        String currentType = jsbTemp.getType();
        switch (currentType) {
            case "getCompanyMessage":
                sendCompanyInfo(webView, callBackId);
                break;
            case "callFun_callGetLocation":
                // A repeated tap inside TapGuard's window returns without any response to this
                // callback id.
                if (TapGuard.isFastTap()) {
                    return;
                }
                // An empty province is taken as no location yet, so the page gets an empty JSON
                // object instead of a location, and no new location request is started here.
                if (StringUtils.isEmpty(LocationHelper.getInstance().province)) {
                    String userData = JsonUtils.toJson(new JsonObject());
                    webView.sendResponse(userData, callBackId);
                } else {
                    String jsonData = JsonUtils.toJson(LocBeanFactory.buildLocBean());
                    webView.sendResponse(jsonData, callBackId);
                }
                break;
            case "callFun_callBack":
                // The cast needs the resolved activity to be a JsbActivity or null; finishing it
                // closes the page that made the call, with no response.
                Activity jsbActivity = (JsbActivity) ContextUtils.getActivity(context);
                if (jsbActivity != null) {
                    jsbActivity.finish();
                }
                break;
            case "clickContact":
                // Shows the service contact options on the hosting activity; nothing is sent back
                // to the page.
                ServiceContactHelper.showServiceOptions(ContextUtils.getActivity(context));
                break;
            case "selectPic":
                // Picture and video picking read their limits from the call's data; the result
                // comes back later through MediaSelectCallback.
                pickMedia(false, webView, jsbTemp, callBackId, com.luck.picture.lib.config.SelectMimeType.ofImage(), context);
                break;
            case "selectVideo":
                pickMedia(false, webView, jsbTemp, callBackId, com.luck.picture.lib.config.SelectMimeType.ofVideo(), context);
                break;
            case "clickAvatar":
                // Avatar picking ignores the call's data and is fixed to a single cropped image.
                pickMedia(true, webView, jsbTemp, callBackId, com.luck.picture.lib.config.SelectMimeType.ofImage(), context);
                break;
            case "preview":
                // Opens a full-screen preview; nothing is sent back to the page.
                previewImages(context, jsbTemp);
                break;
            case "toPage":
                openPage(context, jsbTemp);
                break;
            case "callFun_callLocation":
                // The activity is resolved once here and captured by the Runnable; the location
                // answer reaches callBackId only later, from requestLocation.
                Activity activity = ContextUtils.getActivity(context);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkLocationPermission(activity, webView, callBackId);
                    }
                });

                break;
            case "getGlobalInfo":
                // A repeated call inside ClickGuard's window returns without any response.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // userInfo holds the whole UserManager serialized as a JSON string inside the
                // outer object, so the page has to parse that value a second time.
                jsonObject.addProperty("userInfo", JsonUtils.toJson(UserManager.getInstance()));
                webView.sendResponse(jsonObject, callBackId);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the current user's enterprise by the id in UserManager and maps four fields into a
     * JSON reply. Only onSuccess is overridden here, so anything done on a failed request is left
     * to ApiObserver. The address is a plain concatenation with no separator, for example address
     * "Park Road " and door plate "12" give "Park Road 12", while "Park Road" and "12" give "Park
     * Road12".
     */
    private static void sendCompanyInfo(BridgeWebView webView, String callBackId) {
        ApiServiceFactory.create(ResumeJobApi.class).getEnterpriseInfo(UserManager.getInstance().getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<CompanyDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseData<CompanyDetailEntity> response) {
                        CompanyDetailEntity dataBean = response.getData();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("companyName", dataBean.getName());
                        jsonObject.addProperty("companyAddress", dataBean.getAddress() + dataBean.getDoorPlateStr());
                        jsonObject.addProperty("imageName", dataBean.getAvatar());
                        jsonObject.addProperty("message", dataBean.getIntroduce());
                        webView.sendResponse(JsonUtils.toJson(jsonObject), callBackId);
                    }
                });
    }

    /**
     * Last step of the location chain: the callback is set before restartLocation so that the
     * result of that restart is delivered to this page's callback id.
     */
    private static void requestLocation(BridgeWebView webView, String callBackId) {
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String province, String city, String district, double longitude, double latitude, String cityCode, String adCode) {
                // The reply is built by LocBeanFactory, not from the callback's own arguments;
                // those arguments only feed the upload below.
                String jsonData = JsonUtils.toJson(LocBeanFactory.buildLocBean());
                webView.sendResponse(jsonData, callBackId);
                UpdateLocationBody locationBody = new UpdateLocationBody(province, city, district, longitude, latitude);
                // uploadLocation returns early for visitors, so only signed-in users report their
                // position to the server.
                uploadLocation(locationBody);
            }

            @Override
            public void onLocationFailed() {
                // On failure the page still gets an answer, an empty JSON object, so its callback
                // does not wait forever.
                webView.sendResponse(JsonUtils.toJson(new JsonObject()), callBackId);
            }
        });
        LocationHelper.getInstance().restartLocation();
    }

    /**
     * Opens a native screen named by the "page" field. The data is serialized to JSON and parsed
     * back into a Gson JsonObject whatever its original type. Both "page" and "param" are required
     * for every page type, because param is read as an object before the switch even for pages
     * that never use it.
     */
    private static void openPage(Context context, JsbTempModle jsbTemp) {
        String json = JsonUtils.toJson(jsbTemp.getData(), Object.class);
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
        String pageType = jsonObject.get("page").getAsString();
        JsonObject param = jsonObject.get("param").getAsJsonObject();
        switch (pageType) {
            case "h_mapJobSeeker":
                ActivityUtils.startActivity(context, WorkerActivity.class);
                break;
            case "h_promote": // recommend workers
                ActivityUtils.startActivity(context, RecommendWorkerActivity.class);
                break;
            case "h_usDetails": //job detail
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // isFilter is true only for the integer 1; for example 0 or 2 give false, and a
                // missing key fails.
                boolean isFilter = param.get("isFilter").getAsInt() == 1 ? true : false;
                WorkDetailActivity.startWithOptions(context, param.get("releaseId").getAsString(), false, isFilter);
                break;
            case "h_blDetails": //resume detail
                Bundle bundle = new Bundle();
                bundle.putString("resumeId", param.get("resumeId").getAsString());
                ActivityUtils.startActivityWithBundle(context, WorkerHomePageActivity.class, bundle);
                break;
            case "h_downloadResume": //download resume
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The download screen opens only from onAuthorized, so the enterprise
                // authorization check always runs before it.
                EnterpriseAuthHelper.ensureEnterpriseAuth(context, new ProgressHudHelper(context), new EnterpriseAuthHelper.AuthCallback() {
                    @Override
                    public void onAuthorized() {
                        ActivityUtils.startActivity(context, WorkerResumeH5DownloadActivity.class);
                    }
                });
                break;
            case "h_search_user": //web search
                Bundle jobSearchBundle = new Bundle();
                // Opens another H5 page in JsbActivity; the jsbPageKey value selects which page it
                // loads.
                jobSearchBundle.putString("jsbPageKey", "JSB_PAGE_KEY_USER_SEARCH");
                ActivityUtils.startActivityWithBundle(context, JsbActivity.class, jobSearchBundle);
                break;
            case "h_search": //jump to search
                Bundle search = new Bundle();
                search.putBoolean(PoiSearchActivity.jumpToWorkerKey, true);
                search.putBoolean(PoiSearchActivity.clickItemNotDismissKey, true);
                // The tag string is kept exactly as written, since the receiving screen compares
                // against it.
                search.putString("fromTag", "from_tag_worer");
                ActivityUtils.startActivityWithBundle(context, PoiSearchActivity.class, search);
                break;
            case "h_motionGps":
                // lat, lon and address are all required in param; the chosen map app gets them as
                // they are.
                MapNavigationHelper.showMapChooser(context, param.get("lat").getAsDouble(), param.get("lon").getAsDouble(), param.get("address").getAsString());
                break;
            case "h_configuration_user":
                Bundle configBundle = new Bundle();
                configBundle.putString("jsbPageKey", "JSB_PAGE_KEY_CONFIGURATION_USER");
                // Unlike the feedback detail page, which gets only an id, this page receives the
                // whole re-serialized data, page and param included.
                configBundle.putString("jsbParamsKey", json);
                ActivityUtils.startActivityWithBundle(context, JsbActivity.class, configBundle);
                break;
            case "h_usJobSearch": // 工作搜索
                // No screen is opened; posting TabSelectEvent asks EventBus subscribers to switch
                // to the work tab.
                EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
                break;
            case "h_usMeDelivery": // 我的投递
                // Visitors are sent to login instead of the delivery list.
                if (UserManager.getInstance().isVisitor()) {
                    MApplication.getInstance().toLogin();
                } else {
                    ActivityUtils.startActivity(context, MyDeliveryActivity.class);
                }
                break;
            case "h_feedbackListPage":
                Bundle bundleFeedbackList = new Bundle();
                bundleFeedbackList.putString("jsbPageKey", "JSB_PAGE_KEY_FEEDBACK_LIST");
                ActivityUtils.startActivityWithBundle(context, JsbActivity.class, bundleFeedbackList);
                break;
            case "h_feedbackDetails":
                Bundle bundleFeedbackDetails = new Bundle();
                bundleFeedbackDetails.putString("jsbPageKey", "JSB_PAGE_KEY_FEEDBACK_DETAIL");
                bundleFeedbackDetails.putString("jsbParamsKey", param.get("id").getAsString());
                ActivityUtils.startActivityWithBundle(context, JsbActivity.class, bundleFeedbackDetails);
                break;
            case "h_bcHomepage":
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // When the caller is a WorkDetailActivity that was itself opened from a company
                // home page, nothing happens; in every other case the company home page opens.
                if (ContextUtils.getActivity(context) instanceof WorkDetailActivity) {
                    WorkDetailActivity currentActivityWeb = (WorkDetailActivity) ContextUtils.getActivity(context);
                    if (currentActivityWeb != null) {
                        if (!currentActivityWeb.isFromCompanyHome()) {
                            CompanyHomePageActivity.start(context, param.get("enterpriseId").getAsString());
                            ContextUtils.getActivity(context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // After starting the company home page, the floating view's
                                    // children are cleared on the UI thread.
                                    FloatingView.getInstance().getView().removeAllViews();
                                }
                            });
                        }
                    } else {

                        CompanyHomePageActivity.start(context, param.get("enterpriseId").getAsString());

                    }
                } else {
                    CompanyHomePageActivity.start(context, param.get("enterpriseId").getAsString());
                }
                break;
            case "h_two11_user":
                Bundle bundleDouble11 = new Bundle();
                bundleDouble11.putString("jsbPageKey", "JSB_PAGE_KEY_WORKER_DOUBLE_11");
                bundleDouble11.putString("jsbParamsKey", json);
                ActivityUtils.startActivityWithBundle(context, JsbActivity.class, bundleDouble11);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picture preview at index position of the "urls" array; for example urls
     * ["a","b","c"] with position 1 start on "b". The array is turned back into its JSON text and
     * read as a list of strings, and nothing is sent to the page.
     */
    private static void previewImages(Context context, JsbTempModle jsbTemp) {
        String json = JsonUtils.toJson(jsbTemp.getData(), Object.class);
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
        String urlListJson = jsonObject.get("urls").toString();
        int position = jsonObject.get("position").getAsInt();
        ArrayList<String> pathList = JsonUtils.fromJson(urlListJson, ArrayList.class);
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(MediaSelectorEngine.getEngine())
                .startActivityPreview(position, false, MediaUtils.toLocalMedias(pathList));
    }

    /**
     * Non-avatar calls read maxCount and videoMaxTime from the data, so both keys are required
     * even when picking pictures. Avatar calls fix maxCount at 1 and leave maxVideoTime at 0,
     * which skips the video limits below.
     */
    private static void pickMedia(boolean isAvatar, BridgeWebView webView, JsbTempModle jsbTemp, String callBackId, int mediaType, Context context) {
        int maxCount = 0;
        int maxVideoTime = 0;
        if (!isAvatar) {
            String json = JsonUtils.toJson(jsbTemp.getData(), Object.class);
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
            maxCount = jsonObject.get("maxCount").getAsInt();
            maxVideoTime = jsonObject.get("videoMaxTime").getAsInt();
        } else {
            maxCount = 1;
        }
        // setMaxSelectNum caps the selection at maxCount, and the compress engine is attached for
        // every pick.
        com.luck.picture.lib.basic.PictureSelectionModel filter = PictureSelector.create(context).openGallery(mediaType)
                .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                .setImageEngine(MediaSelectorEngine.getEngine())
                .setCompressEngine(new ImageCompressEngine())
                .x(false).setMaxSelectNum(maxCount).G(true).J(true).H(true)
                .u(false);
        if (isAvatar) {
            // Cropping is attached only for avatars, so page-driven picks return uncropped images.
            filter.setCropEngine(new ImageCropEngine());
        }
        // Video limits apply only for a positive videoMaxTime; for example 15 caps both picked and
        // recorded videos at 15 seconds and also sets the fixed file-size limit, while 0 or less
        // keeps the picker's defaults.
        if (maxVideoTime > 0) {
            filter.setFilterVideoMaxSecond(maxVideoTime);
            filter.setRecordVideoMaxSecond(maxVideoTime);
            filter.setFilterMaxFileSize(81920L);
        }
        // The result goes to MediaSelectCallback, which carries the web view and callback id
        // needed to answer once the upload ends.
        filter.forResult(new MediaSelectCallback(context, isAvatar, webView, callBackId));
    }

    private static void uploadLocation(UpdateLocationBody locationBody) {
        // Visitors never upload their location; the success response is ignored.
        if (UserManager.getInstance().isVisitor()) {
            return;
        }
        ApiServiceFactory.create(HomeApi.class)
                .updateLocation(locationBody)
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData response) {
                    }
                });
    }
}
