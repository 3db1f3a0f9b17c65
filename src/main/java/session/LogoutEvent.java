package session;

/**
 * 退出登录后发出的事件（EventBus）
 */
public class LogoutEvent {
}
