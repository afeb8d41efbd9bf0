/*
 * Holds one advertisement record and carries it across Android component or process boundaries
 * through a Parcel. It also serves as a CarouselData item: the carousel image and title come from
 * its own fields, while the video text and the two flags come from CarouselDefaults, which
 * receives the instance itself. writeToParcel and the Parcel constructor walk the same field list
 * in the same order, starting with the BaseResponse part. The nested ADImgResponse type flattens
 * each entry of imgList in the same way.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.CarouselDefaults;

import java.util.ArrayList;
import java.util.List;

public class ADDetailResponse extends BaseResponse implements CarouselData {
    private int adType;
    private String cover;
    /**
     * Optional alternate cover; getCover_s falls back to cover when this is null or empty.
     */
    private String cover_s;
    private String createtime;
    private String endTime;
    private String id;
    private String siteId;
    private String title;
    private String startTime;
    private String detailJson;
    private int isWork;
    private String imgDesc;
    private String imgText;
    private String videoPath;
    private String linkUrl;
    private String userId;
    private String userName;
    /**
     * May be null after JSON parsing or unparceling; getImgList hides that from callers, but
     * setImgList stores whatever it is given, null included.
     */
    private List<ADImgResponse> imgList;

    /**
     * timeStamp, dataType, version and contentType have no getters or setters in this class; here
     * they are touched only by writeToParcel and the Parcel constructor.
     */
    private long timeStamp;
    /**
     * A nested record of the same type, parceled recursively through writeParcelable; a null value
     * is written as null and read back as null.
     */
    private ADDetailResponse data;
    private String dataType;
    private String version;
    private int contentType;

    public ADDetailResponse() {
    }

    public int getAdType() {
        return adType;
    }

    /**
     * The carousel image is the full cover, not the value chosen by getCover_s.
     */
    @Override
    public String getCarouselImg() {
        return cover;
    }

    /**
     * The carousel video text, the title flag and the video flag are not stored here; these three
     * overrides pass this object to CarouselDefaults and return its answer unchanged.
     */
    @Override
    public String getCarouselVideo() {
        return CarouselDefaults.getDefaultText(this);
    }

    @Override
    public boolean isNotShowCarouseTitle() {
        return CarouselDefaults.isEnabled(this);
    }

    @Override
    public boolean isVideoNews() {
        return CarouselDefaults.isDisabled(this);
    }

    @Override
    public String getCarouselTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so cover_s of "" with
        // cover "a.jpg" yields "a.jpg"; a string of spaces is not empty and is returned as is.
        return TextUtils.isEmpty(cover_s) ? cover : cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public ADDetailResponse getData() {
        return data;
    }

    public String getDetailJson() {
        return detailJson;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public List<ADImgResponse> getImgList() {
        // When imgList is null, each call builds a fresh empty list, so items added to that list
        // are not kept on this object; when imgList is set, the stored list itself is returned and
        // changes to it stick.
        return imgList == null ? new ArrayList<ADImgResponse>() : imgList;
    }

    public String getImgText() {
        return imgText;
    }

    public int getIsWork() {
        return isWork;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setData(ADDetailResponse data) {
        this.data = data;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public void setImgList(List<ADImgResponse> imgList) {
        this.imgList = imgList;
    }

    public void setImgText(String imgText) {
        this.imgText = imgText;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        // Prints the advertisement fields and imgList, using ADImgResponse.toString for each
        // image; the nested data record and timeStamp, dataType, version and contentType do not
        // appear.
        return "ADDetailResponse{" +
                "adType=" + adType +
                ", cover='" + cover + '\'' +
                ", cover_s='" + cover_s + '\'' +
                ", createtime='" + createtime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", id='" + id + '\'' +
                ", siteId='" + siteId + '\'' +
                ", title='" + title + '\'' +
                ", startTime='" + startTime + '\'' +
                ", detailJson='" + detailJson + '\'' +
                ", isWork=" + isWork +
                ", imgDesc='" + imgDesc + '\'' +
                ", imgText='" + imgText + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", imgList=" + imgList +
                '}';
    }

    /**
     * One image entry of an advertisement, parceled on its own as six strings so that the outer
     * writeTypedList and createTypedArrayList calls can flatten and rebuild each list element.
     */
    public static class ADImgResponse implements Parcelable {
        private String adId;
        private String createtime;
        private String id;
        private String path;
        private String siteId;
        private String summary;

        public ADImgResponse() {
        }

        public String getAdId() {
            return adId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSummary() {
            return summary;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the format: the Parcel constructor below must read the same six
            // strings in this exact sequence, or values shift into the wrong fields.
            dest.writeString(this.adId);
            dest.writeString(this.createtime);
            dest.writeString(this.id);
            dest.writeString(this.path);
            dest.writeString(this.siteId);
            dest.writeString(this.summary);
        }

        /**
         * Reads fields by position; reordering or inserting a field here without the same change
         * in writeToParcel breaks decoding.
         */
        public ADImgResponse(Parcel in) {
            this.adId = in.readString();
            this.createtime = in.readString();
            this.id = in.readString();
            this.path = in.readString();
            this.siteId = in.readString();
            this.summary = in.readString();
        }

        /**
         * Parcel uses this when rebuilding typed lists; the outer Parcel constructor passes it to
         * createTypedArrayList for imgList.
         */
        public static final Creator<ADImgResponse> CREATOR = new Creator<ADImgResponse>() {
            @Override
            public ADImgResponse createFromParcel(Parcel source) {
                return new ADImgResponse(source);
            }

            @Override
            public ADImgResponse[] newArray(int size) {
                return new ADImgResponse[size];
            }
        };

        @Override
        public String toString() {
            return "ADImgResponse{" +
                    "adId='" + adId + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", id='" + id + '\'' +
                    ", path='" + path + '\'' +
                    ", siteId='" + siteId + '\'' +
                    ", summary='" + summary + '\'' +
                    '}';
        }
    }

    /**
     * Zero means the flattened form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part goes first because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.adType);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeString(this.startTime);
        dest.writeString(this.detailJson);
        dest.writeInt(this.isWork);
        dest.writeString(this.imgDesc);
        dest.writeString(this.imgText);
        dest.writeString(this.videoPath);
        dest.writeString(this.linkUrl);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // writeTypedList writes a length before the items, or -1 for a null list, which
        // createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(this.imgList);
        dest.writeLong(this.timeStamp);
        // Written together with its class name so readParcelable can find the right CREATOR; the
        // caller's flags pass through to the nested write.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.dataType);
        dest.writeString(this.version);
        dest.writeInt(this.contentType);
    }

    /**
     * Must mirror writeToParcel field by field; every read is positional, so a new field has to be
     * added at the same place in both methods.
     */
    public ADDetailResponse(Parcel in) {
        super(in);
        this.adType = in.readInt();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.startTime = in.readString();
        this.detailJson = in.readString();
        this.isWork = in.readInt();
        this.imgDesc = in.readString();
        this.imgText = in.readString();
        this.videoPath = in.readString();
        this.linkUrl = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.imgList = in.createTypedArrayList(ADImgResponse.CREATOR);
        this.timeStamp = in.readLong();
        // The nested record's class is resolved through this class's loader.
        this.data = in.readParcelable(ADDetailResponse.class.getClassLoader());
        this.dataType = in.readString();
        this.version = in.readString();
        this.contentType = in.readInt();
    }

    /**
     * Parcel uses this to rebuild instances, including inside ADListResponse, whose Parcel
     * constructor hands it to createTypedArrayList.
     */
    public static final Creator<ADDetailResponse> CREATOR = new Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel source) {
            return new ADDetailResponse(source);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };
}
