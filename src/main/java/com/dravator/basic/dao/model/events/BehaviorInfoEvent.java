/*
 * Bundles an int type code with up to three payloads: a user info update, user behaviour info and
 * custom event parameters. Implementing Parcelable lets the bundle travel inside Android Intents
 * and Bundles. writeToParcel writes the int first and then the three objects in a fixed order. The
 * Parcel constructor reads them back in that same order, and CREATOR calls that constructor when
 * the framework rebuilds an instance.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;

public class BehaviorInfoEvent<T> implements Parcelable {
    private int type;
    private UpdateUserInfo updateUserInfo;
    private UserBehaviorInfo userBehaviorInfo;
    private CustomEventParams customEventItemInfo;

    public CustomEventParams getCustomEventItemInfo() {
        return customEventItemInfo;
    }

    public int getType() {
        return type;
    }

    public UpdateUserInfo getUpdateUserInfo() {
        return updateUserInfo;
    }

    public UserBehaviorInfo getUserBehaviorInfo() {
        return userBehaviorInfo;
    }

    public void setCustomEventItemInfo(CustomEventParams customEventItemInfo) {
        this.customEventItemInfo = customEventItemInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateUserInfo(UpdateUserInfo updateUserInfo) {
        this.updateUserInfo = updateUserInfo;
    }

    public void setUserBehaviorInfo(UserBehaviorInfo userBehaviorInfo) {
        this.userBehaviorInfo = userBehaviorInfo;
    }

    public BehaviorInfoEvent() {
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // Any payload may be null; writeParcelable records a null marker that readParcelable turns
        // back into null.
        dest.writeParcelable(this.updateUserInfo, flags);
        dest.writeParcelable(this.userBehaviorInfo, flags);
        dest.writeParcelable(this.customEventItemInfo,flags);
    }

    /**
     * Reads must mirror writeToParcel exactly; swapping two would hand one payload's bytes to
     * another class's creator. Each read passes its own payload class's loader so that payload's
     * CREATOR can be found.
     */
    public BehaviorInfoEvent(Parcel in) {
        this.type = in.readInt();
        this.updateUserInfo = in.readParcelable(UpdateUserInfo.class.getClassLoader());
        this.userBehaviorInfo = in.readParcelable(UserBehaviorInfo.class.getClassLoader());
        this.customEventItemInfo = in.readParcelable(CustomEventParams.class.getClassLoader());

    }

    public static final Creator<BehaviorInfoEvent> CREATOR = new Creator<BehaviorInfoEvent>() {
        @Override
        public BehaviorInfoEvent createFromParcel(Parcel source) {
            return new BehaviorInfoEvent<>(source);
        }

        @Override
        public BehaviorInfoEvent[] newArray(int size) {
            return new BehaviorInfoEvent[size];
        }
    };
}
