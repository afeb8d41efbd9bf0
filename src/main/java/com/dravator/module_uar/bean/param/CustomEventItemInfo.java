/*
 * Describes one item that a custom event refers to, as an ID and name pair. It is parcelable, so
 * it can travel inside CustomEventParams or on its own. It can be built empty, from both values,
 * or from a parcel, and fixed item codes are offered as constants.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomEventItemInfo implements Parcelable {

    /**
     * Item codes are zero-padded three-character strings, so they match only as exact strings:
     * "001" matches and "1" does not.
     */
    public static final String PRECISION_DOCTOR_ID ="001"; //精准医院
    public static final String VACCINATION_ID = "002"; //防疫预约
    public static final String DOCTOR_CLASSROOM_ID = "003"; //医生课堂
    public static final String DOCTOR_INQUIRY_ID = "004"; //预问诊
    public static final String EMERGENCY_MAP_ID = "005"; //门急诊地图导航
    public static final String MICRO_CLASS_ID = "006"; //微课
    public static final String INTERACTIVE_GAME_ID = "007"; //互动
    public static final String GARBAGE_RECYCLING_ID = "008"; //垃圾回收
    public static final String ADULT_CHALLENGE_ID = "009"; //成人挑战赛

    public CustomEventItemInfo(Parcel in) {
        // itemId comes before itemName both here and in writeToParcel; changing the order on one
        // side only would swap the two values on read.
        itemId = in.readString();
        itemName = in.readString();
    }

    public CustomEventItemInfo() {
    }

    /**
     * 推荐位ID
     */
    private String itemId;
    /**
     * 推荐位名称
     */
    private String itemName;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CustomEventItemInfo(String itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
    }

    /**
     * readParcelable in CustomEventParams reaches this CREATOR to rebuild the nested item through
     * the Parcel constructor.
     */
    public static final Creator<CustomEventItemInfo> CREATOR = new Creator<CustomEventItemInfo>() {
        @Override
        public CustomEventItemInfo createFromParcel(Parcel in) {
            return new CustomEventItemInfo(in);
        }

        @Override
        public CustomEventItemInfo[] newArray(int size) {
            return new CustomEventItemInfo[size];
        }
    };
}
