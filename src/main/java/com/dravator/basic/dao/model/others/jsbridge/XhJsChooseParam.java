/*
 * Extends the SDK's JsChooseParam with two integer limits for choosing media, maxSecond and
 * maxSize. Both are 0 until set, and no range is checked here.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import net.dravator.jssdk.JsChooseParam;

/**
 * <p>
 * Description:choose image or video
 *
 */
public class XhJsChooseParam extends JsChooseParam{

  private int maxSecond;

  private int maxSize;

  public int getMaxSecond() {
    return this.maxSecond;
  }

  public int getMaxSize() {
    return this.maxSize;
  }

  public void setMaxSecond(int maxSecond) {
    this.maxSecond = maxSecond;
  }

  public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
  }
}
