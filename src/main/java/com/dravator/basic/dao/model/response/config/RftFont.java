/*
 * Holds twelve string settings, grouped by name into title, tab, list and detail values, and makes
 * them Parcelable. Values come in through the setters or the Parcel constructor. writeToParcel and
 * that constructor must handle the fields in exactly the same sequence, because a Parcel stores
 * them by position with no names. Nothing here parses or validates the strings, and null values
 * come through a round trip unchanged.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class RftFont implements Parcelable {

    /**
     * Every field may be null. The no-arg constructor leaves them all unset, and
     * Parcel.writeString and readString carry null as null.
     */
    private String titleFont;
    private String tabActiveColor;
    private String tabDefaultColor;
    private String tabUnderLineColor;
    private String listLeftLine;
    private String listLabelBg;
    private String listLabelFont;
    private String detailTabUnderLine;
    private String detailDateActive;
    private String detailProgramPlay;
    private String detailVideoPlay;
    private String detailVoicePlay;

    public String getDetailDateActive() {
        return detailDateActive;
    }

    public String getDetailProgramPlay() {
        return detailProgramPlay;
    }

    public String getDetailTabUnderLine() {
        return detailTabUnderLine;
    }

    public String getDetailVideoPlay() {
        return detailVideoPlay;
    }

    public String getDetailVoicePlay() {
        return detailVoicePlay;
    }

    public String getListLabelBg() {
        return listLabelBg;
    }

    public String getListLabelFont() {
        return listLabelFont;
    }

    public String getListLeftLine() {
        return listLeftLine;
    }

    public String getTabActiveColor() {
        return tabActiveColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getTabUnderLineColor() {
        return tabUnderLineColor;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public void setDetailDateActive(String detailDateActive) {
        this.detailDateActive = detailDateActive;
    }

    public void setDetailProgramPlay(String detailProgramPlay) {
        this.detailProgramPlay = detailProgramPlay;
    }

    public void setDetailTabUnderLine(String detailTabUnderLine) {
        this.detailTabUnderLine = detailTabUnderLine;
    }

    public void setDetailVideoPlay(String detailVideoPlay) {
        this.detailVideoPlay = detailVideoPlay;
    }

    public void setDetailVoicePlay(String detailVoicePlay) {
        this.detailVoicePlay = detailVoicePlay;
    }

    public void setListLabelBg(String listLabelBg) {
        this.listLabelBg = listLabelBg;
    }

    public void setListLabelFont(String listLabelFont) {
        this.listLabelFont = listLabelFont;
    }

    public void setListLeftLine(String listLeftLine) {
        this.listLeftLine = listLeftLine;
    }

    public void setTabActiveColor(String tabActiveColor) {
        this.tabActiveColor = tabActiveColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    public void setTabUnderLineColor(String tabUnderLineColor) {
        this.tabUnderLineColor = tabUnderLineColor;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in declaration order, and flags is unused. Adding a field means
     * putting one write here and one read at the same position in the Parcel constructor.
     * Otherwise later values shift: if the read for detailTabUnderLine were removed,
     * detailDateActive would receive the value written for detailTabUnderLine, and each field
     * after it would move by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleFont);
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.tabUnderLineColor);
        dest.writeString(this.listLeftLine);
        dest.writeString(this.listLabelBg);
        dest.writeString(this.listLabelFont);
        dest.writeString(this.detailTabUnderLine);
        dest.writeString(this.detailDateActive);
        dest.writeString(this.detailProgramPlay);
        dest.writeString(this.detailVideoPlay);
        dest.writeString(this.detailVoicePlay);
    }

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public RftFont() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. It expects the Parcel to be
     * positioned at this object's first string and leaves it just past the twelfth.
     */
    public RftFont(Parcel in) {
        this.titleFont = in.readString();
        this.tabActiveColor = in.readString();
        this.tabDefaultColor = in.readString();
        this.tabUnderLineColor = in.readString();
        this.listLeftLine = in.readString();
        this.listLabelBg = in.readString();
        this.listLabelFont = in.readString();
        this.detailTabUnderLine = in.readString();
        this.detailDateActive = in.readString();
        this.detailProgramPlay = in.readString();
        this.detailVideoPlay = in.readString();
        this.detailVoicePlay = in.readString();
    }

    /**
     * Parcelable needs this to unmarshal the class. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of null slots of the requested size.
     */
    public static final Parcelable.Creator<RftFont> CREATOR = new Parcelable.Creator<RftFont>() {
        @Override
        public RftFont createFromParcel(Parcel source) {
            return new RftFont(source);
        }

        @Override
        public RftFont[] newArray(int size) {
            return new RftFont[size];
        }
    };
}
