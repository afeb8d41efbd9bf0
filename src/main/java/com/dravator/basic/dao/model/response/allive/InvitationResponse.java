/*
 * Adds a single invitation id string to the fields of BaseResponse and makes the result
 * parcelable. writeToParcel appends the id after the inherited fields, and the Parcel constructor
 * reads it only after super(in) has consumed them.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class InvitationResponse extends BaseResponse {

    private String invitationId;

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.invitationId);
    }

    public InvitationResponse() {
    }

    public InvitationResponse(Parcel in) {
        super(in);
        // Must come after super(in) so it reads the string written after the inherited fields; a
        // null id round-trips as null.
        this.invitationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<InvitationResponse> CREATOR = new Creator<InvitationResponse>() {
        @Override
        public InvitationResponse createFromParcel(Parcel source) {
            return new InvitationResponse(source);
        }

        @Override
        public InvitationResponse[] newArray(int size) {
            return new InvitationResponse[size];
        }
    };
}
