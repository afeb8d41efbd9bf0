/*
 * Carries an int index and a list of ImgListBean entries, each holding a url and a title, and
 * parcels both. The outer list is written with the generic writeList, so each element carries its
 * class name, and the reader passes ImgListBean's class loader to rebuild the elements.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewsPhotoDetailBean implements Parcelable {

    public static final Creator<NewsPhotoDetailBean> CREATOR = new Creator<NewsPhotoDetailBean>() {
        @Override
        public NewsPhotoDetailBean createFromParcel(Parcel parcel) {
            return new NewsPhotoDetailBean(parcel);
        }

        @Override
        public NewsPhotoDetailBean[] newArray(int size) {
            return new NewsPhotoDetailBean[size];
        }
    };
    private int index;
    private List<ImgListBean> imgList;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
        // writeList writes each element through writeValue. Because ImgListBean is Parcelable,
        // each element is stored as its class name followed by its own writeToParcel output.
        parcel.writeList(imgList);
    }

    public NewsPhotoDetailBean(Parcel in) {
        index = in.readInt();
        // A new list is created before readList fills it, so after this constructor imgList is
        // always an ArrayList, whatever List type the sender used.
        imgList = new ArrayList();
        // The ImgListBean class loader is passed so the class names stored by writeList resolve to
        // ImgListBean and its CREATOR.
        in.readList(imgList, ImgListBean.class.getClassLoader());
    }

    public NewsPhotoDetailBean() {
    }

    /**
     * Nested element type for imgList; writeList parcels it element by element.
     */
    public static class ImgListBean implements Parcelable {

        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            @Override
            public ImgListBean createFromParcel(Parcel parcel) {
                return new ImgListBean(parcel);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return new ImgListBean[size];
            }
        };
        private String url;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.title);
        }

        public ImgListBean() {
        }

        /**
         * Reads url, then title, matching the order writeToParcel writes them.
         */
        public ImgListBean(Parcel in) {
            this.url = in.readString();
            this.title = in.readString();
        }
    }
}
