/*
 * Plain data holder for one channel: string identifiers, status and type codes, a column flag and
 * a local check mark, which can be moved between components as a Parcel. writeToParcel,
 * readFromParcel and the Parcel constructor all walk the same eleven values in one fixed order.
 * Adding or moving a field means changing all three the same way. CREATOR hands Parcel the
 * constructor that rebuilds an instance.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelBean implements Parcelable {
    private String apiUrl;
    private String code;
    private String cover;
    private String id;
    private String lesseeId;
    private String name;
    private String oldLesseeId;
    private int status;
    /**
     * Has no getter or setter; here it is read only through hasColumn and filled only from a
     * Parcel.
     */
    private int isColumn;
    private int type;
    private boolean isCheck;

    public ChannelBean() {
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean hasColumn(){
        // Only the exact value 1 counts: 1 gives true, while 0, 2 or any other number gives false.
        return isColumn == 1;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getName() {
        return name;
    }

    public String getOldLesseeId() {
        return oldLesseeId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldLesseeId(String oldLesseeId) {
        this.oldLesseeId = oldLesseeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiUrl);
        dest.writeString(this.code);
        dest.writeString(this.cover);
        dest.writeString(this.id);
        dest.writeString(this.lesseeId);
        dest.writeString(this.name);
        dest.writeString(this.oldLesseeId);
        dest.writeInt(this.status);
        // This is the order both readers rely on, with isCheck written before isColumn even though
        // the fields are declared the other way round.
        dest.writeInt(this.type);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isColumn);
    }

    /**
     * Refills an existing instance in place with the same sequence the Parcel constructor reads;
     * if it falls out of step with writeToParcel, later values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.apiUrl = source.readString();
        this.code = source.readString();
        this.cover = source.readString();
        this.id = source.readString();
        this.lesseeId = source.readString();
        this.name = source.readString();
        this.oldLesseeId = source.readString();
        this.status = source.readInt();
        this.type = source.readInt();
        this.isCheck = source.readByte() != 0;
        this.isColumn = source.readInt();
    }

    public ChannelBean(Parcel in) {
        this.apiUrl = in.readString();
        this.code = in.readString();
        this.cover = in.readString();
        this.id = in.readString();
        this.lesseeId = in.readString();
        this.name = in.readString();
        this.oldLesseeId = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.isCheck = in.readByte() != 0;
        this.isColumn = in.readInt();
    }

    /**
     * Parcel calls createFromParcel to rebuild a ChannelBean, for example when ChannelResponse
     * reads its list with createTypedArrayList; newArray supplies arrays of the requested size.
     */
    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
