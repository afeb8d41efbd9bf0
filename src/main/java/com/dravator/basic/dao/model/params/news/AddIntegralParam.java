/*
 * Builds an add-integral request tied to a content item and a user, putting only non-empty fields
 * into the parent's map. The stored time field travels through the parcel. The map's time entry is
 * instead read fresh from the clock on each getMap call.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddIntegralParam extends BaseParam {
  // 稿件id
  private String contentId;
  private String userId;
  private String code;
  private String time;
  
  public AddIntegralParam() {}
  
  public String getCode() {
    return code;
  }
  
  public String getContentId() {
    return contentId;
  }
  
  @Override
  public HashMap<String, String> getMap() {
    super.getMap();
    // Uses System.currentTimeMillis at the moment the map is built, so two getMap calls made a
    // second apart give values about 1000 apart; the time field is not read here.
    map.put("time", Long.toString(System.currentTimeMillis()));
    // TextUtils.isEmpty treats both null and "" as empty, so an unset or blank value leaves its
    // key out entirely.
    if (!TextUtils.isEmpty(code)) map.put("code", code);
    if (!TextUtils.isEmpty(userId)) map.put("userId", userId);
    if (!TextUtils.isEmpty(contentId)) map.put("contentId", contentId);
    return map;
  }
  
  public String getTime() {
    return time;
  }
  
  public String getUserId() {
    return userId;
  }
  
  public void setCode(String code) {
    this.code = code;
  }
  
  public void setContentId(String contentId) {
    this.contentId = contentId;
  }
  
  public void setTime(String time) {
    this.time = time;
  }
  
  public void setUserId(String userId) {
    this.userId = userId;
  }
  
  /*----------------Parcelable----------------*/
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Parcel order is code, time, userId, contentId, which differs from the field declaration
    // order. The Parcel constructor must keep this same sequence.
    dest.writeString(this.code);
    dest.writeString(this.time);
    dest.writeString(this.userId);
    dest.writeString(this.contentId);
  }
  
  public AddIntegralParam(Parcel in) {
    super(in);
    this.code = in.readString();
    this.time = in.readString();
    this.userId = in.readString();
    this.contentId = in.readString();
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  public static final Parcelable.Creator<AddIntegralParam> CREATOR = new Parcelable
      .Creator<AddIntegralParam>() {
    @Override
    public AddIntegralParam createFromParcel(Parcel source) {
      return new AddIntegralParam(source);
    }
    
    @Override
    public AddIntegralParam[] newArray(int size) {
      return new AddIntegralParam[size];
    }
  };
}
