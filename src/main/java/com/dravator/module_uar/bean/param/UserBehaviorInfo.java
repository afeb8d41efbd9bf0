/*
 * Builds a user-behaviour report for one action on top of the UarBaseParams fields. It carries
 * platform, app, user and device ids, the action type, a nested PageInfoBean and BrowseActionBean,
 * a search word, and a focus type and content. Parcelling writes the base fields via super, then
 * these ten values in a fixed order that differs from the declaration order. The Parcel
 * constructor reads them back the same way, rebuilding the two nested beans with their own class
 * loaders. The ActType enum lists action names.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class UserBehaviorInfo extends UarBaseParams {
  /**
   * 动作类型
   */
  private String actType;
  private String platformId;//平台id
  private String appId;//APP编号
  private String userId;//用户id
  private String devId;//设备id
  /**
   * Nested as a Parcelable, so PageInfoBean's own field order becomes part of this class's parcel
   * layout.
   */
  private PageInfoBean pageInfo; // 浏览信息
  private BrowseActionBean browseAction; // 动作行为
  private String searchWord; // 搜素词
  /**
   * A plain int with no range check; it is parcelled with writeInt right after searchWord.
   */
  private int focusType; // 关注类型
  private String focusContent; // 关注内容

  public UserBehaviorInfo() {
  }

  public void setPageInfo(PageInfoBean pageInfo) {
    this.pageInfo = pageInfo;
  }

  public void setPlatformId(String platformId) {
    this.platformId = platformId;
  }

  public void setSearchWord(String searchWord) {
    this.searchWord = searchWord;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getActType() {
    return this.actType;
  }

  public String getAppId() {
    return this.appId;
  }

  public BrowseActionBean getBrowseAction() {
    return this.browseAction;
  }

  public String getDevId() {
    return this.devId;
  }

  public String getFocusContent() {
    return this.focusContent;
  }

  public int getFocusType() {
    return this.focusType;
  }

  public PageInfoBean getPageInfo() {
    return this.pageInfo;
  }

  public String getPlatformId() {
    return this.platformId;
  }

  public String getSearchWord() {
    return this.searchWord;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setActType(final String actType) {
    this.actType = actType;
  }

  public void setAppId(final String appId) {
    this.appId = appId;
  }

  public void setBrowseAction(final BrowseActionBean browseAction) {
    this.browseAction = browseAction;
  }

  public void setDevId(final String devId) {
    this.devId = devId;
  }

  public void setFocusContent(final String focusContent) {
    this.focusContent = focusContent;
  }

  public void setFocusType(final int focusType) {
    this.focusType = focusType;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel layout: base fields, then platformId, appId, userId, devId, actType, pageInfo,
    // browseAction, searchWord, focusType, focusContent. actType is written fifth even though it
    // is declared first.
    super.writeToParcel(dest, flags);
    dest.writeString(this.platformId);
    dest.writeString(this.appId);
    dest.writeString(this.userId);
    dest.writeString(this.devId);
    dest.writeString(this.actType);
    dest.writeParcelable(this.pageInfo, flags);
    dest.writeParcelable(this.browseAction, flags);
    dest.writeString(this.searchWord);
    dest.writeInt(this.focusType);
    dest.writeString(this.focusContent);
  }

  /**
   * Reads in write order; pageInfo and browseAction come back null if they were null when written.
   */
  public UserBehaviorInfo(Parcel in) {
    super(in);
    this.platformId = in.readString();
    this.appId = in.readString();
    this.userId = in.readString();
    this.devId = in.readString();
    this.actType = in.readString();
    // Each nested bean is read with its own class's loader, which lets the parcel resolve
    // PageInfoBean and BrowseActionBean and call their CREATOR fields.
    this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
    this.browseAction = in.readParcelable(BrowseActionBean.class.getClassLoader());
    this.searchWord = in.readString();
    this.focusType = in.readInt();
    this.focusContent = in.readString();
  }

  public static final Creator<UserBehaviorInfo> CREATOR = new Creator<UserBehaviorInfo>() {
    @Override
    public UserBehaviorInfo createFromParcel(Parcel source) {
      return new UserBehaviorInfo(source);
    }

    @Override
    public UserBehaviorInfo[] newArray(int size) {
      return new UserBehaviorInfo[size];
    }
  };


  /**
   * actType is a plain String, so converting a constant with name() gives its exact spelling; for
   * example, ActType.disFocus.name() returns "disFocus".
   */
  public static enum ActType{
    login,
    logout,
    browse,
    search,
    disinterest,
    focus,
    disFocus
  }
}
