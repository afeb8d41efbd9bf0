/*
 * Holds one online fan entry (status, head image, user name and user id), parcels it, and converts
 * it into a LiveLinkUserBean. The Parcel writer and reader both use the order status, headimg,
 * userName, userId.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineFansBean  implements Parcelable{

    private int status;
    private String headimg;
    private String userName;
    private String userId;

    public String getHeadimg() {
        return headimg;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns a new LiveLinkUserBean on each call, copying headimg into userHeadImg along with
     * userName, userId and status; media fields, type, lmType and timestamp keep the defaults of
     * the no-argument constructor. The Strings are shared references, which does no harm because
     * Strings are immutable.
     */
    public LiveLinkUserBean onlineBean2LiveUserBean() {
        LiveLinkUserBean tempBean = new LiveLinkUserBean();
        tempBean.setUserHeadImg(getHeadimg());
        tempBean.setUserName(getUserName());
        tempBean.setUserId(getUserId());
        tempBean.setStatus(getStatus());
        return tempBean;
    }

    public OnlineFansBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.headimg);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
    }

    /**
     * Reads status first because writeToParcel writes it first, then the three Strings in the same
     * order.
     */
    public OnlineFansBean(Parcel in) {
        this.status = in.readInt();
        this.headimg = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnlineFansBean> CREATOR = new Creator<OnlineFansBean>() {
        @Override
        public OnlineFansBean createFromParcel(Parcel source) {
            return new OnlineFansBean(source);
        }

        @Override
        public OnlineFansBean[] newArray(int size) {
            return new OnlineFansBean[size];
        }
    };
}
