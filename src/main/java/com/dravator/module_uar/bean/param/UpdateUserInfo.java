/*
 * Builds a user-account update report on top of the UarBaseParams fields. It carries an action
 * type, platform, app, user and device ids, a nested DetailBean and three account-metadata
 * strings. Its parcel layout is the base fields first, via super, then its own nine values in the
 * same order in writeToParcel and the Parcel constructor. The detail object travels as a nested
 * Parcelable, as writeParcelable requires.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class UpdateUserInfo extends UarBaseParams {


  private String actType; // 动作类型
  private String platformId; //平台id
  private String appId; //APP编号
  private String userId; //用户id
  private String devId; // 设备id
  private DetailBean detail;
  private String wechatMeta; //微信账号信息
  private String nqqMeta; //qq账号信息
  private String weiboMeta; //微博账号信息

  /**
   * Runs the UarBaseParams constructor, which fills appVersion; every field declared here starts
   * null.
   */
  public UpdateUserInfo() {
  }

  public void setWechatMeta(String wechatMeta) {
    this.wechatMeta = wechatMeta;
  }

  public void setWeiboMeta(String weiboMeta) {
    this.weiboMeta = weiboMeta;
  }

  public String getActType() {
    return this.actType;
  }

  public String getAppId() {
    return this.appId;
  }

  public DetailBean getDetail() {
    return this.detail;
  }

  public String getDevId() {
    return this.devId;
  }

  public String getNqqMeta() {
    return this.nqqMeta;
  }

  public String getPlatformId() {
    return this.platformId;
  }

  public String getUserId() {
    return this.userId;
  }

  public String getWechatMeta() {
    return this.wechatMeta;
  }

  public String getWeiboMeta() {
    return this.weiboMeta;
  }

  public void setActType(final String actType) {
    this.actType = actType;
  }

  public void setAppId(final String appId) {
    this.appId = appId;
  }

  public void setDetail(final DetailBean detail) {
    this.detail = detail;
  }

  public void setDevId(final String devId) {
    this.devId = devId;
  }

  public void setNqqMeta(final String nqqMeta) {
    this.nqqMeta = nqqMeta;
  }

  public void setPlatformId(final String platformId) {
    this.platformId = platformId;
  }

  public void setUserId(final String userId) {
    this.userId = userId;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base values come first, then actType through devId, the detail Parcelable and the three meta
    // strings. The Parcel constructor reads the same sequence.
    super.writeToParcel(dest, flags);
    dest.writeString(this.actType);
    dest.writeString(this.platformId);
    dest.writeString(this.appId);
    dest.writeString(this.userId);
    dest.writeString(this.devId);
    // A null detail is allowed: writeParcelable writes a null marker and readParcelable returns
    // null for it.
    dest.writeParcelable(this.detail, flags);
    dest.writeString(this.wechatMeta);
    dest.writeString(this.nqqMeta);
    dest.writeString(this.weiboMeta);
  }

  public UpdateUserInfo(Parcel in) {
    super(in);
    this.actType = in.readString();
    this.platformId = in.readString();
    this.appId = in.readString();
    this.userId = in.readString();
    this.devId = in.readString();
    // DetailBean's class loader is passed so the nested object can be located and rebuilt through
    // its own CREATOR.
    this.detail = in.readParcelable(DetailBean.class.getClassLoader());
    this.wechatMeta = in.readString();
    this.nqqMeta = in.readString();
    this.weiboMeta = in.readString();
  }

  /**
   * Kept in this class so unpacking yields an UpdateUserInfo with its subclass fields, not only
   * the base ones.
   */
  public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
    @Override
    public UpdateUserInfo createFromParcel(Parcel source) {
      return new UpdateUserInfo(source);
    }

    @Override
    public UpdateUserInfo[] newArray(int size) {
      return new UpdateUserInfo[size];
    }
  };
}
