/*
 * Holds one collected content as five values that cross Android components in a Parcel.
 * writeToParcel writes id, title, contentType, mListpattern and createtime in that order, and the
 * Parcel constructor reads them back the same way. A field added or moved in one method has to be
 * added or moved in the other.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One collected content.
 */
public class CollectionBean implements Parcelable {

    private String id;
    private String title;
    private int contentType;
    private int mListpattern;
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public CollectionBean() {
    }

    public CollectionBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.contentType = in.readInt();
        // Both ints sit side by side, so reading them in the wrong order raises no error and just
        // swaps their values.
        this.mListpattern = in.readInt();
        this.createtime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.contentType);
        // Same order as the constructor reads: contentType, then mListpattern.
        dest.writeInt(this.mListpattern);
        dest.writeString(this.createtime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name CREATOR; renaming it or making it non-static
     * breaks unparcelling.
     */
    public static final Parcelable.Creator<CollectionBean> CREATOR = new Parcelable.Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}
