/*
 * Plain data holder for one task rule with these values: points, name, code, limit count and unit,
 * two description strings, an id, a limit modification flag, a remark, a power value and a site
 * id. It has only getters and setters, with no checks, defaults or derived values. It is not
 * Parcelable or Serializable. IntegralTaskResponse keeps a list of these.
 */
package com.dravator.basic.dao.model.response.integral;

public class IntegralTaskData {
    /**
     * No constructor sets anything, so every int field starts at 0 and every String field at null
     * until its setter runs.
     */
    private int integral;
    private String name;
    private String code;
    private int limitCount;
    private String integralTypeDescribe;
    private String limitTypeDescribe;
    private String id;
    /**
     * An int, unlike the string-typed id and siteId, so an unset flag reads as 0 rather than null.
     */
    private int limitModifyFlag;
    private String limitUnit;
    private String remark;
    private int power;
    private String siteId;

    public void setIntegral(int integral) {
        this.integral = integral;
    }


    public int getIntegral() {
        return integral;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }


    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }


    public int getLimitCount() {
        return limitCount;
    }


    public void setIntegralTypeDescribe(String integralTypeDescribe) {
        this.integralTypeDescribe = integralTypeDescribe;
    }


    public String getIntegralTypeDescribe() {
        return integralTypeDescribe;
    }


    public void setLimitTypeDescribe(String limitTypeDescribe) {
        this.limitTypeDescribe = limitTypeDescribe;
    }


    public String getLimitTypeDescribe() {
        return limitTypeDescribe;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }


    public void setLimitModifyFlag(int limitModifyFlag) {
        this.limitModifyFlag = limitModifyFlag;
    }


    public int getLimitModifyFlag() {
        return limitModifyFlag;
    }


    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }


    public String getLimitUnit() {
        return limitUnit;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getRemark() {
        return remark;
    }


    public void setPower(int power) {
        this.power = power;
    }


    public int getPower() {
        return power;
    }


    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }


    public String getSiteId() {
        return siteId;
    }


}
