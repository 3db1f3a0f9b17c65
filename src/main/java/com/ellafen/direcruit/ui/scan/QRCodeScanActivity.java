/*
 * Scans a QR code with the camera and turns it into one action: either a desktop login handshake
 * or opening a company page. createAnalyzer sets up the title bar, back button and scan-line
 * animation, then returns an analyzer that reads only QR codes. Each decoded result reaches
 * onScanResultCallback, which stops further analysis and passes the text to handleScanResult. That
 * method checks the URL prefix, reads the createTime and pcToApp query parameters, and dispatches
 * on the JSON event name; a page opens only when the MD5 of the signed-in user's phone matches the
 * code's phone field. The activity finishes after every scan, valid or not.
 */
package com.ellafen.direcruit.ui.scan;

import com.ellafen.baselibrary.utils.ActivityUtils;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.Icons;

import com.ellafen.account.entity.ScanCodeLoginBody;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.company.DaojuBuyActivity;
import com.ellafen.direcruit.ui.mine.company.DaojuBuyRecordActivity;
import com.ellafen.direcruit.ui.mine.company.DaojuDetailActivity;
import com.ellafen.direcruit.ui.mine.company.DaojuUseRecordActivity;
import com.ellafen.direcruit.ui.mine.company.EquityDetailActivity;
import com.ellafen.direcruit.ui.mine.company.EquityUseRecordActivity;
import com.ellafen.direcruit.ui.mine.company.OpenRecordActivity;
import com.aliyun.common.utils.MD5Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.Result;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

public class QRCodeScanActivity extends BarcodeCameraScanActivity {
    private static final String TAG = "QRCodeScanActivity";

    public static final int REQUEST_CODE = 2001;

    public static final String KEY_CALLBACK_ID = "KEY_CALLBACKID";

    private LinearLayout backButton;
    private RelativeLayout titleBar;
    private ImageView scanLineView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    /**
     * Besides building the analyzer, this binds the views and starts the scan-line animation, so
     * the layout from getLayoutId must contain ll_back, rl_title_bar and iv_scan_line; otherwise
     * findViewById returns null and the calls below throw.
     */
    @Nullable
    @Override
    public com.king.camera.scan.analyze.Analyzer<Result> createAnalyzer() {

        // The status bar is transparent and content draws beneath it, which is why the title bar
        // gets a top margin below.
        StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        backButton = findViewById(R.id.ll_back);
        titleBar = findViewById(R.id.rl_title_bar);
        scanLineView = findViewById(R.id.iv_scan_line);

        // 确保标题栏不被状态栏遮挡
        FrameLayout.LayoutParams titleBarParams = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        // The params are changed in place, and the cast assumes the title bar's parent is a
        // FrameLayout.
        titleBarParams.topMargin = ViewUtils.getStatusBarHeight();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button takes the same path as the system back key.
                onBackPressed();
            }
        });

        // 初始化扫描框动画
        startScanLineAnimation(scanLineView);

        // Decodes QR codes only, skips light-on-dark inverted codes, and limits analysis to a
        // centered region sized at ratio 0.8 of the preview with zero horizontal and vertical
        // offset.
        DecodeConfig hints = new DecodeConfig();
        hints.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setSupportLuminanceInvert(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectHorizontalOffset(0)
                .setAreaRectVerticalOffset(0);
        QRCodeAnalyzer analyzer = new QRCodeAnalyzer(hints);
        return analyzer;
    }

    @Override
    public void initCameraScan(@NonNull com.king.camera.scan.CameraScan<Result> config) {
        super.initCameraScan(config);
        // A beep plays for each code that is decoded.
        config.setPlayBeep(true);
    }

    @Override
    public void onScanResultCallback(@NonNull com.king.camera.scan.AnalyzeResult<Result> result) {
        // Frame analysis stops so that a code still in view is not handled a second time while
        // this result is processed and the activity finishes.
        getCameraScan().setAnalyzeImage(false);
        handleScanResult(result.getResult().getText());
    }

    /**
     * Whatever the outcome, this method ends by finishing the activity, so each launch of the
     * scanner handles only one code.
     */
    private void handleScanResult(String result) {
        new StringBuilder().append("parseResult: ").append(result);
        // Escaping '#' keeps it inside a query value; otherwise Uri.parse would treat the rest of
        // the URL as a fragment. For example, a pcToApp value that contains "#" would be cut short
        // there and its JSON would fail to parse.
        result = result.replace("#", "%23");
        // Only codes that start with the expected site's URL prefix are accepted; anything else
        // shows an invalid-code toast and closes the scanner.
        if (!result.startsWith("https://wap.jobsite.example")) {
            ToastUtils.show("无效的二维码");
            finish();
            return;
        }

        try {
            Uri uri = Uri.parse(result);
            String createTime = uri.getQueryParameter("createTime");
            // pcToApp holds JSON whose eventName also names the key of its payload, for example
            // {"eventName":"scanLogin","scanLogin":{"sessionId":...,"hubId":...}}. A missing
            // parameter, JSON that is not an object, or a missing key throws and lands in the
            // catch below.
            JsonObject pcToApp = (JsonObject) new JsonParser().parse(uri.getQueryParameter("pcToApp"));
            new StringBuilder().append("parseResult pcToApp: ").append(pcToApp.toString());
            String eventName = pcToApp.get("eventName").getAsString();
            JsonObject eventValue = pcToApp.get(eventName).getAsJsonObject();
            // An event name not listed here matches no case, so nothing opens and the activity
            // simply finishes.
            switch (eventName) {
                case "scanLogin":
                    handleScanLogin(createTime, eventValue.get("sessionId").getAsString(), eventValue.get("hubId").getAsString());
                    break;
                case "scanOpenPage_record":
                    // The code carries an MD5 of a phone number, and the page opens only if it
                    // equals the MD5 of the signed-in user's phone; otherwise the explanation
                    // screen opens instead. Each page case below repeats this check.
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        ActivityUtils.startActivity(this, DaojuBuyRecordActivity.class);
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                // Here and in the detail cases, a missing id field throws inside the try and shows
                // the invalid-code toast.
                case "scanOpenPage_bayNow":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        DaojuBuyActivity.start(this, eventValue.get("id").getAsString());
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                case "scanOpenPage_usageRecord":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        ActivityUtils.startActivity(this, DaojuUseRecordActivity.class);
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                case "scanOpenPage_RecordDetails":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        DaojuDetailActivity.start(this, eventValue.get("id").getAsString());
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                case "scanOpenPage_vipCenter":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        ActivityUtils.startActivity(this, OpenRecordActivity.class);
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                case "scanOpenPage_vipCenterUsageRecord":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        ActivityUtils.startActivity(this, EquityUseRecordActivity.class);
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;
                // This case needs both moduleId and moduleName in the payload.
                case "scanOpenPage_vipCenterDetails":
                    if (MD5Util.getMD5(UserManager.getInstance().getUserInfo().getPhone()).equals(eventValue.get("phone").getAsString()))
                        EquityDetailActivity.start(this, eventValue.get("moduleId").getAsString(), eventValue.get("moduleName").getAsString());
                    else
                        ActivityUtils.startActivity(this, ScanCantJumpPageActivity.class);
                    break;

            }

        } catch (Exception e) {
            // Any failure in parsing or dispatch ends here with the invalid-code toast, including
            // a non-numeric createTime thrown from handleScanLogin.
            new StringBuilder().append("parseResult  Exception:").append(e.toString());
            ToastUtils.show("无效的二维码");
        }
        // This runs after both successful dispatch and the catch; the login request from
        // handleScanLogin is asynchronous, so its callback arrives after this call.
        finish();
    }

    /**
     * First step of the desktop login: validates the code's age and identifiers, then reports the
     * scan to the server with status 1. Only a successful response opens the confirmation screen,
     * which carries the same createTime, hubId and sessionId.
     */
    private void handleScanLogin(String createTime, String sessionId, String hubId) {
        // createTime is in epoch milliseconds and the code stays valid for 5 minutes (300000 ms);
        // a code created at T and scanned at T + 301000 is rejected. The empty check
        // short-circuits, so parseLong never receives an empty value.
        if (StringUtils2.isEmpty(createTime) || (System.currentTimeMillis() - Long.parseLong(createTime)) > (1000 * 60 * 5)) {
            ToastUtils.show("二维码已失效");
            return;
        }
        if (StringUtils2.isEmpty(sessionId) || StringUtils2.isEmpty(hubId)) {
            ToastUtils.show("参数不全");
            return;
        }
        ApiServiceFactory.create(Icons.class)
                .scanCodeLogin(new ScanCodeLoginBody(UserManager.getInstance().getUserInfo().getAvatar(), 1, sessionId, hubId))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Only a successful response moves on to the confirm screen.
                        ScanPcLoginConfirmActivity.start(QRCodeScanActivity.this, Long.parseLong(createTime), hubId, sessionId);
                    }
                });
    }

    /**
     * Moves the scan line down 246 dp over 3 seconds, then REVERSE plays it back up, repeating for
     * the life of the screen.
     */
    private void startScanLineAnimation(ImageView scanLineView) {
        float startPosition = 0;
        // This must match the scan frame's height in the layout, or the line stops short of the
        // frame or overshoots it.
        float endPosition = DensityUtils.dp2px(246.0F);  // 扫描框高度
        Animation anim = new TranslateAnimation(0, 0, startPosition, endPosition);
        anim.setDuration(3000);
        anim.setRepeatCount(Integer.MAX_VALUE);
        anim.setRepeatMode(Animation.REVERSE);
        scanLineView.startAnimation(anim);
    }
}
