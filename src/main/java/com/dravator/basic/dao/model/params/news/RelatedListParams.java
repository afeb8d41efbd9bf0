/*
 * Builds the request for a list of related recommendations from a content id, an item count and
 * the current user's id. The class sits on RecommendPublicCloudParam, not BaseParam. getMap adds
 * its own keys first and then returns what the parent's getMap gives back. In the parcel, the
 * parent's data comes first, then userId, contentId and itemNumber.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.HashMap;

import app.user2.UserManager;

public class RelatedListParams extends RecommendPublicCloudParam {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 内容id
     */
    private String contentId;
    /**
     * 条数
     */
    private int itemNumber;

    /**
     * userId is taken from UserManager when the object is built, so a later change of user does
     * not show up unless setUserId is called. contentId and itemNumber are copied from the given
     * GetRelatedRecomListParams.
     */
    public RelatedListParams(GetRelatedRecomListParams getRelatedRecomListParams) {
        this.userId = UserManager.getInstance().getUserId();
        this.contentId = getRelatedRecomListParams.getContentId();
        this.itemNumber = getRelatedRecomListParams.getItemNumber();
    }

    public String getContentId() {
        return contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        // userId is added only while UserManager reports a valid id. The check runs each time
        // getMap is called, not at construction.
        if (UserManager.getInstance().isIdValid()) {
            map.put("userId", userId);
        }
        // itemNumber is sent as text, so 10 becomes "10".
        map.put("contentId", contentId);
        map.put("itemNumber", String.valueOf(itemNumber));
        // These puts run before the parent's getMap, which is the reverse of the sibling params.
        // The map returned here is whatever the parent returns.
        return super.getMap();
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.userId);
        parcel.writeString(this.contentId);
        parcel.writeInt(this.itemNumber);
    }

    /**
     * Leaves userId and contentId null and itemNumber 0 until the setters are called.
     */
    public RelatedListParams() {
    }

    /**
     * Reads back in the order writeToParcel used: the parent's data, then userId, contentId and
     * itemNumber.
     */
    public RelatedListParams(Parcel parcel) {
        super(parcel);
        this.userId = parcel.readString();
        this.contentId = parcel.readString();
        this.itemNumber = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RelatedListParams> CREATOR = new Parcelable.Creator<RelatedListParams>() {
        @Override
        public RelatedListParams createFromParcel(Parcel parcel) {
            return new RelatedListParams(parcel);
        }

        @Override
        public RelatedListParams[] newArray(int size) {
            return new RelatedListParams[size];
        }
    };
}
