/*
 * Decides whether a failed QChat login should be retried and builds the login packet as numbered
 * fields. The values come from the login parameters, SDK options, device data and network data.
 * Login ext, custom tag, custom client type, device extra and push content type are written only
 * when present. The other fields are always written, with fixed values for fields 6, 9 and 11.
 */
package com.netease.nimlib.qchat.connection;

import android.text.TextUtils;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractRegistry;
import com.netease.nimlib.push.PushTagUtil;
import com.netease.nimlib.push.PushTimeUtil;
import com.netease.nimlib.push.packet.marshal.PacketFieldReader;
import com.netease.nimlib.qchat.QChatContext;
import com.netease.nimlib.util.DeviceInfoUtil;
import com.netease.nimlib.util.NetworkUtil;
import com.netease.nimlib.sdk.qchat.enums.QChatAuthType;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;

public class QChatLoginPacketBuilder {

    /**
     * Both conditions must hold: the code is one of the four listed and the login has not been
     * aborted. For example, 408 is retried, 408 after an abort is not, and 401 never is.
     */
    public static boolean shouldRetryLogin(int resCode) {
        return  (resCode == 408
                || resCode == 415
                || resCode == 500
                || resCode == 1001)
                && !QChatContext.getInstance().isLoginAborted();
    }

    public static PacketFieldReader buildLoginPacket(QChatLoginParam param) {
        PacketFieldReader packet = new PacketFieldReader();
        packet.put(1, param.getAppKey());
        String account = param.getAccount();
        packet.put(2, account);
        int authType = param.getAuthType().getValue();
        packet.put(3, authType);
        // With dynamic auth and an auth provider configured, field 4 carries the provider's token
        // for the account and the token in the parameters is ignored. In every other case the
        // parameter's token is sent, even when it is null.
        if (authType == QChatAuthType.DYNAMIC.getValue() && NimCore.getOptions().authProvider != null) {
            packet.put(4, NimCore.getOptions().authProvider.getToken(account));
        } else {
            packet.put(4, param.getToken());
        }
        String loginExt = param.getLoginExt();
        if (!TextUtils.isEmpty(loginExt)) {
            packet.put(5, loginExt);
        }
        packet.put(6, 1);
        packet.put(7, QChatContext.getInstance().getSdkVersionCode());
        packet.put(8, PushTimeUtil.getTimestamp());
        packet.put(9, 90000);
        // a third-party SDK version, when set, is reported together with client type 4
        String thirdPartyVersion = NimCore.getThirdPartySdkVersion();
        // Without a third-party version, field 14 gets the fixed "9.0.0" and field 10 gets 1.
        if (TextUtils.isEmpty(thirdPartyVersion))  {
            packet.put(14, "9.0.0");
            packet.put(10, 1);
        } else {
            packet.put(14, thirdPartyVersion);
            packet.put(10, 4);
        }
        packet.put(11, "Native/9.0.0.10334");
        final String customTag = param.getCustomTag();
        if (!TextUtils.isEmpty(customTag)) {
            packet.put(12, customTag);
        }
        if (param.getCustomClientType() != null) {
            packet.put(13, param.getCustomClientType().intValue());
        }
        packet.put(30, DeviceInfoUtil.getDeviceInfo());
        packet.put(32, NimCore.getAppChannel());
        packet.put(33, NetworkUtil.getNetworkInfo(NimCore.getContext()));
        // Network types 1, 2 and 3 map to themselves and type 10 maps to 4. Any other type leaves
        // -1 in field 35; for example, type 5 sends -1.
        final int platform = NetworkUtil.getNetworkType(NimCore.getContext());
        int clientType = -1;
        switch (platform) {
            case 1:
                clientType = 1;
                break;
            case 2:
                clientType = 2;
                break;
            case 3:
                clientType = 3;
                break;
            case 10:
                clientType = 4;
                break;
        }
        packet.put(35, clientType);
        packet.put(37, DeviceInfoUtil.getDeviceFlag());
        String deviceInfo = DeviceInfoUtil.getDeviceExtra();
        if (!TextUtils.isEmpty(deviceInfo)) {
            packet.put(38, deviceInfo);
        }

        // Always written, since getMixPushTag falls back to the default tag.
        packet.put(24, getMixPushTag());

        final String customPushContentType = param.getCustomPushContentType();
        if (!TextUtils.isEmpty(customPushContentType)) {
            packet.put(25, customPushContentType);
        }
        return packet;
    }

    /**
     * Uses the mix-push plugin's tag when that interact is registered; otherwise it uses the
     * default push tag.
     */
    private static String getMixPushTag() {
        IMixPushInteract interact = InteractRegistry.getInstance().getInteract(IMixPushInteract.class);
        return interact != null ? interact.getMixPushTag() : PushTagUtil.getDefaultTag();
    }
}
