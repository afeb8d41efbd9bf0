/*
 * Carries an audio id, a group id and the id exposed through getChannelId and setChannelId, for a
 * request and for Parcel transport. getMap puts all three into the map under audioId, id and
 * groupId. The parcel order is audioId, id, groupId, which differs from the field declaration
 * order, and writeToParcel and the Parcel constructor must keep that order identical.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetTopicAudioAroundParams extends BaseParam {
    /**
     * Read and written through getChannelId and setChannelId, but sent under the map key "id".
     */
    private String id;
    private String groupId;
    private String audioId;

    public GetTopicAudioAroundParams() {
    }

    public String getAudioId() {
        return audioId;
    }

    public String getChannelId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All three values are added without null checks, so unset ones become null entries.
        map.put("audioId", audioId);
        map.put("id", id);
        map.put("groupId", groupId);
        return map;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setChannelId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write order (audioId, id, groupId) is the contract the Parcel constructor reads
        // against, not the declaration order.
        dest.writeString(this.audioId);
        dest.writeString(this.id);
        dest.writeString(this.groupId);
    }

    /**
     * Reads audioId, id and then groupId, matching writeToParcel.
     */
    public GetTopicAudioAroundParams(Parcel in) {
        super(in);
        this.audioId = in.readString();
        this.id = in.readString();
        this.groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetTopicAudioAroundParams> CREATOR = new Parcelable.Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel source) {
            return new GetTopicAudioAroundParams(source);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };

}
