/*
 * Describes one service offered to a self-media entry and parcels it field by field, with its rule
 * list handed to RuleBean's parcel code. MediaIdListBean writes lists of these through
 * writeTypedList and rebuilds them with this class's CREATOR. For that to work, writeToParcel and
 * the Parcel constructor must keep the same seven-field order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaServiceBean implements Parcelable {
    /**
     * Used by MediaIdListBean's createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<MediaServiceBean> CREATOR = new Parcelable.Creator<MediaServiceBean>() {
        @Override
        public MediaServiceBean createFromParcel(Parcel source)
        {
            return new MediaServiceBean(source);
        }

        @Override
        public MediaServiceBean[] newArray(int size)
        {
            return new MediaServiceBean[size];
        }
    };
    private String code;
    private String name;
    private int type;
    private int flag;
    private List<RuleBean> rule;
    private String id;
    /**
     * Starts false and is included in the parcel, so a selection made before passing the object is
     * kept on the receiving side.
     */
    private boolean selsect = false;

    public MediaServiceBean() {
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public int getType() {
        return type;
    }

    public boolean isSelsect() {
        return selsect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public void setSelsect(boolean selsect) {
        this.selsect = selsect;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.flag);
        dest.writeTypedList(this.rule);
        dest.writeString(this.id);
        // Written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.selsect ? (byte) 1 : (byte) 0);
    }

    public MediaServiceBean(Parcel in)
    {
        this.code = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.flag = in.readInt();
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        this.id = in.readString();
        // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false.
        this.selsect = in.readByte() != 0;
    }
}
