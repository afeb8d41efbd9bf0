/*
 * Extends the SDK's JsShare with a cover image URL, a poster image URL, a time string and a
 * sharePoster flag. sharePoster is a primitive boolean, so it reads false until set, while the
 * String fields stay null.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import net.dravator.jssdk.JsShare;

/**
 * <p>
 * Description:share bean
 * <p>
 */
public class XhJsShareData extends JsShare {

  private String coverImageUrl;
  private String posterImageUrl;
  private boolean sharePoster;
  private String time;

  public String getCoverImageUrl() {
    return coverImageUrl;
  }

  public String getPosterImageUrl() {
    return posterImageUrl;
  }

  public String getTime() {
    return time;
  }

  public boolean isSharePoster() {
    return sharePoster;
  }

  public void setCoverImageUrl(String coverImageUrl) {
    this.coverImageUrl = coverImageUrl;
  }

  public void setPosterImageUrl(String posterImageUrl) {
    this.posterImageUrl = posterImageUrl;
  }

  public void setSharePoster(boolean sharePoster) {
    this.sharePoster = sharePoster;
  }

  public void setTime(String time) {
    this.time = time;
  }
}
