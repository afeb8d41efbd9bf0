/*
 * Packages a push report (platform, app, user, device, content id and title, login type and a long
 * timestamp) on top of the shared UarBaseParams fields, and parcels it. The base class writes and
 * reads its part first. So writeToParcel and the Parcel constructor both begin with the super call
 * and then handle their own eight fields in one fixed order. The public no-argument constructor
 * also runs the base constructor, which fills appVersion.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class PushNewsParams extends UarBaseParams {

  public static final int LAUNCHING = 1; // 已推送
  public static final int LAUNCHED = 2; // 打开
  private String platformId;//平台
  private String appId;//客户端
  private String userId;//用户id
  private String devId; // 设备id
  private String contentId;//稿件id
  private String title;//稿件标题
  private int loginType; // 登录方式
  /**
   * Stored as a long and parcelled with writeLong and readLong, so values beyond the int range
   * survive the round trip.
   */
  private long time; // 时间戳

  public PushNewsParams() {
  }

  public String getAppId() {
    return this.appId;
  }

  public String getContentId() {
    return this.contentId;
  }

  public String getDevId() {
    return this.devId;
  }

  public int getLoginType() {
    return this.loginType;
  }

  public String getPlatformId() {
    return this.platformId;
  }

  public long getTime() {
    return this.time;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setAppId(final String appId) {
    this.appId = appId;
  }

  public void setContentId(final String contentId) {
    this.contentId = contentId;
  }

  public void setDevId(final String devId) {
    this.devId = devId;
  }

  public void setLoginType(final int loginType) {
    this.loginType = loginType;
  }

  public void setPlatformId(final String platformId) {
    this.platformId = platformId;
  }

  public void setTime(final long time) {
    this.time = time;
  }

  public void setTitle(final String title) {
    this.title = title;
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
    // Base fields go first; the Parcel constructor calls super(in) before its own reads, and both
    // sides must keep this split to stay aligned.
    super.writeToParcel(dest, flags);
    dest.writeString(this.platformId);
    dest.writeString(this.appId);
    dest.writeString(this.userId);
    dest.writeString(this.devId);
    dest.writeString(this.contentId);
    dest.writeString(this.title);
    dest.writeInt(this.loginType);
    dest.writeLong(this.time);
  }

  /**
   * Consumes the base class's three values through super(in). It then reads the rest in write
   * order: six strings, loginType, then time.
   */
  public PushNewsParams(Parcel in) {
    super(in);
    this.platformId = in.readString();
    this.appId = in.readString();
    this.userId = in.readString();
    this.devId = in.readString();
    this.contentId = in.readString();
    this.title = in.readString();
    this.loginType = in.readInt();
    this.time = in.readLong();
  }

  /**
   * Declared here rather than inherited, so that unpacking builds a PushNewsParams and reads the
   * subclass fields after the base ones.
   */
  public static final Creator<PushNewsParams> CREATOR = new Creator<PushNewsParams>() {
    @Override
    public PushNewsParams createFromParcel(Parcel source) {
      return new PushNewsParams(source);
    }

    @Override
    public PushNewsParams[] newArray(int size) {
      return new PushNewsParams[size];
    }
  };
}
