/*
 * Holds the signed-in user's profile in memory as a process-wide singleton and mirrors it to local
 * storage through LocalDataManager. The constructor loads the saved profile, so userInfo is null
 * when nothing is stored. updateUserInfo merges a new profile with the saved and in-memory ones,
 * then saves it, and it can also clear the session. The other methods answer questions about ids,
 * login state, media entries and service codes. Several of them go through getUserInfo, which
 * replaces a null profile with an empty bean, so isLoggedIn returns 1 after any such call.
 */
package app.user2;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.repository.LocalDataManager;
import app.util.AppContextHolder;

import java.util.List;

public class UserManager {

    /**
     * The JVM initializes this holder once and thread-safely, on first access, and that is when
     * INSTANCE is created.
     */
    public static class UserManagerHolder {
        public static final UserManager INSTANCE = new UserManager();

        public static UserManager getInstance() {
            return UserManager.UserManagerHolder.INSTANCE;
        }
    }

    public static final UserManager getInstance() {
        return UserManagerHolder.getInstance();
    }

    /**
     * Null means no profile is loaded or the session was cleared.
     */
    public UserInfoBean userInfo;

    /**
     * Stored under the snap-media-id entry, which getStoredToken reads back. Each call builds a
     * new LocalDataManager from the application context.
     */
    public synchronized void persistToken(String token) {
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        localDataManager.saveSnapMediaId(token);
    }

    /**
     * Returns 1 or 0 rather than a boolean; hasUserInfo applies the same test.
     */
    public int isLoggedIn() {
        return userInfo != null ? 1 : 0;
    }

    public int hasUserInfo() {
        return userInfo != null ? 1 : 0;
    }

    public String getOpenId2() {
        return getUserInfo().getOpenId();
    }

    /**
     * Returns the id of the first media entry whose isOwner is 1, or null when none has it.
     */
    public String getOwnerMediaId() {
        for (MediaIdListBean m : getUserInfo().getMediaList()) {
            if (m.getIsOwner() == 1) {
                return m.getMediaId();
            }
        }
        return null;
    }

    public String getStoredToken() {
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        return localDataManager.getSnapMediaId();
    }

    public String getUserId() {
        return getUserInfo().getId();
    }

    /**
     * Creates an empty profile and stores it in the field, so later null checks on userInfo no
     * longer see null.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    public String getMediaId2() {
        if (userInfo != null) return userInfo.getMediaId();
        return null;
    }

    /**
     * Example: beans with ids a and b plus a null bean give "a,b". A null or empty list gives "".
     */
    public String getMediaIdsJoined() {
        StringBuilder mediaIds = new StringBuilder();
        List<MediaIdListBean> mediaIdListBeans = getUserInfo().getMediaList();
        if (mediaIdListBeans == null || mediaIdListBeans.isEmpty()) return "";

        for (MediaIdListBean mediaIdListBean : mediaIdListBeans) {
            if (mediaIdListBean != null) {
                mediaIds.append(mediaIdListBean.getMediaId()).append(",");
            }
        }

        // Drop the trailing separator
        if (mediaIds.length() > 0) {
            mediaIds.deleteCharAt(mediaIds.length() - 1);
        }
        return mediaIds.toString();
    }

    public String getPhone() {
        if(userInfo != null) return userInfo.getPhone();
        return null;
    }

    public final void reloadUserInfo() {
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        userInfo = localDataManager.getUserInfo();
    }

    public UserManager() {
        reloadUserInfo();
    }

    /**
     * Needs both a non-empty phone and a non-empty id, whereas isIdValid checks only the id.
     */
    public boolean isProfileComplete() {
        return userInfo != null
                && !TextUtils.isEmpty(userInfo.getPhone())
                && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean isIdValid() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    /**
     * With an empty media list, the check falls back to the profile's single mediaId. Example:
     * list ids m1 and m2 with m2 requested gives true, and an empty list with mediaId m2 also
     * gives true.
     */
    public boolean hasMedia(String verifyMediaId) {
        if (TextUtils.isEmpty(verifyMediaId) || !isIdValid()) return false;
        boolean hasMedia = false;
        if (userInfo.getMediaList().size() > 0) {
            for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                if (TextUtils.equals(verifyMediaId, userInfo.getMediaList().get(i).getMediaId())) {
                    hasMedia = true;
                    break;
                }
            }
        } else {
            if (TextUtils.equals(verifyMediaId, userInfo.getMediaId())) hasMedia = true;
        }
        return hasMedia;
    }

    /**
     * Scans every media entry's service list for one code; hasPaipaiService does the same with its
     * own code. Both need a valid id and at least one media entry.
     */
    public synchronized boolean hasLiveService() {
        if (userInfo == null || userInfo.getMediaList().size() < 1 || !isIdValid()) {
            return false;
        }
        for (int i = 0; i < userInfo.getMediaList().size(); i++) {
            List<MediaServiceBean> mediaServices = userInfo.getMediaList().get(i).getServiceList();
            for (int j = 0; j < mediaServices.size(); j++) {
                if (TextUtils.equals(mediaServices.get(j).getCode(), "XCLIVE")) return true;
            }
        }
        return false;
    }

    public synchronized boolean hasPaipaiService() {
        if (userInfo == null || userInfo.getMediaList().size() < 1 || !isIdValid()) {
            return false;
        }
        for (int i = 0; i < userInfo.getMediaList().size(); i++) {
            List<MediaServiceBean> mediaServices = userInfo.getMediaList().get(i).getServiceList();
            for (int j = 0; j < mediaServices.size(); j++) {
                if (TextUtils.equals(mediaServices.get(j).getCode(), "PAIPAI")) return true;
            }
        }
        return false;
    }

    public void updateUserInfo(UserInfoBean userInfo) {
        synchronized (this) {
            LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
            // The saved copy, not the in-memory one, supplies the change media id and the us
            // value.
            UserInfoBean savedInfo = localDataManager.getUserInfo();
            // An incoming profile without a change media id inherits the saved one.
            if (userInfo != null
                    && (TextUtils.isEmpty(userInfo.getCurrentChangeMediaId()))
                    && (savedInfo != null && !TextUtils.isEmpty(savedInfo.getCurrentChangeMediaId()))) {
                userInfo.setCurrentChangeMediaId(savedInfo.getCurrentChangeMediaId());
            }
            if (savedInfo != null && userInfo != null) {
                // Runs only when both profiles exist. A null incoming profile skips all merging
                // and is saved as null at the end, which clears the session without posting an
                // event.
                if (TextUtils.isEmpty(userInfo.getUs())) {
                    // Neither the new nor the stored info has a "us" value: clear the stored user
                    if (TextUtils.isEmpty(savedInfo.getUs())) {
                        localDataManager.saveUserInfo(null);
                        this.userInfo = null;
                        // Subscribers to LoginSuccessEvent receive a null profile here, and
                        // nothing further is merged or saved.
                        EventBus.getDefault().post(new LoginSuccessEvent(null));
                        return;
                    } else {
                        // Keeps the saved us value when the incoming profile lacks one.
                        userInfo.setUs(savedInfo.getUs());
                    }
                }
            }
            // These three copies read the in-memory profile, not the saved one. Any non-empty
            // in-memory utoken, lessee code or account id overwrites the incoming value, so an
            // existing value is never replaced by a new one.
            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getUtoken())) {
                userInfo.setUtoken(getUserInfo().getUtoken());
            }
            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getLesseeCode())) {
                userInfo.setLesseeCode(getUserInfo().getLesseeCode());
            }
            if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getAccountId())) {
                userInfo.setAccountId(getUserInfo().getAccountId());
            }

            // Memory and storage are both updated inside the same lock, so they hold the same
            // merged profile.
            this.userInfo = userInfo;
            localDataManager.saveUserInfo(this.userInfo);
        }
    }
}
