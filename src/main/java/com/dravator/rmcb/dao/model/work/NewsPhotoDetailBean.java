/*
 * Carries a photo-news detail record (an id, a position index and a list of titled image URLs)
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: id, then index, then the list. A Parcel is read back strictly in
 * the order it was written, so reordering only one side corrupts every field after the change.
 */
package com.dravator.rmcb.dao.model.work;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsPhotoDetailBean implements Parcelable {

    private String id;

    private int index;

    /**
     * Unlike the outer class, these elements are Serializable rather than Parcelable, so writeList
     * stores each one through Java serialization.
     */
    private List<ImgListBean> imgList;

    public NewsPhotoDetailBean() {

    }


    public String getId() {
        return id;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public int getIndex() {
        return index;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public static class ImgListBean implements Serializable {

        private String title;

        private String url;


        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(index);
        parcel.writeList(imgList);
    }

    public NewsPhotoDetailBean(Parcel parcel) {
        id = parcel.readString();
        index = parcel.readInt();
        // readList fills a list it is given rather than returning one, so an empty ArrayList is
        // created first. The ImgListBean class loader is passed so the elements' class can be
        // resolved.
        imgList = new ArrayList<>();
        parcel.readList(imgList, ImgListBean.class.getClassLoader());
    }

    /**
     * Android finds this factory through the static field name CREATOR. newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public final static Creator<NewsPhotoDetailBean> CREATOR = new Creator<NewsPhotoDetailBean>() {

        @Override
        public NewsPhotoDetailBean createFromParcel(Parcel parcel) {
            return new NewsPhotoDetailBean(parcel);
        }

        @Override
        public NewsPhotoDetailBean[] newArray(int i) {
            return new NewsPhotoDetailBean[i];
        }
    };
}
