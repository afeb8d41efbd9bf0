/*
 * Tracks the signed-in member's avatar, id, name and phone in memory, persists them to
 * preferences, and syncs them to the member service. A single shared instance is reached through
 * getInstance, which returns the object Holder builds when that class is first initialized.
 * loadFromStorage fills only fields that are still empty. login and logout update memory first,
 * then call syncMember on an io thread and handle the result on the main thread. The getters turn
 * null into an empty string, and both login and logout depend on the token held by AppSettings.
 */
package app.priralor.member;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.events.PriraLorLoginInEvent;
import com.dravator.basic.dao.model.events.PriraLorLoginOutEvent;
import com.dravator.basic.dao.model.params.priralor.PriraLorHeaderMemberParam;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import com.dravator.xinhuasdk.utils.PrefUtils;
import app.logging2.LogFacade;
import network.BaseObserver;
import network.GyQmpMemberApi;
import network.SignInDataHandler;
import io.reactivex.schedulers.Schedulers;

public class UserSession {
    public String avatar;
    public String memberId;
    public String memberName;
    public String phone;

    public static UserSession getInstance() {
        return Holder.getInstance();
    }

    public UserSession() {
    }

    public static class Holder {
        public static UserSession instance = new UserSession();

        public static UserSession getInstance() {
            return instance;
        }
    }

    /**
     * Leaves any field already set in memory untouched; after a logout the stored values are empty
     * strings, so reloading yields empty fields and the getters return "".
     */
    public void loadFromStorage(Context context) {
        if (TextUtils.isEmpty(this.memberId)) {
            this.memberId = PrefUtils.getString(context, "KEY_PRIRALOR_MEMBER_ID");
        }
        if (TextUtils.isEmpty(this.memberName)) {
            this.memberName = PrefUtils.getString(context, "KEY_PRIRALOR_MEMBER_NAME");
        }
        if (TextUtils.isEmpty(this.avatar)) {
            this.avatar = PrefUtils.getString(context, "KEY_PRIRALOR_MEMBER_AVATAR");
        }
        if (TextUtils.isEmpty(this.phone)) {
            this.phone = PrefUtils.getString(context, "KEY_PRIRALOR_MEMBER_PHONE");
        }
    }

    /**
     * The fields change at once whatever happens next, but the four preference keys are written
     * only after the server reports success, so loadFromStorage after a restart restores the last
     * member the server accepted. Without a token the method signals LoginPrompt and stops, with
     * nothing posted, synced or stored.
     */
    public void login(final Context context, final String memberName, final String avatar, final String memberId, final String phone) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.avatar = avatar;
        this.phone = phone;
        if (TextUtils.isEmpty(AppSettings.getInstance().getToken())) {
            LoginPrompt.notifyLogin();
            return;
        }
        // Posted before the sync request, so subscribers see the login before the server has
        // confirmed it.
        EventBus.getDefault().post(new PriraLorLoginInEvent());
        PriraLorHeaderMemberParam priraLorHeaderMemberParam = new PriraLorHeaderMemberParam();
        priraLorHeaderMemberParam.setMemberAvatar(avatar);
        priraLorHeaderMemberParam.setMemberId(memberId);
        priraLorHeaderMemberParam.setMemberNickname(memberName);
        priraLorHeaderMemberParam.setMobile(phone);
        SignInDataHandler.getInstance().getClient().create(GyQmpMemberApi.class).syncMember(priraLorHeaderMemberParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PriraLorBaseResponse>() {
            @Override
            public void onNext(@NonNull PriraLorBaseResponse priraLorBaseResponse) {
                if (priraLorBaseResponse.isSuccess()) {
                    PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_ID", memberId);
                    PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_NAME", memberName);
                    PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_AVATAR", avatar);
                    PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_PHONE", phone);
                    SupportStore.getInstance().refresh(context);
                    LogFacade.log("login success, %s", memberName);
                } else {
                    LogFacade.log("login failed, %s", priraLorBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable th2) {
                LogFacade.log("login failed, %s", th2.getMessage());
            }
        });
    }

    public void logout(final Context context) {
        // Without a token logout does nothing at all, so the in-memory and stored member data are
        // kept.
        if (TextUtils.isEmpty(AppSettings.getInstance().getToken())) {
            return;
        }
        this.memberId = null;
        this.memberName = null;
        this.avatar = null;
        this.phone = null;
        // Stored values are cleared before the request and regardless of its outcome; only the
        // SupportStore refresh waits for success.
        PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_ID", "");
        PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_NAME", "");
        PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_AVATAR", "");
        PrefUtils.putString(context, "KEY_PRIRALOR_MEMBER_PHONE", "");
        EventBus.getDefault().post(new PriraLorLoginOutEvent());
        // Sends a member parameter with nothing set, through the same syncMember call that login
        // uses.
        SignInDataHandler.getInstance().getClient().create(GyQmpMemberApi.class).syncMember(new PriraLorHeaderMemberParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PriraLorBaseResponse>() {
            @Override
            public void onNext(@NonNull PriraLorBaseResponse priraLorBaseResponse) {
                if (priraLorBaseResponse.isSuccess()) {
                    SupportStore.getInstance().refresh(context);
                    LogFacade.log("logout success");
                    return;
                }
                LogFacade.log("logout failed, %s", priraLorBaseResponse.getMessage());
            }

            @Override
            public void onError(@NonNull Throwable th2) {
                LogFacade.log("logout failed, %s", th2.getMessage());
            }
        });
    }

    public String getAvatar() {
        return TextUtils.isEmpty(this.avatar) ? "" : this.avatar;
    }

    public String getMemberId() {
        return TextUtils.isEmpty(this.memberId) ? "" : this.memberId;
    }

    public String getMemberName() {
        return TextUtils.isEmpty(this.memberName) ? "" : this.memberName;
    }

    public String getPhone() {
        return TextUtils.isEmpty(this.phone) ? "" : this.phone;
    }

    public String getToken() {
        return AppSettings.getInstance().getToken();
    }

    public boolean hasMemberId() {
        return !TextUtils.isEmpty(this.memberId);
    }
}
