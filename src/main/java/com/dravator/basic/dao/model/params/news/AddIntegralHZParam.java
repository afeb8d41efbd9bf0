/*
 * A plain holder for an object id, task id, timestamp and sign; it is not Parcelable and builds no
 * request map, and its timestamp starts at the construction time in epoch milliseconds unless
 * setTimeStamp replaces it.
 */
package com.dravator.basic.dao.model.params.news;

public class AddIntegralHZParam {
  private String objectId;
  private int taskId;
  private long timeStamp;
  private String sign;
  
  public AddIntegralHZParam() {
    timeStamp = System.currentTimeMillis();
  }
  
  public String getObjectId() {
    return objectId;
  }
  
  public int getTaskId() {
    return taskId;
  }
  
  public long getTimeStamp() {
    return timeStamp;
  }
  
  public String getSign() {
    return sign;
  }
  
  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }
  
  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }
  
  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }
  
  public void setSign(String sign) {
    this.sign = sign;
  }
}
