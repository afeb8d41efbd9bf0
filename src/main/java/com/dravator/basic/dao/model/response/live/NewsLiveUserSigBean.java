/*
 * Wraps one nested DataBean in a BaseResponse so both can be parcelled together. The outer object
 * writes its parent state and then the DataBean through writeParcelable. Its Parcel constructor
 * reads the parent state and then the DataBean using DataBean's class loader. DataBean parcels
 * twelve values, ten strings and two ints, in a fixed order of its own.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class NewsLiveUserSigBean extends BaseResponse {

    /**
     * May be null: writeParcelable records a null marker and readParcelable returns null for it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public NewsLiveUserSigBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the content, which is why the reader needs
        // a class loader that can resolve DataBean.
        dest.writeParcelable(this.data, flags);
    }

    public NewsLiveUserSigBean(Parcel in) {
        super(in);
        // The class loader lets readParcelable find DataBean by the name written above, and
        // reading it after super(in) mirrors the write order.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsLiveUserSigBean> CREATOR = new Parcelable.Creator<NewsLiveUserSigBean>() {
        @Override
        public NewsLiveUserSigBean createFromParcel(Parcel source) {
            return new NewsLiveUserSigBean(source);
        }

        @Override
        public NewsLiveUserSigBean[] newArray(int size) {
            return new NewsLiveUserSigBean[size];
        }
    };

    /**
     * Static, so it can be created and parcelled without an outer instance; readParcelable
     * rebuilds it through its CREATOR.
     */
    public static class DataBean implements Parcelable {

        private String faceUrl;
        private String headimg;
        private String id;
        private String name;
        private String accid;
        private int type;
        private String userId;
        private String userSig;
        private String token;
        /**
         * Held and parcelled as a String, in tenth place among the ten strings, not as a number.
         */
        private String SDKAppID;
        private String url;
        /**
         * One of the two int fields; it is written last, after url.
         */
        private int interactStatus;

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSDKAppID() {
            return SDKAppID;
        }

        public void setSDKAppID(String SDKAppID) {
            this.SDKAppID = SDKAppID;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInteractStatus() {
            return interactStatus;
        }

        public void setInteractStatus(int interactStatus) {
            this.interactStatus = interactStatus;
        }

        public DataBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order: faceUrl, headimg, id, name, accid, type, userId, userSig, token, SDKAppID,
         * url, interactStatus. The Parcel constructor reads the same sequence, and null strings
         * round-trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.faceUrl);
            dest.writeString(this.headimg);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.accid);
            dest.writeInt(this.type);
            dest.writeString(this.userId);
            dest.writeString(this.userSig);
            dest.writeString(this.token);
            dest.writeString(this.SDKAppID);
            dest.writeString(this.url);
            dest.writeInt(this.interactStatus);
        }

        /**
         * Must read the twelve values in writeToParcel's order. Shifting one string line would
         * move, for example, token into userSig without any error, since both are strings.
         */
        public DataBean(Parcel in) {
            this.faceUrl = in.readString();
            this.headimg = in.readString();
            this.id = in.readString();
            this.name = in.readString();
            this.accid = in.readString();
            this.type = in.readInt();
            this.userId = in.readString();
            this.userSig = in.readString();
            this.token = in.readString();
            this.SDKAppID = in.readString();
            this.url = in.readString();
            this.interactStatus = in.readInt();
        }

        /**
         * readParcelable on the outer class reaches this CREATOR after resolving DataBean by name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
