package account;

/**
 * 应用层交给基础库的登录回调：onLogin 需要登录时调用，logout 退出登录时先调用（退出各 SDK），
 * onLoggedOut 在本地登录信息清除之后调用。
 */
public interface AccountCallback {
    void onLogin();

    void logout();

    default void onLoggedOut() {
    }
}
