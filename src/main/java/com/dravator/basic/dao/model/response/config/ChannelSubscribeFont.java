/*
 * Holds the strings that style the channel subscription screen, one per field, and carries them
 * across Android Parcel boundaries. Getters and setters each read or write one field;
 * writeToParcel, the Parcel constructor and CREATOR form one round trip that works only while all
 * eight strings are written and read in the same order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelSubscribeFont implements Parcelable {

    //标题文字  顶部
    private String titleFont;
    //编辑按钮文字
    private String editBtn;
    //完成按钮文字
    private String finishBtn;
    //选择+管理的图标颜色
    private String tabNameFont;
    //下划线
    private String tabUnderLine;
    //+-按钮上的点
    private String tabDot;
    //GroupName的文字颜色  大栏目
    private String groupNameFont;
    //Tab的字体颜色  小栏目
    private String groupTabFont;

    public String getEditBtn() {
        return editBtn;
    }

    public String getFinishBtn() {
        return finishBtn;
    }

    public String getGroupNameFont() {
        return groupNameFont;
    }

    public String getGroupTabFont() {
        return groupTabFont;
    }

    public String getTabDot() {
        return tabDot;
    }

    public String getTabNameFont() {
        return tabNameFont;
    }

    public String getTabUnderLine() {
        return tabUnderLine;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public void setEditBtn(String editBtn) {
        this.editBtn = editBtn;
    }

    public void setFinishBtn(String finishBtn) {
        this.finishBtn = finishBtn;
    }

    public void setGroupNameFont(String groupNameFont) {
        this.groupNameFont = groupNameFont;
    }

    public void setGroupTabFont(String groupTabFont) {
        this.groupTabFont = groupTabFont;
    }

    public void setTabDot(String tabDot) {
        this.tabDot = tabDot;
    }

    public void setTabNameFont(String tabNameFont) {
        this.tabNameFont = tabNameFont;
    }

    public void setTabUnderLine(String tabUnderLine) {
        this.tabUnderLine = tabUnderLine;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleFont);
        dest.writeString(this.editBtn);
        dest.writeString(this.finishBtn);
        dest.writeString(this.tabNameFont);
        dest.writeString(this.tabUnderLine);
        dest.writeString(this.tabDot);
        dest.writeString(this.groupNameFont);
        dest.writeString(this.groupTabFont);
    }

    /**
     * The Android Parcelable contract requires this; the framework calls createFromParcel to
     * rebuild one object and newArray to size typed arrays.
     */
    public static final Creator<ChannelSubscribeFont> CREATOR = new Creator<ChannelSubscribeFont>() {
        @Override
        public ChannelSubscribeFont createFromParcel(Parcel source) {
            return new ChannelSubscribeFont(source);
        }

        @Override
        public ChannelSubscribeFont[] newArray(int size) {
            return new ChannelSubscribeFont[size];
        }
    };

    /**
     * Every field stays null until a setter or the Parcel constructor fills it.
     */
    public ChannelSubscribeFont() {
    }

    public ChannelSubscribeFont(Parcel in) {
        this.titleFont = in.readString();
        this.editBtn = in.readString();
        this.finishBtn = in.readString();
        this.tabNameFont = in.readString();
        this.tabUnderLine = in.readString();
        this.tabDot = in.readString();
        this.groupNameFont = in.readString();
        this.groupTabFont = in.readString();
    }
}
