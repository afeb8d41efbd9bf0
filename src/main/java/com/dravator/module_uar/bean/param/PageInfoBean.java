/*
 * Holds ten String and two int fields describing one page or piece of content: channel, section,
 * content and media ids, title, URL, publish time, content type, live state and parent id. It
 * passes them between Android components as a Parcelable. Callers fill it through the setters or
 * the title-only constructor, and the Parcel constructor and CREATOR rebuild it on the receiving
 * side. UserBehaviorInfo nests it, so this layout is also part of that class's parcel.
 * writeToParcel and the Parcel constructor must walk the twelve fields in the same order, which
 * differs from the declaration order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfoBean implements Parcelable {

  //频道名称
  private String channelName;
  //节标题
  private String title;
  //稿件id
  private String contentId;
  //频道id
  private String channelId;
  //所在栏目
  private String groupName;
  //模块英文名
  private String moduleCode;
  //广电节目id
  private String mediaId;
  //访问url
  private String url;
  //稿件类别
  private int contentType;
  //直播状态
  private int liveState;
  //稿件发布时间
  private String pubTime;
  private String parentId;

  /**
   * Reads fields in exactly the sequence writeToParcel writes them: nine strings, the two ints,
   * then parentId last. Inserting or reordering a read here without the matching write shifts
   * every later value into the wrong field.
   */
  public PageInfoBean(Parcel parcel) {
    moduleCode = parcel.readString();
    groupName = parcel.readString();
    channelId = parcel.readString();
    channelName = parcel.readString();
    contentId = parcel.readString();
    mediaId = parcel.readString();
    title = parcel.readString();
    url = parcel.readString();
    pubTime = parcel.readString();
    contentType = parcel.readInt();
    liveState = parcel.readInt();
    parentId = parcel.readString();
  }

  /**
   * Parcel unpacking looks up this static field by name, so it must stay public static final and
   * be called CREATOR. UserBehaviorInfo's readParcelable reaches this class through it.
   */
  public static final Creator<PageInfoBean> CREATOR = new Creator<PageInfoBean>() {
    @Override
    public PageInfoBean createFromParcel(Parcel parcel) {
      return new PageInfoBean(parcel);
    }

    @Override
    public PageInfoBean[] newArray(int i) {
      // The returned array holds only nulls; it is sized for bulk reads such as typed arrays.
      return new PageInfoBean[i];
    }
  };


  public void setTitle(final String title) {
    this.title = title;
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  public String getChannelId() {
    return this.channelId;
  }

  public String getChannelName() {
    return this.channelName;
  }

  public String getContentId() {
    return this.contentId;
  }

  public int getContentType() {
    return this.contentType;
  }

  public String getGroupName() {
    return this.groupName;
  }

  public int getLiveState() {
    return this.liveState;
  }

  public String getMediaId() {
    return this.mediaId;
  }

  public String getModuleCode() {
    return this.moduleCode;
  }

  public String getParentId() {
    return this.parentId;
  }

  public String getPubTime() {
    return this.pubTime;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }

  public void setChannelId(final String channelId) {
    this.channelId = channelId;
  }

  public void setChannelName(final String channelName) {
    this.channelName = channelName;
  }

  public void setContentId(final String contentId) {
    this.contentId = contentId;
  }

  public void setContentType(final int contentType) {
    this.contentType = contentType;
  }

  public void setGroupName(final String groupName) {
    this.groupName = groupName;
  }

  public void setLiveState(final int liveState) {
    this.liveState = liveState;
  }

  public void setMediaId(final String mediaId) {
    this.mediaId = mediaId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // This order is the wire format: strings from moduleCode to pubTime, then contentType and
    // liveState as ints, then parentId. The flags argument goes unused because no field here is
    // itself a Parcelable.
    parcel.writeString(moduleCode);
    parcel.writeString(groupName);
    parcel.writeString(channelId);
    parcel.writeString(channelName);
    parcel.writeString(contentId);
    parcel.writeString(mediaId);
    parcel.writeString(title);
    parcel.writeString(url);
    parcel.writeString(pubTime);
    parcel.writeInt(contentType);
    parcel.writeInt(liveState);
    parcel.writeString(parentId);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  public void setModuleCode(final String moduleCode) {
    this.moduleCode = moduleCode;
  }

  public void setParentId(final String parentId) {
    this.parentId = parentId;
  }

  public void setPubTime(final String pubTime) {
    this.pubTime = pubTime;
  }

  /**
   * Leaves every String null and both ints at 0. writeString accepts null, so an empty bean still
   * parcels and reads back with the same nulls.
   */
  public PageInfoBean(){}

  /**
   * Sets only the title; the other fields keep the same defaults as the no-argument constructor.
   */
  public PageInfoBean(final String title) {
    this.title = title;
  }
}
