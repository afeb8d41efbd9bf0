/*
 * Groups a channel with two lists of content entries, each entry a map from string keys to values
 * of any type, and makes the group Parcelable. Only channelApiVo goes through the parcel:
 * writeToParcel, readFromParcel and the Parcel constructor all handle that single field. As a
 * result, both lists are null in any instance rebuilt from a parcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;
import java.util.Map;

public class SixShuangBean implements Parcelable {

    private ChannelBean channelApiVo;
    private List<Map<String, Object>> bigImgContentList;
    private List<Map<String, Object>> smallImgContentList;

    public List<Map<String, Object>> getBigImgContentList() {
        return bigImgContentList;
    }

    public ChannelBean getChannelApiVo() {
        return channelApiVo;
    }

    public List<Map<String, Object>> getSmallImgContentList() {
        return smallImgContentList;
    }

    /**
     * Replaces channelApiVo from a parcel in place; the two lists keep whatever they held before.
     */
    public void readFromParcel(Parcel source) {
        this.channelApiVo = source.readParcelable(ChannelBean.class.getClassLoader());
    }

    public void setBigImgContentList(List<Map<String, Object>> bigImgContentList) {
        this.bigImgContentList = bigImgContentList;
    }

    public void setChannelApiVo(ChannelBean channelApiVo) {
        this.channelApiVo = channelApiVo;
    }

    public void setSmallImgContentList(List<Map<String, Object>> smallImgContentList) {
        this.smallImgContentList = smallImgContentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name first, and the ChannelBean class loader on the
        // read side uses it to rebuild the object.
        dest.writeParcelable(this.channelApiVo, flags);
    }

    public SixShuangBean() {
    }

    public SixShuangBean(Parcel in) {
        this.channelApiVo = in.readParcelable(ChannelBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SixShuangBean> CREATOR = new Parcelable.Creator<SixShuangBean>() {
        @Override
        public SixShuangBean createFromParcel(Parcel source) {
            return new SixShuangBean(source);
        }

        @Override
        public SixShuangBean[] newArray(int size) {
            return new SixShuangBean[size];
        }
    };
}
