/*
 * Collects the inputs for loading a channel's carousel list. Only channelId, channelCode and
 * siteCode reach the request map, and each only when non-empty. carouselJsonPath, version and the
 * pull-refresh flag are held for the caller and travel only through the parcel. writeToParcel and
 * the Parcel constructor share one field order, which ends with the boolean stored as a byte.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListParams extends BaseParam {
  // 栏目id
  private String channelId;
  private String channelCode;
  private String siteCode;
  /**
   * Not part of getMap; it is only stored and parcelled.
   */
  private String carouselJsonPath;
  // 上一次轮播更新时间戳
  private long version;
  /**
   * Not sent in the request map; it is only stored and parcelled as a single byte.
   */
  private boolean isPullRefresh;
  
  public CarouseListParams() {}
  
  public String getCarouselJsonPath() {
    return carouselJsonPath;
  }
  
  public String getChannelCode() {
    return channelCode;
  }
  
  public String getChannelId() {
    return channelId;
  }
  
  @Override
  public HashMap<String, String> getMap() {
    super.getMap();
    // null and empty strings are both skipped, so a caller can set just one identifier, such as
    // channelCode alone, and only that key among these three reaches the map.
    if (!TextUtils.isEmpty(channelId)) map.put("channelId", channelId);
    if (!TextUtils.isEmpty(channelCode)) map.put("channelCode", channelCode);
    if (!TextUtils.isEmpty(siteCode)) map.put("siteCode", siteCode);
    return map;
  }
  
  public String getSiteCode() {
    return siteCode;
  }
  
  public long getVersion() {
    return version;
  }
  
  public boolean isPullRefresh() {
    return isPullRefresh;
  }
  
  public void setCarouselJsonPath(String carouselJsonPath) {
    this.carouselJsonPath = carouselJsonPath;
  }
  
  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }
  
  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }
  
  public void setPullRefresh(boolean pullRefresh) {
    isPullRefresh = pullRefresh;
  }
  
  public void setSiteCode(String siteCode) {
    this.siteCode = siteCode;
  }
  
  public void setVersion(long version) {
    this.version = version;
  }
  
  /*----------------Parcelable----------------*/
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.channelId);
    dest.writeString(this.channelCode);
    dest.writeString(this.siteCode);
    dest.writeString(this.carouselJsonPath);
    dest.writeLong(this.version);
    // true is written as byte 1 and false as 0. The constructor turns any non-zero byte back into
    // true.
    dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
  }
  
  public CarouseListParams(Parcel in) {
    super(in);
    this.channelId = in.readString();
    this.channelCode = in.readString();
    this.siteCode = in.readString();
    this.carouselJsonPath = in.readString();
    // The long and the byte come after the four strings, the same order writeToParcel used.
    this.version = in.readLong();
    this.isPullRefresh = in.readByte() != 0;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  public static final Parcelable.Creator<CarouseListParams> CREATOR = new Parcelable.Creator<CarouseListParams>() {
    @Override
    public CarouseListParams createFromParcel(Parcel source) {
      return new CarouseListParams(source);
    }
    
    @Override
    public CarouseListParams[] newArray(int size) {
      return new CarouseListParams[size];
    }
  };
}
