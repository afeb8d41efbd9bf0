/*
 * A process-wide singleton that loads the member session and support store, then posts
 * PriraLorLicenseEvent(true). It keeps the application context from init, or from the first login
 * if init has not run. logout does nothing until one of those has stored a context.
 */
package login;

import android.content.Context;

import com.dravator.basic.dao.model.events.PriraLorLicenseEvent;

import org.greenrobot.eventbus.EventBus;

import app.logging2.LogFacade;
import app.logging2.LogSink;
import app.priralor.member.LoginListener;
import app.priralor.member.LoginPrompt;
import app.priralor.member.SupportStore;
import app.priralor.member.UserSession;

/**
 * 问政(QMP)模块入口：初始化会员信息，同步登录/退出，设置日志与登录回调。
 * 初始化完成后发出 PriraLorLicenseEvent。
 */
public class LoginHelper {

    private static final LoginHelper INSTANCE = new LoginHelper();

    private Context context;
    private boolean showAgreement;

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept instead of the caller's, so the singleton never holds on
        // to an activity.
        this.context = context.getApplicationContext();
        UserSession.getInstance().loadFromStorage(this.context);
        SupportStore.getInstance().refresh(this.context);
        LogFacade.log("init finish, showAgreement=%s", showAgreement);
        // The event is posted only after the session and store are loaded. showAgreement is only
        // logged here, so it must be set before init to appear in the log.
        EventBus.getDefault().post(new PriraLorLicenseEvent(true));
    }

    public void setShowAgreement(boolean showAgreement) {
        this.showAgreement = showAgreement;
    }

    public void setLogListener(LogSink logSink) {
        LogFacade.setLogger(logSink);
    }

    public void setLoginListener(LoginListener listener) {
        LoginPrompt.setLoginListener(listener);
    }

    public void login(Context context, String memberName, String avatar, String memberId, String phone) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        UserSession.getInstance().login(context, memberName, avatar, memberId, phone);
    }

    public void logout() {
        if (context != null) {
            UserSession.getInstance().logout(context);
        }
    }
}
