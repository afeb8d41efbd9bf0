/*
 * Holds a response made of a status string, a message and a nested data payload, and lets the
 * whole tree travel between Android components inside a Parcel. The outer object writes status,
 * msg and then DataBean through writeParcelable. DataBean in turn writes its show type, its video
 * entries as a typed Parcelable list and its picture entries as a generic list whose elements go
 * through Java serialization. Every Parcel constructor reads its fields in exactly the order the
 * matching writeToParcel wrote them, so any added or reordered field must be changed in both
 * places together.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 起屏广告返回
 *
 */
public class SplashADResultBean implements Parcelable {

    /**
     * Kept as a raw string; this class never checks or maps its value.
     */
    private String status;
    private String msg;
    /**
     * May be null: writeParcelable records a null marker and readParcelable gives null back, so no
     * empty DataBean appears after a round trip.
     */
    private DataBean data;

    public SplashADResultBean() {
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Writes status, msg and data in that order. The Parcel constructor below must read the same
     * three values in the same order, or every later value is read from the wrong bytes. flags is
     * passed on unchanged to the nested DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Rebuilds an instance from a Parcel positioned at the start of the bytes writeToParcel
     * produced; CREATOR calls it.
     */
    public SplashADResultBean(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // The DataBean class loader is supplied so the nested class recorded in the parcel can be
        // resolved while reading.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Factory the Android Parcelable machinery looks up to rebuild single instances and typed
     * arrays of this class; each instance is built by the Parcel constructor.
     */
    public static final Parcelable.Creator<SplashADResultBean> CREATOR = new Parcelable.Creator<SplashADResultBean>() {
        @Override
        public SplashADResultBean createFromParcel(Parcel source) {
            return new SplashADResultBean(source);
        }

        @Override
        public SplashADResultBean[] newArray(int size) {
            return new SplashADResultBean[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Payload of the response: one int and two entry lists, where the video list and the picture
     * list are parcelled by different mechanisms.
     */
    public static class DataBean implements Parcelable {

        /**
         * Plain int stored as given; this class does not interpret its value.
         */
        private int showType;
        private List<VideoListBean> videoList;
        /**
         * Its elements are Serializable, not Parcelable, which is why this list uses writeList and
         * readList instead of the typed-list calls used for videoList.
         */
        private List<PicListBean> picList;

        public DataBean() {
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public int getShowType() {
            return showType;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }


        /**
         * Order is showType, videoList, picList, and the Parcel constructor reads them back in
         * that same order. A null videoList passes through writeTypedList and createTypedArrayList
         * and comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.showType);
            dest.writeTypedList(this.videoList);
            // writeList stores each PicListBean through Java serialization, so every field of
            // PicListBean must stay serializable.
            dest.writeList(this.picList);
        }

        public DataBean(Parcel in) {
            this.showType = in.readInt();
            // Builds each element with VideoListBean.CREATOR. The result is a new ArrayList, or
            // null if the writer's list was null.
            this.videoList = in.createTypedArrayList(VideoListBean.CREATOR);
            // picList is given a fresh ArrayList before readList fills it, so a rebuilt DataBean
            // does not end up with a null picList the way it can with videoList.
            this.picList = new ArrayList<PicListBean>();
            in.readList(this.picList, PicListBean.class.getClassLoader());
        }

        /**
         * Creator that readParcelable in the outer class resolves to rebuild this nested payload.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Picture entry with the same fields as VideoListBean, but carried by Java serialization
         * instead of Parcelable. It has no parcel methods of its own, so the default serialized
         * form of its fields is what crosses the Parcel.
         */
        public static class PicListBean implements java.io.Serializable {

            /**
             * Both timestamps are 32-bit ints that this class stores as given and never compares
             * or converts.
             */
            private int expiresTimestamp;
            private String id;
            private String imgPath;
            private String siteId;
            private int sort;
            private int startTimestamp;
            private int status;
            private String title;
            private int type;
            private String url;

            public PicListBean() {
            }

            public int getExpiresTimestamp() {
                return expiresTimestamp;
            }

            public String getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getSiteId() {
                return siteId;
            }

            public int getSort() {
                return sort;
            }

            public int getStartTimestamp() {
                return startTimestamp;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setExpiresTimestamp(int expiresTimestamp) {
                this.expiresTimestamp = expiresTimestamp;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStartTimestamp(int startTimestamp) {
                this.startTimestamp = startTimestamp;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Video entry parcelled field by field. Its ten fields are written and read in one fixed
         * order that the two methods below must share.
         */
        public static class VideoListBean implements Parcelable {

            private int expiresTimestamp;
            private String id;
            private String imgPath;
            private String siteId;
            private int sort;
            private int startTimestamp;
            private int status;
            private String title;
            private int type;
            private String url;


            public VideoListBean() {
            }

            public int getExpiresTimestamp() {
                return expiresTimestamp;
            }

            public String getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getSiteId() {
                return siteId;
            }

            public int getSort() {
                return sort;
            }

            public int getStartTimestamp() {
                return startTimestamp;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setExpiresTimestamp(int expiresTimestamp) {
                this.expiresTimestamp = expiresTimestamp;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStartTimestamp(int startTimestamp) {
                this.startTimestamp = startTimestamp;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order: expiresTimestamp, id, imgPath, siteId, sort, startTimestamp, status, title,
             * type, url. Ints and strings are mixed, so a mismatch with the constructor would read
             * a string slot as an int and corrupt every value after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.expiresTimestamp);
                dest.writeString(this.id);
                dest.writeString(this.imgPath);
                dest.writeString(this.siteId);
                dest.writeInt(this.sort);
                dest.writeInt(this.startTimestamp);
                dest.writeInt(this.status);
                dest.writeString(this.title);
                dest.writeInt(this.type);
                dest.writeString(this.url);
            }

            /**
             * Reads the ten values in the writer's exact order; strings that were written as null
             * come back as null.
             */
            public VideoListBean(Parcel in) {
                this.expiresTimestamp = in.readInt();
                this.id = in.readString();
                this.imgPath = in.readString();
                this.siteId = in.readString();
                this.sort = in.readInt();
                this.startTimestamp = in.readInt();
                this.status = in.readInt();
                this.title = in.readString();
                this.type = in.readInt();
                this.url = in.readString();
            }

            /**
             * DataBean's createTypedArrayList uses this to build each video entry from the parcel.
             */
            public static final Parcelable.Creator<VideoListBean> CREATOR = new Parcelable.Creator<VideoListBean>() {
                @Override
                public VideoListBean createFromParcel(Parcel source) {
                    return new VideoListBean(source);
                }

                @Override
                public VideoListBean[] newArray(int size) {
                    return new VideoListBean[size];
                }
            };
        }
    }
}
