/*
 * Holds a ranking list of ListBean entries, each carrying a user's id, name and icon with
 * totalCount and trendNo values, on top of the common response fields. There are two ways to
 * restore it from a Parcel: the Parcel constructor builds a new object, while readFromParcel
 * refills an existing one. Both read the base fields first and then the typed list, matching
 * writeToParcel. The nested ListBean has the same two routes for its five fields.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class RewardGiftRankResponse extends BaseResponse {


    /**
     * Null until set or read; a null list survives a parcel round trip as null.
     */
    private List<ListBean> list;

    public RewardGiftRankResponse() {
    }

    /**
     * Declared static, so entries need no outer instance and its CREATOR can build them on its
     * own.
     */
    public static class ListBean implements Parcelable {

        private int totalCount;
        private int trendNo;
        private String userIcon;
        private String userId;
        private String userName;

        public ListBean() {
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTrendNo() {
            return trendNo;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Refills this instance in place. It must read the same two ints and three strings in the
         * order writeToParcel writes them, exactly as the Parcel constructor does.
         */
        public void readFromParcel(Parcel source) {
            this.totalCount = source.readInt();
            this.trendNo = source.readInt();
            this.userIcon = source.readString();
            this.userId = source.readString();
            this.userName = source.readString();
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTrendNo(int trendNo) {
            this.trendNo = trendNo;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeInt(this.trendNo);
            dest.writeString(this.userIcon);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
        }

        /**
         * Same sequence as readFromParcel; any change to the field order has to be made here,
         * there and in writeToParcel together.
         */
        public ListBean(Parcel in) {
            this.totalCount = in.readInt();
            this.trendNo = in.readInt();
            this.userIcon = in.readString();
            this.userId = in.readString();
            this.userName = in.readString();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Lets the base class consume its fields before the list, the same order the write path
        // uses.
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(ListBean.CREATOR);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public RewardGiftRankResponse(Parcel in) {
        super(in);
        // Elements are rebuilt through ListBean.CREATOR, which calls the ListBean Parcel
        // constructor for each one.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }


    public static final Parcelable.Creator<RewardGiftRankResponse> CREATOR = new Parcelable.Creator<RewardGiftRankResponse>() {
        @Override
        public RewardGiftRankResponse createFromParcel(Parcel source) {
            return new RewardGiftRankResponse(source);
        }

        @Override
        public RewardGiftRankResponse[] newArray(int size) {
            return new RewardGiftRankResponse[size];
        }
    };
}
