package com.ellafen.direcruit.ui.home;

import com.aliyun.svideo.base.utils.FastClickUtil;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;

import java.lang.reflect.Field;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** Signs a new account of the given role in on the app side, as login leaves it: token and user saved. */
final class HomeSession {
    private HomeSession() {
    }

    /** @return the user id */
    static String signIn(StubServer server, String phone, String role) throws Exception {
        String[] account = HomeFixture.account(server, phone, role);
        TokenCache.saveToken(new AccessToken(null, account[0]));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole(role);
        UserInfoEntity.UserInfo info = user.new UserInfo();
        info.setId(account[1]);
        user.setUserInfo(info);
        UserManager.saveUser(user);
        forgetClicks();
        return account[1];
    }

    /** The click throttle keeps its last click across tests (the clock restarts with each test). */
    static void forgetClicks() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
    }
}
