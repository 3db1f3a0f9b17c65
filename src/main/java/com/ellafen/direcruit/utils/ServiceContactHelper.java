/*
 * Offers a two-entry sheet for reaching customer service: the first entry opens a WeChat
 * customer-service chat and the second calls a fixed service number. The listener's index matches
 * the order in which the options are added, so reordering the list changes which branch runs.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.ui.MApplication;
import android.Manifest;
import android.app.Activity;

import com.ellafen.baselibrary.utils.IntentUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.widget.OptionListDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ServiceContactHelper {

    private static final String servicePhone = "400-000-0000";

    public static void showServiceOptions(Activity activity) {
        List<String> options = new ArrayList<>();
        options.add("在线客服");
        options.add("电话客服");
        // The listener receives the chosen index and captures activity for the WeChat API, the
        // permission request and the intents.
        new OptionListDialog(activity)
                .setOptions(options)
                .setListener(index -> {
                    if (index == 0) {
                        // Without WeChat installed, a toast is shown and nothing else happens.
                        if (!MApplication.isPackageInstalled(activity, "com.tencent.mm")) {
                            ToastUtils.show("请安装微信");
                            return;
                        }
                        // When the installed WeChat reports a support level below the threshold,
                        // no request is sent and the user sees no message.
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        // 客服会话需要微信支持的最低 API 版本
                        if (api.getWXAppSupportAPI() >= 671090490) {
                            //构造请求对象
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = "YOUR_CORP_ID";//企业ID
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                            // Hands the request, with the corp id and customer-service URL set
                            // above, to WeChat through the SDK.
                            api.sendReq(req);
                        }
                    } else if (index == 1) {
                        // 电话客服
                        new RxPermissions(activity)
                                .requestEach(Manifest.permission.CALL_PHONE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Granted permission uses getCallIntent; either kind of
                                        // denial falls back to getDialIntent, so the service
                                        // number is still offered.
                                        if (permission.granted) {
                                            activity.startActivity(IntentUtils.getCallIntent(servicePhone));
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            activity.startActivity(IntentUtils.getDialIntent(servicePhone));
                                        } else {
                                            activity.startActivity(IntentUtils.getDialIntent(servicePhone));
                                        }
                                    }
                                });

                    }
                }).show();
    }
}
