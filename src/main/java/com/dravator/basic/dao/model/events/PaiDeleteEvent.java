/*
 * Describes a deletion either by item id or by a page of NewsItemBean entries with its page
 * number, depending on which constructor is used; the fields the chosen constructor skips stay
 * null or 0. It is Parcelable: the list is written as a typed list, then the page number, then the
 * id, and the Parcel constructor reads them back in that order, rebuilding list entries through
 * NewsItemBean.CREATOR.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 删除派派
 ********************/
public class PaiDeleteEvent implements Parcelable {


    private List<NewsItemBean> mList;
    private int pageNo;
    private String id;


    public PaiDeleteEvent(List<NewsItemBean> list, int pageNo) {
        this.mList = list;
        this.pageNo = pageNo;
    }

    public String getId() {
        return id;
    }

    public List<NewsItemBean> getList() {
        return mList;
    }

    public int getPageNo() {
        return pageNo;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<NewsItemBean> list) {
        this.mList = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList accepts a null list, which createTypedArrayList then reads back as null.
        parcel.writeTypedList(mList);
        parcel.writeInt(pageNo);
        parcel.writeString(id);
    }

    /**
     * Id-only form; the list stays null and pageNo stays 0.
     */
    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public PaiDeleteEvent(Parcel in) {
        mList = in.createTypedArrayList(NewsItemBean.CREATOR);
        pageNo = in.readInt();
        id = in.readString();
    }

    public static final Creator<PaiDeleteEvent> CREATOR = new Creator<PaiDeleteEvent>() {
        @Override
        public PaiDeleteEvent createFromParcel(Parcel in) {
            return new PaiDeleteEvent(in);
        }

        @Override
        public PaiDeleteEvent[] newArray(int size) {
            return new PaiDeleteEvent[size];
        }
    };

}
