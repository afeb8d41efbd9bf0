/*
 * Carries content, userId and mediaId for creating a message. getMap adds all three to the map
 * that BaseParam prepares, and writeToParcel and the Parcel constructor move them in the same
 * order after the BaseParam part. The fields are public, and callers assign them directly because
 * there are no setters.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateMessageParams extends BaseParam {
    public String content;
    public String userId;
    public String mediaId;

    public CreateMessageParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All three keys are put on every call, so a field that is still null shows up in the map
        // as a key with a null value.
        map.put("content", content);
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
    }

    public CreateMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.userId = in.readString();
        this.mediaId = in.readString();
    }

    public static final Creator<CreateMessageParams> CREATOR = new Creator<CreateMessageParams>() {
        @Override
        public CreateMessageParams createFromParcel(Parcel source) {
            return new CreateMessageParams(source);
        }

        @Override
        public CreateMessageParams[] newArray(int size) {
            return new CreateMessageParams[size];
        }
    };
}
