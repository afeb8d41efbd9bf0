/*
 * Describes one present record, with its count, price, a user name, present name and icon, and the
 * content and order it belongs to, as a Parcelable element for present lists. It extends
 * CreateTimeBean, whose writeToParcel and Parcel constructor run first, so the parcel holds the
 * parent's fields ahead of the ten own fields. PresentListResponse rebuilds lists of these through
 * CREATOR, so the write and read orders here must stay in step.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PresentBean extends CreateTimeBean implements Parcelable {


    private int presentNum;
    private String des;
    private int presentPrice;
    private String orderSn;
    private String contentId;
    private String id;
    private String contentTitle;
    private String userName;
    private String presentName;
    private String presentIcon;

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public String getPresentName() {
        return presentName;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, because the Parcel constructor's super(in) reads them first.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.presentNum);
        dest.writeString(this.des);
        dest.writeInt(this.presentPrice);
        dest.writeString(this.orderSn);
        dest.writeString(this.contentId);
        dest.writeString(this.id);
        dest.writeString(this.contentTitle);
        dest.writeString(this.userName);
        dest.writeString(this.presentName);
        dest.writeString(this.presentIcon);
    }

    /**
     * Leaves the ints at 0 and the strings null.
     */
    public PresentBean() {
    }

    public PresentBean(Parcel in) {
        super(in);
        this.presentNum = in.readInt();
        this.des = in.readString();
        this.presentPrice = in.readInt();
        this.orderSn = in.readString();
        this.contentId = in.readString();
        this.id = in.readString();
        this.contentTitle = in.readString();
        this.userName = in.readString();
        this.presentName = in.readString();
        this.presentIcon = in.readString();
    }

    /**
     * The bare name Creator resolves to Parcelable.Creator, inherited as a member type through
     * implements Parcelable. PresentListResponse passes this object to createTypedArrayList to
     * rebuild each element.
     */
    public static final Creator<PresentBean> CREATOR = new Creator<PresentBean>() {
        @Override
        public PresentBean createFromParcel(Parcel source) {
            return new PresentBean(source);
        }

        @Override
        public PresentBean[] newArray(int size) {
            return new PresentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
