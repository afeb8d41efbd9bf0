/*
 * Holds the three texts of a leave-page prompt: the message and the labels for its confirm and
 * cancel choices. All are null until set and are never checked here.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:js stop page unload  prompt
 */
public class XhJsStopUnloadBean {

  private String cancelText;
  private String sureText;
  private String text;

  public String getCancelText() {
    return cancelText;
  }

  public String getSureText() {
    return sureText;
  }

  public String getText() {
    return text;
  }

  public void setCancelText(String cancelText) {
    this.cancelText = cancelText;
  }

  public void setSureText(String sureText) {
    this.sureText = sureText;
  }

  public void setText(String text) {
    this.text = text;
  }
}
