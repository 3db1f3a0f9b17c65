package account;

/**
 * The session hooks the application installs in MApplication: onLogin starts a login, logout
 * drops the outside sessions (push alias, IM, share grants) when the user logs out, and
 * onLoggedOut runs after the local session is cleared.
 */
public interface AccountCallback {
    void onLogin();

    void logout();

    /** After the session is cleared the user is offered the login again. */
    default void onLoggedOut() {
        onLogin();
    }
}
