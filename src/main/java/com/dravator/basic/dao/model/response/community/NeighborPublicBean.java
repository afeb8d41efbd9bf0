/*
 * Pairs an int type code with a LocalMedia item from the picture library, so an entry in the
 * picking grid can be parcelled. localMedia may be null, which writeParcelable and readParcelable
 * carry through.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.luck.picture.lib.entity.LocalMedia;

/**
 * A picture or video picked for a new post (type 1 is the add button).
 */
public class NeighborPublicBean implements Parcelable {

    private int type;
    /**
     * Nested Parcelable; its bytes are written by LocalMedia's own writeToParcel.
     */
    private LocalMedia localMedia;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public NeighborPublicBean() {
    }

    public NeighborPublicBean(Parcel in) {
        this.type = in.readInt();
        // Passing LocalMedia's class loader lets readParcelable resolve the class name stored by
        // writeParcelable and find that class's CREATOR.
        this.localMedia = in.readParcelable(LocalMedia.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // flags are passed on to LocalMedia's writeToParcel.
        dest.writeParcelable(this.localMedia, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<NeighborPublicBean> CREATOR = new Parcelable.Creator<NeighborPublicBean>() {
        @Override
        public NeighborPublicBean createFromParcel(Parcel source) {
            return new NeighborPublicBean(source);
        }

        @Override
        public NeighborPublicBean[] newArray(int size) {
            return new NeighborPublicBean[size];
        }
    };
}
