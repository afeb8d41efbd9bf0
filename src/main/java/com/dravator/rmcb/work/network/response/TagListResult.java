/*
 * BaseResponse carrying one ContentExtendedInfoResponse in obj, which in turn holds the available
 * label strings and the LabelListBean list. Parcel order is the parent's fields first and then
 * obj, kept the same in the Parcel constructor, readFromParcel and writeToParcel.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TagListResult extends BaseResponse {

    private ContentExtendedInfoResponse obj;

    public ContentExtendedInfoResponse getObj() {
        return obj;
    }

    public void setObj(ContentExtendedInfoResponse obj) {
        this.obj = obj;
    }

    public TagListResult() {
    }

    public TagListResult(Parcel in) {
        super(in);
        // ContentExtendedInfoResponse's class loader lets readParcelable find its CREATOR from the
        // class name written before the data; a null obj is read back as null.
        obj = in.readParcelable(ContentExtendedInfoResponse.class.getClassLoader());
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        obj = source.readParcelable(ContentExtendedInfoResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name ahead of the object's own data, which is what the
        // readParcelable calls rely on to rebuild it.
        dest.writeParcelable(obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagListResult> CREATOR = new Creator<TagListResult>() {
        @Override
        public TagListResult createFromParcel(Parcel in) {
            return new TagListResult(in);
        }

        @Override
        public TagListResult[] newArray(int size) {
            return new TagListResult[size];
        }
    };
}
