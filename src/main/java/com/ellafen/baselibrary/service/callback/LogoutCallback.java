/*
 * Lets the caller of AppNavigationService.showLogoutDialog react once the user confirms the
 * dialog.
 */
package com.ellafen.baselibrary.service.callback;

/**
 * 退出登录确认框的回调
 */
public interface LogoutCallback {
    void onConfirm();
}
