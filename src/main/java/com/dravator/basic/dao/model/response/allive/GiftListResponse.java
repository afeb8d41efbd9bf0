/*
 * Holds a list of gift entries on top of the fields inherited from BaseListResponse, and lets the
 * whole response travel through an Android Parcel. GiftListResponse writes the inherited part
 * first through super.writeToParcel and then the list, and its Parcel constructor reads them back
 * in that same sequence. Each GiftBean flattens its fifteen fields in a fixed order that its
 * Parcel constructor mirrors, so a field added on one side must be added at the same position on
 * the other. GiftBean has setters for every field and a clone method, so a caller can copy an
 * entry and change the copy's counters or select flag without touching the original.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class GiftListResponse extends BaseListResponse {

    /**
     * Null until setList or the Parcel constructor fills it; writeTypedList and
     * createTypedArrayList carry a null list through as null, and each element is written by
     * GiftBean.writeToParcel.
     */
    private List<GiftBean> list;


    public List<GiftBean> getList() {
        return list;
    }

    public void setList(List<GiftBean> list) {
        this.list = list;
    }


    /**
     * One gift entry whose fields are all primitives or Strings, which is why the shallow copy
     * made by clone is enough to get an independent entry.
     */
    public static class GiftBean implements Parcelable, Cloneable {
        private int freeGiftCount;

        /**
         * Object.clone copies every field value; the String references are shared, which does no
         * harm because Strings are immutable, and the Cloneable marker keeps Object.clone from
         * throwing here.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getFreeGiftCount() {
            return freeGiftCount;
        }

        public void setFreeGiftCount(int freeGiftCount) {
            this.freeGiftCount = freeGiftCount;
        }

        /**
         * createTime is the only long field, written with writeLong and read with readLong;
         * reading it with readInt would shift every value after it.
         */
        private long createTime;
        private int monetaryValue;
        private int presentScore;
        private String siteId;
        private String id;
        private int presentType;

        public int getPresentType() {
            return presentType;
        }

        public void setPresentType(int presentType) {
            this.presentType = presentType;
        }

        private String presentIcon;
        private String presentId;
        private String presentName;

        private boolean select;
        private int groupCount;
        private int count;
        private int cost;
        private boolean connect;

        public boolean isConnect() {
            return connect;
        }

        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getMonetaryValue() {
            return monetaryValue;
        }

        public void setMonetaryValue(int monetaryValue) {
            this.monetaryValue = monetaryValue;
        }

        public int getPresentScore() {
            return presentScore;
        }

        public void setPresentScore(int presentScore) {
            this.presentScore = presentScore;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPresentIcon() {
            return presentIcon;
        }

        public void setPresentIcon(String presentIcon) {
            this.presentIcon = presentIcon;
        }

        public String getPresentName() {
            return presentName;
        }

        public void setPresentName(String presentName) {
            this.presentName = presentName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPresentId() {
            return presentId;
        }

        public void setPresentId(String presentId) {
            this.presentId = presentId;
        }

        @Override
        public String toString() {
            // Prints all fifteen fields, with freeGiftCount last even though it is declared first;
            // Strings appear in single quotes and a null String prints as null.
            return "GiftBean{" +
                    "createTime=" + createTime +
                    ", monetaryValue=" + monetaryValue +
                    ", presentScore=" + presentScore +
                    ", siteId='" + siteId + '\'' +
                    ", id='" + id + '\'' +
                    ", presentType=" + presentType +
                    ", presentIcon='" + presentIcon + '\'' +
                    ", presentId='" + presentId + '\'' +
                    ", presentName='" + presentName + '\'' +
                    ", select=" + select +
                    ", groupCount=" + groupCount +
                    ", count=" + count +
                    ", cost=" + cost +
                    ", connect=" + connect +
                    ", freeGiftCount=" + freeGiftCount +
                    '}';
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        /**
         * Fields start at 0, 0L, false and null until the setters run.
         */
        public GiftBean() {
        }

        /**
         * The write order is the contract with GiftBean(Parcel): createTime, monetaryValue,
         * presentScore, siteId, id, presentType, presentIcon, presentId, presentName, select,
         * groupCount, count, cost, connect, freeGiftCount.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.createTime);
            dest.writeInt(this.monetaryValue);
            dest.writeInt(this.presentScore);
            dest.writeString(this.siteId);
            dest.writeString(this.id);
            dest.writeInt(this.presentType);
            dest.writeString(this.presentIcon);
            dest.writeString(this.presentId);
            dest.writeString(this.presentName);
            // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            dest.writeInt(this.groupCount);
            dest.writeInt(this.count);
            dest.writeInt(this.cost);
            dest.writeByte(this.connect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.freeGiftCount);
        }

        /**
         * A Parcel stores values without names, so reading out of writeToParcel's order would
         * silently put values into the wrong fields instead of failing.
         */
        public GiftBean(Parcel in) {
            this.createTime = in.readLong();
            this.monetaryValue = in.readInt();
            this.presentScore = in.readInt();
            this.siteId = in.readString();
            this.id = in.readString();
            this.presentType = in.readInt();
            this.presentIcon = in.readString();
            this.presentId = in.readString();
            this.presentName = in.readString();
            this.select = in.readByte() != 0;
            this.groupCount = in.readInt();
            this.count = in.readInt();
            this.cost = in.readInt();
            this.connect = in.readByte() != 0;
            this.freeGiftCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * createTypedArrayList in the outer Parcel constructor uses this to rebuild each element;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel source) {
                return new GiftBean(source);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields go first because the Parcel constructor calls super(in) before
        // reading the list; changing the order on only one side would misalign the stream.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    public GiftListResponse() {
    }

    public GiftListResponse(Parcel in) {
        super(in);
        // Reads the length that writeTypedList wrote and rebuilds each element through
        // GiftBean.CREATOR; a list written as null comes back null.
        this.list = in.createTypedArrayList(GiftBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftListResponse> CREATOR = new Creator<GiftListResponse>() {
        @Override
        public GiftListResponse createFromParcel(Parcel source) {
            return new GiftListResponse(source);
        }

        @Override
        public GiftListResponse[] newArray(int size) {
            return new GiftListResponse[size];
        }
    };
}
