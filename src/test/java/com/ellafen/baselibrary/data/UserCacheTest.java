/*
 * Saves an enterprise user and a token, blanks the in-memory user by reflection to mimic a fresh
 * process, and checks that both are read back from storage. It then checks that the application's
 * logout clears both.
 */
package com.ellafen.baselibrary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.MApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The logged-in user and token survive a restart (they are read back from storage), and logout
 * clears both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UserCacheTest {

    @Test
    public void userAndTokenAreReadBackFromStorageAndClearedByLogout() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("enterprise");
        user.setEnterpriseId("e-7");
        user.setVisitor(false);
        UserManager.saveUser(user);
        TokenCache.saveToken(new AccessToken("Authorization", "t-1"));

        // a new process starts with nothing in memory
        Field memory = UserManager.class.getDeclaredField("user");
        memory.setAccessible(true);
        memory.set(null, null);

        // Getting the role, the enterprise id and the token back shows that all of them were
        // persisted, not just held in memory.
        UserInfoEntity restored = UserManager.getInstance();
        assertTrue(restored.isEnterprise());
        assertEquals("e-7", restored.getEnterpriseId());
        assertEquals("t-1", TokenCache.getInstance().getToken());
        // The header name is stored along with its value.
        assertEquals("Authorization", TokenCache.getInstance().getTokenName());

        // Logout goes through the application instance, which the test application class provides.
        MApplication.getInstance().logout();

        assertNull(UserManager.getInstance());
        assertNull(TokenCache.getInstance().getToken());
    }
}
