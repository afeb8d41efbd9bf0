/*
 * Groups a background color string with two lists, navList and channelNavList, and writes all
 * three into a Parcel in that order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopNavBean implements Parcelable {

    private String navBgColor;
    private List<NavListBean> navList;
    private List<ChannelNavListBean> channelNavList;

    public List<ChannelNavListBean> getChannelNavList() {
        return channelNavList;
    }

    public String getNavBgColor() {
        return navBgColor;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setChannelNavList(List<ChannelNavListBean> channelNavList) {
        this.channelNavList = channelNavList;
    }

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navBgColor);
        // navList is written as a typed list, which the constructor reads back with
        // NavListBean.CREATOR. channelNavList is written with writeList, which tags each element's
        // type so that readList can rebuild it with the given class loader.
        dest.writeTypedList(navList);
        dest.writeList(channelNavList);
    }

    public TopNavBean() {
    }

    public TopNavBean(Parcel in) {
        this.navBgColor = in.readString();
        this.navList = in.createTypedArrayList(NavListBean.CREATOR);
        // channelNavList gets a fresh list before readList fills it, so after unmarshalling it is
        // never null. navList is different: createTypedArrayList returns null for it when null was
        // written.
        this.channelNavList = new ArrayList<ChannelNavListBean>();
        in.readList(this.channelNavList, ChannelNavListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopNavBean> CREATOR = new Parcelable.Creator<TopNavBean>() {
        @Override
        public TopNavBean createFromParcel(Parcel source) {
            return new TopNavBean(source);
        }

        @Override
        public TopNavBean[] newArray(int size) {
            return new TopNavBean[size];
        }
    };
}
