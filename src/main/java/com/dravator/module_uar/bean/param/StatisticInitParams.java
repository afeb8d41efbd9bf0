/*
 * Holds four strings (os, time, appSecret and packageName) and passes them as a Parcelable. It
 * does not extend UarBaseParams, so its parcel layout is just these four strings in the order
 * writeToParcel lists them. The Parcel constructor repeats that order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticInitParams implements Parcelable {

  private String os;
  /**
   * time is a String here, unlike the long timestamp in PushNewsParams, so its format is whatever
   * the caller passes to setTime.
   */
  private String time;
  private String appSecret;
  private String packageName;

  public StatisticInitParams() {
  }

  public String getAppSecret() {
    return this.appSecret;
  }

  public String getOs() {
    return this.os;
  }

  public String getPackageName() {
    return this.packageName;
  }

  public String getTime() {
    return this.time;
  }

  public void setAppSecret(final String appSecret) {
    this.appSecret = appSecret;
  }

  public void setOs(final String os) {
    this.os = os;
  }

  public void setPackageName(final String packageName) {
    this.packageName = packageName;
  }

  public void setTime(final String time) {
    this.time = time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order os, time, appSecret, packageName must match the Parcel constructor. A swap
    // would silently put values into a neighbouring field, since all four are strings.
    dest.writeString(this.os);
    dest.writeString(this.time);
    dest.writeString(this.appSecret);
    dest.writeString(this.packageName);
  }

  public StatisticInitParams(Parcel in) {
    this.os = in.readString();
    this.time = in.readString();
    this.appSecret = in.readString();
    this.packageName = in.readString();
  }

  public static final Creator<StatisticInitParams> CREATOR = new Creator<StatisticInitParams>() {
    @Override
    public StatisticInitParams createFromParcel(Parcel source) {
      return new StatisticInitParams(source);
    }

    @Override
    public StatisticInitParams[] newArray(int size) {
      return new StatisticInitParams[size];
    }
  };
}
