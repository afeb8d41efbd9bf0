/*
 * Holds one process-wide login listener and calls it on demand; UserSession.login signals through
 * it when no token is present.
 */
package app.priralor.member;

/**
 * 登录提示器，管理登录状态变化通知。
 */
public class LoginPrompt {

    public static LoginListener loginListener;

    public static void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public static void notifyLogin() {
        LoginListener listener = loginListener;
        if (listener != null) {
            listener.onLoginChanged();
        }
    }
}
