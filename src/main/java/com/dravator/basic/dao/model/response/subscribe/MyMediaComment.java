/*
 * Holds one comment record, plus a nested list of more records of the same type, as a paged list
 * response, and moves it between Android components through a Parcel. Fields are filled by setters
 * or by the Parcel constructor. writeToParcel and that constructor must handle the base-class data
 * first and then the fields in one fixed order; otherwise every later value is read into the wrong
 * field. getRegion is the only derived value: it reads the app-wide AppThemeInstance to decide
 * whether to show the commenter's location, and at what granularity.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.List;

public class MyMediaComment extends BaseListResponse {

    private String content;
    private String contentId;
    private String contentTitle;
    private String state;
    private int contentType;
    private String createTime;
    private String id;
    private String province;
    private String city;
    private String county;
    private int mListpattern;
    private int level;
    /**
     * Child records of the same type. They are parcelled recursively through CREATOR, so each
     * child carries its own list.
     */
    private List<MyMediaComment> list;

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCounty() {
        return county;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public List<MyMediaComment> getList() {
        return list;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns null when AppThemeInstance says regions are hidden or when the configured level is
     * not 1, 2 or 3, so callers must handle null. Level 1 gives the province, or the "未知" text
     * when the province is null or empty. Level 2 gives the city plus a suffix, so city A becomes
     * "A市", unless the city equals "内网IP", which maps to "未知". Level 3 appends its suffix to the
     * county as it stands.
     */
    public String getRegion() {
        if (AppThemeInstance.getInstance().isShowRegion()) {
            int regionLevel = AppThemeInstance.getInstance().getRegionLevel();
            switch (regionLevel) {
                case 1:
                    return TextUtils.isEmpty(getProvince()) ? "未知" : getProvince();
                case 2:
                    return TextUtils.equals(getCity(), "内网IP") ? "未知" : getCity() + "市";
                case 3:
                    return getCounty() + "区县";
                default:
                    return null;
            }
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MyMediaComment> list) {
        this.list = list;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public MyMediaComment() {
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first. The Parcel constructor calls super(in) first to match.
        super.writeToParcel(dest, flags);
        // The child list is written before the scalar fields. A null list is written as a marker,
        // so createTypedArrayList reads back null, not an empty list.
        dest.writeTypedList(this.list);
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.state);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both.
     */
    public MyMediaComment(Parcel in) {
        super(in);
        // Uses this class's own CREATOR, so nested comments are rebuilt recursively.
        this.list = in.createTypedArrayList(MyMediaComment.CREATOR);
        this.content = in.readString();
        this.contentId = in.readString();
        this.contentTitle = in.readString();
        this.mListpattern = in.readInt();
        this.state = in.readString();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.id = in.readString();
        this.level = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
    }

    /**
     * Parcelable requires this for Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MyMediaComment> CREATOR = new Parcelable.Creator<MyMediaComment>() {
        @Override
        public MyMediaComment createFromParcel(Parcel source) {
            return new MyMediaComment(source);
        }

        @Override
        public MyMediaComment[] newArray(int size) {
            return new MyMediaComment[size];
        }
    };
}
