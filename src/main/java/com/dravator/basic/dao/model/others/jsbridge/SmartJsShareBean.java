/*
 * Stores share data for a smart-layout page. It holds a title, a brief, an image link, target URLs
 * and flags, all as Strings that stay null until set. Every field has a plain getter and setter
 * and the class has no logic of its own. Any meaning read from values such as showShareButton or
 * updateShareData comes from whoever consumes them.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:智能化排版 分享上报
 */
public class SmartJsShareBean {

  private String brief; //简介
  private String contentURL; // 分享的跳转地址
  private String content_title; // 分享的文章标题
  private String content_type; // 文章类型
  private String imageLink;  //分享的链接
  /**
   * Kept as a String rather than a boolean, so whatever text is set is stored unparsed.
   */
  private String showShareButton;  //是否显示分享按钮
  private String title;  //分享标题
  private String updateShareData;
  /**
   * Separate from contentURL; nothing here keeps the two in step, so setting one leaves the other
   * unchanged.
   */
  private String url;  //分享链接

  public String getBrief() {
    return brief;
  }

  public String getContentURL() {
    return contentURL;
  }

  public String getContent_title() {
    return content_title;
  }

  public String getContent_type() {
    return content_type;
  }

  public String getImageLink() {
    return imageLink;
  }

  public String getShowShareButton() {
    return showShareButton;
  }

  public String getTitle() {
    return title;
  }

  public String getUpdateShareData() {
    return updateShareData;
  }

  public String getUrl() {
    return url;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public void setContentURL(String contentURL) {
    this.contentURL = contentURL;
  }

  public void setContent_title(String content_title) {
    this.content_title = content_title;
  }

  public void setContent_type(String content_type) {
    this.content_type = content_type;
  }

  public void setImageLink(String imageLink) {
    this.imageLink = imageLink;
  }

  public void setShowShareButton(String showShareButton) {
    this.showShareButton = showShareButton;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdateShareData(String updateShareData) {
    this.updateShareData = updateShareData;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
