/*
 * Base class for the report parameter types, holding the SDK version string, the app version and a
 * LoginBehavior context. It defines the first part of each subclass parcel. The shown subclasses
 * call super.writeToParcel and super(in) before handling their own fields, so these three values
 * lead their parcels.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import util.common.SdkInit;

public class UarBaseParams implements Parcelable {

  private String sdkVersion = "1.0.0"; //SDK语义化版本号
  private String appVersion; //客户端版本号
  private LoginBehavior context;

  /**
   * Looks up the app version through SdkInit's app context on each construction. This runs for
   * every subclass built with a no-argument constructor, but not for the Parcel constructor, which
   * takes appVersion from the parcel.
   */
  public UarBaseParams(){
    appVersion = SdkInit.getVersionName(SdkInit.getAppContext());
  }

  public String getAppVersion() {
    return this.appVersion;
  }

  public LoginBehavior getContext() {
    return this.context;
  }

  public String getSdkVersion() {
    return this.sdkVersion;
  }

  public void setAppVersion(final String appVersion) {
    this.appVersion = appVersion;
  }

  public void setContext(final LoginBehavior context) {
    this.context = context;
  }

  public void setSdkVersion(final String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.sdkVersion);
    dest.writeString(this.appVersion);
    // writeParcelable records the class of context so readParcelable can rebuild it; a null
    // context is written and read back as null.
    dest.writeParcelable(this.context, flags);
  }

  public UarBaseParams(Parcel in) {
    this.sdkVersion = in.readString();
    this.appVersion = in.readString();
    // LoginBehavior's class loader lets the parcel find that class when unpacking.
    this.context = in.readParcelable(LoginBehavior.class.getClassLoader());
  }

  public static final Creator<UarBaseParams> CREATOR = new Creator<UarBaseParams>() {
    @Override
    public UarBaseParams createFromParcel(Parcel source) {
      return new UarBaseParams(source);
    }

    @Override
    public UarBaseParams[] newArray(int size) {
      return new UarBaseParams[size];
    }
  };
}
