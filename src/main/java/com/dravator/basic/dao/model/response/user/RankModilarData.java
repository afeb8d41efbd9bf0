/*
 * Holds a town or street with its nested list of cottages, so the whole structure can cross
 * Android components in a single Parcel. writeToParcel writes id, displayName, template and then
 * the cottage list, whose entries each write their own id and title through CottagesBean. The
 * Parcel constructor reads the same sequence back. Both classes keep their read and write order in
 * step, and the outer class depends on CottagesBean.CREATOR to rebuild the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A town or street a user can bind to, with its cottages.
 */
public class RankModilarData implements Parcelable {

    /**
     * Stored as a long, so it is written and read with the long methods. Using the int methods on
     * either side would misalign everything after it.
     */
    private long id;
    private String displayName;
    private String template;
    private List<CottagesBean> modilarrankCottageVos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public void setModilarrankCottageVos(List<CottagesBean> modilarrankCottageVos) {
        this.modilarrankCottageVos = modilarrankCottageVos;
    }

    public RankModilarData() {
    }

    public RankModilarData(Parcel in) {
        this.id = in.readLong();
        this.displayName = in.readString();
        this.template = in.readString();
        // Builds a new ArrayList through CottagesBean.CREATOR; a list written as null comes back
        // as null.
        this.modilarrankCottageVos = in.createTypedArrayList(CottagesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.displayName);
        dest.writeString(this.template);
        dest.writeTypedList(this.modilarrankCottageVos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RankModilarData> CREATOR = new Parcelable.Creator<RankModilarData>() {
        @Override
        public RankModilarData createFromParcel(Parcel source) {
            return new RankModilarData(source);
        }

        @Override
        public RankModilarData[] newArray(int size) {
            return new RankModilarData[size];
        }
    };

    /**
     * A cottage of a street.
     */
    public static class CottagesBean implements Parcelable {

        /**
         * Also a long, so the same long read and write pair applies here.
         */
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CottagesBean() {
        }

        /**
         * Reads id before title, matching the order in which writeToParcel writes them.
         */
        public CottagesBean(Parcel in) {
            this.id = in.readLong();
            this.title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class passes this public static CREATOR to createTypedArrayList to rebuild its
         * cottage list.
         */
        public static final Parcelable.Creator<CottagesBean> CREATOR = new Parcelable.Creator<CottagesBean>() {
            @Override
            public CottagesBean createFromParcel(Parcel source) {
                return new CottagesBean(source);
            }

            @Override
            public CottagesBean[] newArray(int size) {
                return new CottagesBean[size];
            }
        };
    }
}
