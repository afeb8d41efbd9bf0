/*
 * Holds the data for one sent gift (sender id, name and avatar, gift id, name and image, timings
 * and several counts) and carries it across Android Parcel boundaries. It extends GiftModel and
 * overrides the id, stay-time, show-time and send-size accessors. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel stores values
 * without names.
 */
package com.dravator.basic.core.widget.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

import gift.GiftModel;

public class SendGiftBean extends GiftModel implements Parcelable {

  private String userId;

  private String giftId;

  private String userName;

  private String giftName;

  private String giftImg;

  private long giftStayTime;

  private long ShowTime;

  /**
   * Starts at 1 for objects built with either the empty or the seven-argument constructor; the
   * Parcel constructor replaces it with the value that was written.
   */
  private int giftSendSize = 1;

  private int groupNum;

  private int totalNum;

  private int presentNum;

  private int presentSort;

  private int presentType;

  private boolean fromIM;

  private String headImg;

  /**
   * Leaves every reference null, every number zero and fromIM false, except giftSendSize, which is
   * 1; callers fill the fields through the setters.
   */
  public SendGiftBean() {
  }

  @Override
  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setPresentNum(int presentNum) {
    this.presentNum = presentNum;
  }

  @Override
  public void setGiftStayTime(long giftStayTime) {
    this.giftStayTime = giftStayTime;
  }

  @Override
  public void setShowTime(long showTime) {
    ShowTime = showTime;
  }

  public void setPresentSort(int presentSort) {
    this.presentSort = presentSort;
  }

  public void setPresentType(int presentType) {
    this.presentType = presentType;
  }

  @Override
  public int getGiftSendSize() {
    return giftSendSize;
  }

  public void setTotalNum(int totalNum) {
    this.totalNum = totalNum;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public void setGiftSendSize(int giftSendSize) {
    this.giftSendSize = giftSendSize;
  }

  public String getGiftImg() {
    return giftImg;
  }

  public String getGiftName() {
    return giftName;
  }

  @Override
  public String getGiftId() {
    return giftId;
  }

  public int getGroupNum() {
    return groupNum;
  }

  public String getHeadImg() {
    return headImg;
  }

  @Override
  public long getShowTime() {
    return ShowTime;
  }

  public int getPresentNum() {
    return presentNum;
  }

  public int getPresentSort() {
    return presentSort;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  public int getPresentType() {
    return presentType;
  }

  public int getTotalNum() {
    return totalNum;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isFromIM() {
    return fromIM;
  }

  public void setFromIM(boolean fromIM) {
    this.fromIM = fromIM;
  }

  public void setGiftImg(String giftImg) {
    this.giftImg = giftImg;
  }

  @Override
  public void setGiftId(String giftId) {
    this.giftId = giftId;
  }

  public void setGiftName(String giftName) {
    this.giftName = giftName;
  }

  /**
   * Parcel uses this to rebuild instances; createFromParcel delegates to the Parcel constructor,
   * so that constructor's read order decides whether the values land in the right fields.
   */
  public static final Creator<SendGiftBean> CREATOR = new Creator<SendGiftBean>() {
    @Override
    public SendGiftBean createFromParcel(Parcel source) {
      return new SendGiftBean(source);
    }

    @Override
    public SendGiftBean[] newArray(int size) {
      return new SendGiftBean[size];
    }
  };

  @Override
  public int describeContents() {
    // No field is a file descriptor or similar special object (all are strings, primitives or a
    // byte), so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(userId);
    parcel.writeString(giftId);
    parcel.writeString(userName);
    parcel.writeString(giftName);
    parcel.writeString(giftImg);
    parcel.writeLong(giftStayTime);
    parcel.writeInt(giftSendSize);
    parcel.writeInt(presentType);
    parcel.writeInt(presentNum);
    parcel.writeInt(presentSort);
    // A boolean goes in as a byte of 1 or 0; the reader treats any non-zero byte as true.
    parcel.writeByte((byte) (fromIM ? 1 : 0));
    parcel.writeString(headImg);
    parcel.writeInt(groupNum);
    parcel.writeInt(totalNum);
    parcel.writeLong(ShowTime);
  }

  public void setGroupNum(int groupNum) {
    this.groupNum = groupNum;
  }

  public void setHeadImg(String headImg) {
    this.headImg = headImg;
  }

  @Override
  public long getGiftStayTime() {
    return giftStayTime;
  }

  /**
   * Fields not passed here (headImg, fromIM, show time, group, total, count and sort numbers) keep
   * their defaults of null, false or 0, while giftSendSize stays 1.
   */
  public SendGiftBean(String userId, String giftId, String userName, String giftName, String giftImg, int presentType, long giftStayTime) {
    this.userId = userId;
    this.giftId = giftId;
    this.userName = userName;
    this.giftName = giftName;
    this.giftImg = giftImg;
    this.giftStayTime = giftStayTime;
    this.presentType = presentType;
  }

  /**
   * Reads back in the order writeToParcel wrote. A mismatch shifts every later value into the
   * wrong field; for example, swapping the presentType and presentNum reads would store the count
   * as the type.
   */
  public SendGiftBean(Parcel in) {
    this.userId = in.readString();
    this.giftId = in.readString();
    this.userName = in.readString();
    this.giftName = in.readString();
    this.giftImg = in.readString();
    this.giftStayTime = in.readLong();
    this.giftSendSize = in.readInt();
    this.presentType = in.readInt();
    this.presentNum = in.readInt();
    this.presentSort = in.readInt();
    this.fromIM = in.readByte() != 0;
    this.headImg = in.readString();
    this.groupNum = in.readInt();
    this.totalNum = in.readInt();
    this.ShowTime = in.readLong();
  }

}
