/*
 * Wraps one join bean inside the shared base response. When parcelling, it lets the base class
 * write or read its own fields first and then handles the nested bean. The constructor and
 * readFromParcel both follow that order, so base fields always come before the bean in the stream.
 */
package com.dravator.basic.dao.model.response.reporter;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ReporterJoinRtcResponse extends BaseResponse {
    private ReporterJoinRtcBean obj;

    public ReporterJoinRtcResponse() {
    }

    public ReporterJoinRtcBean getObj() {
        return obj;
    }

    public void setObj(ReporterJoinRtcBean obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields, so a null obj is stored
        // as a null marker and reads back as null.
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Passing the bean's class loader lets readParcelable resolve the class name stored in the
        // stream.
        this.obj = source.readParcelable(ReporterJoinRtcBean.class.getClassLoader());
    }

    public ReporterJoinRtcResponse(Parcel in) {
        // Base fields must be consumed first because writeToParcel wrote them first.
        super(in);
        this.obj = in.readParcelable(ReporterJoinRtcBean.class.getClassLoader());
    }

    public static final Creator<ReporterJoinRtcResponse> CREATOR = new Creator<ReporterJoinRtcResponse>() {
        @Override
        public ReporterJoinRtcResponse createFromParcel(Parcel source) {
            return new ReporterJoinRtcResponse(source);
        }

        @Override
        public ReporterJoinRtcResponse[] newArray(int size) {
            return new ReporterJoinRtcResponse[size];
        }
    };
}
