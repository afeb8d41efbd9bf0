/*
 * Describes one page of a gift record query for a mediaId and contentId. getMap turns the two ids
 * and the two int paging values into string entries of the inherited map. The Parcel methods write
 * and read the same four fields after the base class data, in one fixed order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveGiftRecordParams extends BaseParam {

    /**
     * contentId id
     * mediaId id
     * pageNum 当前页
     * pageSize 展现行数
     */

    private String mediaId;
    private String contentId;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        // The base result is ignored, and all four keys are put into the inherited map field,
        // which is returned directly.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        // The ints are converted by string concatenation, so a pageNum of 2 becomes "2". Fields
        // never set stay 0 and are sent as "0".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    public LiveGiftRecordParams() {
        super();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Strings go first, then the ints, matching the read order in the Parcel constructor.
        // readInt and readString consume different encodings, so any mismatch shifts every later
        // field.
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public LiveGiftRecordParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and typed arrays. newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<LiveGiftRecordParams> CREATOR = new Parcelable.Creator<LiveGiftRecordParams>() {
        @Override
        public LiveGiftRecordParams createFromParcel(Parcel source) {
            return new LiveGiftRecordParams(source);
        }

        @Override
        public LiveGiftRecordParams[] newArray(int size) {
            return new LiveGiftRecordParams[size];
        }
    };
}
