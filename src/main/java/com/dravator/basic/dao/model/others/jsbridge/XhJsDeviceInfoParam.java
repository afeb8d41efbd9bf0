/*
 * Wraps a single XhJsDeviceInfoBean under the name deviceInfo, which stays null until
 * setDeviceInfo is called.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:deviceBean param
 */
public class XhJsDeviceInfoParam {

  private XhJsDeviceInfoBean deviceInfo;

  public XhJsDeviceInfoBean getDeviceInfo() {
    return deviceInfo;
  }

  public void setDeviceInfo(XhJsDeviceInfoBean deviceInfo) {
    this.deviceInfo = deviceInfo;
  }
}
