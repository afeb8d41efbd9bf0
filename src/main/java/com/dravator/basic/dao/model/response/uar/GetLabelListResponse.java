/*
 * Holds a list of LabelBean items after the BaseResponse fields and parcels them. The list is
 * written with writeTypedList and read back through LabelBean.CREATOR. Each element is therefore
 * rebuilt by LabelBean's own parcel code, in the order it was written.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.main.LabelBean;

import java.util.List;

public class GetLabelListResponse  extends BaseResponse{

    private List<LabelBean> list;

    public List<LabelBean> getList() {
        return list;
    }

    public void setList(List<LabelBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores only each element's fields and no class name, so the reader must
        // supply the element type. The Parcel constructor does this with LabelBean.CREATOR. A null
        // list comes back as null.
        dest.writeTypedList(this.list);
    }

    public GetLabelListResponse() {
    }

    public GetLabelListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LabelBean.CREATOR);
    }

    public static final Parcelable.Creator<GetLabelListResponse> CREATOR = new Parcelable.Creator<GetLabelListResponse>() {
        @Override
        public GetLabelListResponse createFromParcel(Parcel source) {
            return new GetLabelListResponse(source);
        }

        @Override
        public GetLabelListResponse[] newArray(int size) {
            return new GetLabelListResponse[size];
        }
    };
}
