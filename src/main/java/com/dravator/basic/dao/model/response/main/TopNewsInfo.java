/*
 * Holds home-page carousel settings: an open flag and a position as strings, a list of channel
 * entries that each carry their own news items, a screen-capture protection switch, and a default
 * channel configuration. Gson builds defaultChannel with the deserializer named in @JsonAdapter
 * instead of its default reflection. The object and its nested SyChannelBean both travel through
 * an Android Parcel. Each channel, and each channel's NewsItemBean list, is written as a typed
 * list inside the outer parcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsInfo implements Parcelable {
    private String syIsOpen;    //是否开启
    private String syPosition;  //首页轮播位置
    /**
     * This is written as a typed list, so a null list stays null after parceling and each entry is
     * rebuilt by SyChannelBean.CREATOR.
     */
    private List<SyChannelBean> syChannel;
    private int enableSystemSecurityProtection;     // 系统级全屏防截屏开关：0-关闭，1-开启

    //默认栏目配置
    @JsonAdapter(ChannelDefaultJsonDeserializer.class)
    private ChannelDefaultData defaultChannel;

    public ChannelDefaultData getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(ChannelDefaultData defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public int getEnableSystemSecurityProtection() {
        return enableSystemSecurityProtection;
    }

    public void setEnableSystemSecurityProtection(int enableSystemSecurityProtection) {
        this.enableSystemSecurityProtection = enableSystemSecurityProtection;
    }

    public String getSyIsOpen() {
        return syIsOpen;
    }

    public void setSyIsOpen(String syIsOpen) {
        this.syIsOpen = syIsOpen;
    }

    public String getSyPosition() {
        return syPosition;
    }

    public void setSyPosition(String syPosition) {
        this.syPosition = syPosition;
    }

    public List<SyChannelBean> getSyChannel() {
        return syChannel;
    }

    public void setSyChannel(List<SyChannelBean> syChannel) {
        this.syChannel = syChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One carousel channel: a name, an id and a code as strings, an int index, and its own list of
     * news items. Fields are written and read in declaration order, and the Parcel constructor
     * called by CREATOR is its only reader.
     */
    public static class SyChannelBean implements Parcelable {
        private String channelName;
        private String channelId;
        private String channelCode;
        /**
         * This plain int is copied through the parcel as is. Nothing in this class changes it or
         * checks its bounds.
         */
        private int currentShowIdx;
        private List<NewsItemBean> newsItemBeans;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public int getCurrentShowIdx() {
            return currentShowIdx;
        }

        public void setCurrentShowIdx(int currentShowIdx) {
            this.currentShowIdx = currentShowIdx;
        }

        public List<NewsItemBean> getNewsItemBeans() {
            return newsItemBeans;
        }

        public void setNewsItemBeans(List<NewsItemBean> newsItemBeans) {
            this.newsItemBeans = newsItemBeans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelName);
            dest.writeString(this.channelId);
            dest.writeString(this.channelCode);
            dest.writeInt(this.currentShowIdx);
            // This typed list is nested inside the channel. Each NewsItemBean writes itself
            // without a class name, so the reader must call NewsItemBean.CREATOR at this same
            // position.
            dest.writeTypedList(this.newsItemBeans);
        }

        public SyChannelBean() {
        }

        /**
         * Reads the three strings, then the int, then the list, exactly matching writeToParcel.
         */
        public SyChannelBean(Parcel in) {
            this.channelName = in.readString();
            this.channelId = in.readString();
            this.channelCode = in.readString();
            this.currentShowIdx = in.readInt();
            this.newsItemBeans = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public static final Creator<SyChannelBean> CREATOR = new Creator<SyChannelBean>() {
            @Override
            public SyChannelBean createFromParcel(Parcel source) {
                return new SyChannelBean(source);
            }

            @Override
            public SyChannelBean[] newArray(int size) {
                return new SyChannelBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is syIsOpen, syPosition, syChannel, enableSystemSecurityProtection,
        // defaultChannel. The Parcel constructor reads the same sequence.
        dest.writeString(this.syIsOpen);
        dest.writeString(this.syPosition);
        dest.writeTypedList(this.syChannel);
        dest.writeInt(this.enableSystemSecurityProtection);
        // writeParcelable records the concrete class name so the reader can find its creator. A
        // null defaultChannel comes back as null.
        dest.writeParcelable(this.defaultChannel, flags);
    }

    public TopNewsInfo() {
    }

    /**
     * This is the only reading path in this class. There is no method to refill an existing
     * instance, so createFromParcel always builds a new one.
     */
    public TopNewsInfo(Parcel in) {
        this.syIsOpen = in.readString();
        this.syPosition = in.readString();
        this.syChannel = in.createTypedArrayList(SyChannelBean.CREATOR);
        this.enableSystemSecurityProtection = in.readInt();
        // ChannelDefaultData's class loader resolves the class name stored by writeParcelable.
        this.defaultChannel = in.readParcelable(ChannelDefaultData.class.getClassLoader());
    }

    public static final Creator<TopNewsInfo> CREATOR = new Creator<TopNewsInfo>() {
        @Override
        public TopNewsInfo createFromParcel(Parcel source) {
            return new TopNewsInfo(source);
        }

        @Override
        public TopNewsInfo[] newArray(int size) {
            return new TopNewsInfo[size];
        }
    };
}
