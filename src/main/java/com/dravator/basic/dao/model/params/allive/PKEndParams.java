/*
 * Packs a mediaId and invitationId for a request. getMap adds them as entries of the inherited
 * map, and the Parcel form writes them as two strings after the base data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKEndParams extends BaseParam {


    /**
     * mediaId : 1
     * invitationId : 1
     */

    private String mediaId;
    private String invitationId;

    @Override
    public HashMap<String, String> getMap() {
        // Both keys are put into the inherited map field after super.getMap(), whose result is
        // ignored. Null ids become null values, since HashMap accepts them.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("invitationId", invitationId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public PKEndParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // mediaId precedes invitationId both here and in the Parcel constructor. Swapping only one
        // side would exchange the two ids without any error.
        dest.writeString(this.mediaId);
        dest.writeString(this.invitationId);
    }

    public PKEndParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild PKEndParams from a Parcel and to allocate arrays
     * whose slots start out null.
     */
    public static final Parcelable.Creator<PKEndParams> CREATOR = new Parcelable.Creator<PKEndParams>() {
        @Override
        public PKEndParams createFromParcel(Parcel source) {
            return new PKEndParams(source);
        }

        @Override
        public PKEndParams[] newArray(int size) {
            return new PKEndParams[size];
        }
    };
}
