/*
 * Describes the device and the running app for a page, with every value held as a String and no
 * logic beyond getters and setters. XhJsDeviceInfoParam wraps one instance under the name
 * deviceInfo.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * <p>
 * Description:get device info
 */
public class XhJsDeviceInfoBean {

  /**
   * A height kept as text, not a number, so a caller that needs pixels must parse it and handle
   * null.
   */
  private String appStatusBarHeight;
  private String appid;
  /**
   * Also text; no true/false parsing happens in this class.
   */
  private String debug;
  private String device_token;
  private String program_name;
  private String program_version;
  private String system;
  /**
   * A free-form String stored as given; the bean does not split it or check its contents.
   */
  private String types;

  public String getAppStatusBarHeight() {
    return appStatusBarHeight;
  }

  public String getAppid() {
    return appid;
  }

  public String getDebug() {
    return debug;
  }

  public String getDevice_token() {
    return device_token;
  }

  public String getProgram_name() {
    return program_name;
  }

  public String getProgram_version() {
    return program_version;
  }

  public String getSystem() {
    return system;
  }

  public String getTypes() {
    return types;
  }

  public void setAppStatusBarHeight(String appStatusBarHeight) {
    this.appStatusBarHeight = appStatusBarHeight;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public void setDebug(String debug) {
    this.debug = debug;
  }

  public void setDevice_token(String device_token) {
    this.device_token = device_token;
  }

  public void setProgram_name(String program_name) {
    this.program_name = program_name;
  }

  public void setProgram_version(String program_version) {
    this.program_version = program_version;
  }

  public void setSystem(String system) {
    this.system = system;
  }

  public void setTypes(String types) {
    this.types = types;
  }
}
