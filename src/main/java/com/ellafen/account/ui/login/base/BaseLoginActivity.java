/*
 * Shared login logic for account screens: password login, SMS login, phone binding, WeChat
 * authorization, one-key login, and showing an agreement article. Both login paths store the
 * token, video key and IM account through saveLoginKeys and the user through UserManager.
 * onLoginSuccess then opens the main screen and ends the login flow. The SMS path goes further: it
 * clears old user data, logs into IM with retries and refreshes the profile. It then opens
 * identity selection instead of main when the user has no role and the mode is not visitor.
 */
package com.ellafen.account.ui.login.base;

import app.api.MessageApi;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.data.entity.business.LoginInfo;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.service.AppNavigationService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.business.main.entity.common.Agreement;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.ellafen.baselibrary.data.cache.CacheManager;
import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.Map;

import app.api.AccountApi;

public abstract class BaseLoginActivity<T extends ViewDataBinding> extends BaseImageCodeActivity<T> {
    @Override
    public void setBarColor() {

    }

    @Override
    protected String getImageCodeKey() {
        return null;
    }

    @Override
    protected String getPhone() {
        return null;
    }

    /**
     * 图形验证码：取自页面里的 et_image_code
     */
    @Override
    protected String getImageCode() {
        // getCodeEditText never returns null, so this yields "" when the layout has no
        // et_image_code.
        return getCodeEditText().getText().toString();
    }

    /**
     * 页面编码，子类给出（登录页为 LOGIN）
     */
    protected String getPageCode() {
        return null;
    }

    /**
     * 验证码用途，子类给出（login、bindPhone）
     */
    protected String getCodeType() {
        return null;
    }

    /**
     * 显示协议
     */
    protected void showAgreement(int agreement) {
        showProgress("");
        // The int id becomes a string by concatenation with "", for example 3 becomes "3".
        ApiServiceFactory.create(MessageApi.class)
                .getArticleDetail("" + agreement)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {

                    @Override
                    public void onSuccess(BaseData<Agreement> baseEntity) {
                        // When the response has no data, an empty title and empty content are
                        // passed instead of dereferencing null.
                        BusinessWebviewActivity.startWithContent(BaseLoginActivity.this.getContext(), baseEntity.getData() == null ? "" : baseEntity.getData().getTitle(), baseEntity.getData() == null ? "" : baseEntity.getData().getContent(), null);
                    }
                });
    }

    /**
     * 用户在面板进行密码登录
     */
    protected void loginByPassword(String phone, String password) {
        showProgress("");
        ApiServiceFactory.create(AccountApi.class)
                .loginByPassword(phone, password)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> baseEntity) {
                        // Password login saves keys and goes straight to main, with no role check
                        // and no profile refresh, unlike the SMS path.
                        saveUserAndLogin(baseEntity.getData());
                    }
                });
    }

    /**
     * 用户在面板进行短信登录
     */
    protected void handleLoginSuccess(String phone, String code, String openid, String unionid,
                                      String iconurl, String name, String loginMode) {
        showProgress("");
        ApiServiceFactory.create(AccountApi.class)
                .loginBySms(phone, code)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> baseEntity) {
                        //清除用户数据
                        UserManager.clear();
                        //保存
                        UserInfoEntity userInfo = new UserInfoEntity();
                        // Only the role from getLastRoleName is kept in this temporary entity;
                        // refreshUserInfo later replaces it with the full profile.
                        userInfo.setRole(baseEntity.getData().getLastRoleName());
                        UserManager.saveUser(userInfo);
                        // Keys come from the response data itself, not from the temporary entity
                        // built above.
                        saveLoginKeys(baseEntity.getData());
                        // loginIm reads accid and token from ImInfoStore, so it must run after
                        // saveLoginKeys has written them.
                        loginIm();
                        ServiceManager.getInstance().getAppService()
                                .onLoggedIn(BaseLoginActivity.this.getContext());

                        ServiceManager.getInstance().getAccountService()
                                .refreshUserInfo(BaseLoginActivity.this.getContext(), new UserInfoCallback() {
                                    @Override
                                    public void onSuccess(UserInfoEntity user) {
                                        // Progress is hidden here on success; onError shows the
                                        // error message instead.
                                        BaseLoginActivity.this.hideProgress();
                                        UserManager.saveUser(user);
                                        // The phone is remembered only when present; the WeChat
                                        // path passes null, so nothing is stored.
                                        if (!TextUtils.isEmpty(phone)) {
                                            CacheManager.saveLoginInfo(new LoginInfo(phone, null));
                                        }
                                        // Visitor mode always finishes login. Other modes finish
                                        // only when UserManager already holds a role; otherwise
                                        // identity selection opens and onLoginSuccess is not
                                        // called.
                                        if (TextUtils.equals(loginMode, "login_visitor")) {
                                            onLoginSuccess(user);
                                        } else {
                                            if (TextUtils.isEmpty(UserManager.getInstance().getRole())) {
                                                ServiceManager.getInstance().getAppService().openSelectIdentify(BaseLoginActivity.this.getContext());
                                            } else {
                                                onLoginSuccess(user);
                                            }
                                        }

                                    }
                                    @Override
                                    public void onCached(UserInfoEntity user) {
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        BaseLoginActivity.this.showError(ApiException.handle(throwable).getMessage());
                                    }
                                });
                    }
                });
    }

    /**
     * 绑定手机号：用短信验证码登录该手机号，以 getCodeType() 标记来源
     */
    protected void bindPhone(String phone, String code) {
        // getCodeType() becomes the login mode; any value other than "login_visitor" goes through
        // the role check.
        handleLoginSuccess(phone, code, null, null, null, null, getCodeType());
    }

    /**
     * 本机号码一键登录，交给应用的登录入口
     */
    protected void oneKeyLogin() {
        MApplication.getInstance().toLogin();
    }

    protected void loginWithWechat() {
        // The top activity from ActivityStack is both the API's context and the host of the
        // authorization screen.
        UMShareAPI.get(ActivityStack.getInstance().getTopActivity()).getPlatformInfo(ActivityStack.getInstance().getTopActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Map.get returns null for absent keys, so any of these four values may be null.
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                // Phone and code are null and the mode is "login_wechat", so success follows the
                // role-check branch.
                handleLoginSuccess(null, null, openid, unionid, iconurl, name, "login_wechat");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showError(getString(R.string.account_get_wechat_auth_error));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                showError(getString(R.string.account_cancel_wechat_auth));
            }
        });

    }

    protected void onLoginSuccess(UserInfoEntity user) {
        // The user is saved, the main screen opens, and only then is the login flow finished
        // through finishLogin.
        UserManager.saveUser(user);
        ServiceManager.getInstance().getAppService().openMain(getContext());
        ServiceManager.getInstance().getAppService().finishLogin();
    }

    /**
     * 登录IM，失败后延时重试
     */
    private void loginIm() {
        ServiceManager.getInstance().getAppService().loginIm(getContext(), ImInfoStore.get().getAccid(), ImInfoStore.get().getToken(), new AppNavigationService.ImLoginListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s) {
                // On failure it retries after 500 ms, again and again, until IM login succeeds or
                // the activity is destroyed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) loginIm();
                    }
                }, 500);
            }
        });
    }

    /**
     * 缓存用户状态并首页
     */
    private void saveUserAndLogin(UserInfoEntity user) {
        UserManager.saveUser(user);
        saveLoginKeys(user);
        onLoginSuccess(user);
    }

    /**
     * 保存登录返回的 token、视频播放凭证和 IM 账号
     */
    private void saveLoginKeys(UserInfoEntity user) {
        TokenCache.saveToken(user.getToken());
        if (!TextUtils.isEmpty(user.getVideoKey())) {
            // The video key must split into exactly two parts. For example, "a/b" saves
            // PlayerKSInfo("a","b"), but "a/b/c" gives three parts and "a/" gives one, since split
            // drops trailing empty strings, and neither is saved.
            String[] ks_info = user.getVideoKey().split("/");
            if (ks_info.length == 2) {
                AccessKeyCache.save(new PlayerKSInfo(ks_info[0], ks_info[1]));
            }
        }
        // IM account and token are stored as returned, even if either is null.
        ImInfoStore.save(new IMInfo(user.getImAccid(), user.getImToken()));
    }


}
