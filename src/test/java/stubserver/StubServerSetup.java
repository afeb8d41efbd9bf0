package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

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

    /** Logs in and keeps the reader's whole profile as the Me tab does (fetched through LoginPresenter). */
    public static UserInfoBean logInWithProfile(String phone, String password) throws InterruptedException {
        UserInfoParams params = new UserInfoParams();
        params.userId = logIn(phone, password).getId();
        UserInfoBean info = (UserInfoBean) LogicServiceRun.viewCalls(LoginWrapper.View.class, LoginPresenter::new,
                p -> p.getUserInfoDetail(params)).get(0)[1];
        UserManager.getInstance().updateUserInfo(info);
        return info;
    }

    /**
     * Lets the answers to requests still under way (an earlier test's screens, left open in this JVM) land now:
     * idles the main looper until the server has answered all and none for 300 ms (at most 10 s). Their callbacks
     * (the Me tab saving the reader it loaded, ...) then run here, not in the middle of a later test.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (!StubServer.quietFor(300) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request that makes the server send an SMS code. */
    public interface Send {
        void run() throws Exception;
    }

    /** Runs send and returns the SMS code the server sends to phone meanwhile, read from its log as the phone would get it:
     *  the last one, once the server has answered every send (a send the client retried on a busy machine issues a
     *  second code, and only the last one counts). */
    public static String smsCode(String phone, Send send) throws Exception {
        java.io.PrintStream console = System.out;
        java.io.ByteArrayOutputStream serverLog = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(serverLog, true));
        try {
            send.run();
            return LogicServiceRun.waitFor(() -> {
                java.util.regex.Matcher code = java.util.regex.Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(serverLog.toString());
                String last = null;
                while (StubServer.quietFor(300) && code.find()) {
                    last = code.group(1);
                }
                return last;
            });
        } finally {
            System.setOut(console);
            console.print(serverLog);
        }
    }

    /** The SMS code media/sendAuthCode sends to phone, as the certification forms ask for it. */
    public static String mediaSmsCode(String phone) throws Exception {
        com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams send = new com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams();
        send.setPhone(phone);
        return smsCode(phone, () -> NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getListRepo().sendMediaAuthCode(send));
    }

    /** Logs the reader out as the settings screen does. */
    public static void logOut() {
        UserManager.getInstance().updateUserInfo(null);
    }
}
