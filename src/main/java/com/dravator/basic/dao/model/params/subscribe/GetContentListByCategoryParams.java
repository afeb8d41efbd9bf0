/*
 * Collects the category and media ids for a category content-list request and extends the list
 * base class, whose own fields are handled by the super calls. getMap always adds categoryId and
 * mediaId but adds userId only when it is non-empty. The three strings are parceled after the base
 * fields in the order categoryId, mediaId, userId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;


public class GetContentListByCategoryParams extends BaseListParam {

    public String categoryId;
    //栏目所属的媒体id
    public String mediaId;
    public String userId;

    public GetContentListByCategoryParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("categoryId", categoryId);
        map.put("mediaId", mediaId);
        // Skipping a null or "" userId keeps the key out of the map instead of sending a blank or
        // null value.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }

        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them, after the list base fields.
     */
    public GetContentListByCategoryParams(Parcel in) {
        super(in);
        this.categoryId = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetContentListByCategoryParams> CREATOR = new Parcelable.Creator<GetContentListByCategoryParams>() {
        @Override
        public GetContentListByCategoryParams createFromParcel(Parcel source) {
            return new GetContentListByCategoryParams(source);
        }

        @Override
        public GetContentListByCategoryParams[] newArray(int size) {
            return new GetContentListByCategoryParams[size];
        }
    };

}
