package stubserver;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.robolectric.RuntimeEnvironment;

import app.channel.AppConfigHelper;
import app.repository.NewsRepository;
import app.user2.UserManager;

/** Test helper: starts stubs/server once per test JVM and points the app's base-URL settings at it; logs a reader in. */
public final class StubServerSetup {

    private StubServerSetup() {
    }

    public static void pointAppAtStubServer() {
        if (System.getProperty(RetrofitManager.BASE_URL_PROPERTY) == null) {
            int port = StubServer.start(0);
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            System.setProperty(RetrofitManager.STATIC_URL_PROPERTY, "http://localhost:" + port + "/");
        }
    }

    /** Logs in through the member API with a password (sent as its MD5, as the login screen sends it) and keeps the session and the phone as the app does after a login. */
    public static LoginResult logIn(String phone, String password) {
        LoginParams login = new LoginParams();
        login.setPhone(phone);
        login.setPassword(AppConfigHelper.hashString(password));
        LoginResult user = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMediaRepo().login(login);
        UserInfoBean saved = new UserInfoBean();
        saved.setId(user.getId());
        saved.setUs(user.getUs());
        saved.setPhone(user.getPhone());
        UserManager.getInstance().updateUserInfo(saved);
        return user;
    }

    /** Logs the reader out as the settings screen does. */
    public static void logOut() {
        UserManager.getInstance().updateUserInfo(null);
    }
}
