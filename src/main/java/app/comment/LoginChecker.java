package app.comment;

import android.text.TextUtils;

import app.channel.AppConfigHelper;
import app.user2.UserManager;

/**
 * Helper for login check
 */
public class LoginChecker {

    /**
     * whether the userId is same to the actual login user's UserId
     * and the app configuration allows it
     *
     * @param userId the user id
     */
    public static boolean isCurrentUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!UserManager.getInstance().isIdValid()) {
            return false;
        }
        if (!TextUtils.equals(userId, UserManager.getInstance().getUserId())) {
            return false;
        }
        // Even a matching logged-in user counts as current only in a test build; in any other
        // build this always returns false.
        return AppConfigHelper.isTestBuild();
    }

}
