package app.priralor.member;

import android.text.TextUtils;

import app.user2.UserManager;

/**
 * The politics member settings: the token the member's requests run under, which is the signed-in
 * app user's token (empty when nobody is signed in).
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        String token = UserManager.getInstance().getStoredToken();
        return TextUtils.isEmpty(token) ? "" : token;
    }
}
