/*
 * Parcelable record of an item id, a subscribe type, a praise count, a praise state and a tag
 * string. The no-argument constructor leaves the ints at 0 and the strings null, and callers fill
 * the fields through the setters. writeToParcel and the Parcel constructor use the same order (id,
 * subscribeType, praiseCount, praiseState, tag), and CREATOR uses that constructor to rebuild
 * instances.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class StateEvent implements Parcelable {

    private String id;
    private int subscribeType;
    //点赞总数
    private int praiseCount;
    //点赞状态
    private int praiseState;
    /**
     * A free-form string carried through the Parcel alongside the id; nothing here checks its
     * value.
     */
    private String tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.subscribeType);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.praiseState);
        dest.writeString(this.tag);
    }

    public StateEvent() {
    }

    /**
     * Reads each value back in writeToParcel's order; a new field has to be added at the same
     * position in both methods.
     */
    public StateEvent(Parcel in) {
        this.id = in.readString();
        this.subscribeType = in.readInt();
        this.praiseCount = in.readInt();
        this.praiseState = in.readInt();
        this.tag = in.readString();
    }

    public static final Parcelable.Creator<StateEvent> CREATOR = new Parcelable.Creator<StateEvent>() {
        @Override
        public StateEvent createFromParcel(Parcel source) {
            return new StateEvent(source);
        }

        @Override
        public StateEvent[] newArray(int size) {
            return new StateEvent[size];
        }
    };
}
