/*
 * Holds the three text parts of a message request, the body, sms and subject. All three are
 * Strings that stay null until set, and the class does no checks or formatting.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:open message votes
 */
public class XhJsMakeMsmBean {

  private String messageBody;

  private String sms;

  private String subject;

  public String getMessageBody() {
    return messageBody;
  }

  public String getSms() {
    return sms;
  }

  public String getSubject() {
    return subject;
  }

  public void setMessageBody(String messageBody) {
    this.messageBody = messageBody;
  }

  public void setSms(String sms) {
    this.sms = sms;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }
}
