/*
 * Response carrying a list of ServiceGroupBean groups and an int level, made Parcelable on top of
 * BaseResponse. writeToParcel writes the parent's data first, then the list, then the level. The
 * Parcel constructor reads them back in exactly that sequence, and CREATOR links the two for
 * Android.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AppServiceResult extends BaseResponse {

    /**
     * list
     * 分组服务列表
     * level
     * 设备所在负载均衡机房功能（0：全功能，1：仅通知，2：仅访问）
     */

    private int level;
    private List<ServiceGroupBean> list;

    public int getLevel() {
        return level;
    }

    public List<ServiceGroupBean> getList() {
        return list;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<ServiceGroupBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written before level even though it is declared after it. Only this write
        // sequence matters, and the Parcel constructor must follow it.
        dest.writeTypedList(this.list);
        dest.writeInt(this.level);
    }

    public AppServiceResult() {
    }

    public AppServiceResult(Parcel in) {
        super(in);
        // When a null list was written, createTypedArrayList gives back null. Otherwise it builds
        // a new ArrayList, so the restored list is a different object from the sent one.
        this.list = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<AppServiceResult> CREATOR = new Parcelable.Creator<AppServiceResult>() {
        @Override
        public AppServiceResult createFromParcel(Parcel source) {
            return new AppServiceResult(source);
        }

        @Override
        public AppServiceResult[] newArray(int size) {
            return new AppServiceResult[size];
        }
    };
    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }
}
