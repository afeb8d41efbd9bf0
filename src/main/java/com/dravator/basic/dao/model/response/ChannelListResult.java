/*
 * Extends ChannelBean with a long version and two lists of channels, list and children. The Parcel
 * constructor and writeToParcel handle the ChannelBean state first, then version, list and
 * children in that order. Each list goes through writeTypedList and comes back through
 * createTypedArrayList with ChannelBean.CREATOR.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A channel as the server answers for a channel list request: the channel itself with its
 * child channels (children) and the list shown for it, and the version used to compare cached copies.
 */
public class ChannelListResult extends ChannelBean {

    /**
     * A plain long carried through the parcel with writeLong/readLong. It defaults to 0 when never
     * set.
     */
    private long version;
    private List<ChannelBean> list;
    private List<ChannelBean> children;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }

    public ChannelListResult() {
    }

    /**
     * super(in) must consume exactly what ChannelBean wrote before these reads start. A null list
     * written by writeTypedList reads back as null, and an empty one as an empty ArrayList.
     */
    public ChannelListResult(Parcel in) {
        super(in);
        this.version = in.readLong();
        this.list = in.createTypedArrayList(ChannelBean.CREATOR);
        this.children = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.version);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChannelListResult> CREATOR = new Parcelable.Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel source) {
            return new ChannelListResult(source);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };
}
