/*
 * Holds every value of a new question report: coordinates, department, realm, type and city codes,
 * address, title and description. It also holds the reporter's phone, name, type and card, and a
 * list of uploaded file records. Each field is set and read through plain accessors with no
 * checks, so blank or null values pass through as given.
 */
package com.dravator.basic.dao.model.params.priralor;

import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData;

import java.util.List;

public class PriraLorAddQuestionParam {
    /**经度*/
    private String lontitude;
    /**纬度*/
    private String latitude;
    private String eventDeptCode;
    private String address;
    private String eventDesc;
    private String eventTitle;
    private String eventTypeCode;
    private String eventRealmCode;
    private String eventCityCode;
    private String cellPhone;
    private String humanName;
    private String userType;
    private String userCard;

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     * Changes made to the list after setAttachList are therefore seen through this object.
     */
    private List<PriraLorUploadFileData> attachList;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachList(List<PriraLorUploadFileData> attachList) {
        this.attachList = attachList;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setEventCityCode(String eventCityCode) {
        this.eventCityCode = eventCityCode;
    }

    public void setEventDeptCode(String eventDeptCode) {
        this.eventDeptCode = eventDeptCode;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setEventRealmCode(String eventRealmCode) {
        this.eventRealmCode = eventRealmCode;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLontitude(String lontitude) {
        this.lontitude = lontitude;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAddress() {
        return address;
    }

    public List<PriraLorUploadFileData> getAttachList() {
        return attachList;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getEventCityCode() {
        return eventCityCode;
    }

    public String getEventDeptCode() {
        return eventDeptCode;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventRealmCode() {
        return eventRealmCode;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public String getHumanName() {
        return humanName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLontitude() {
        return lontitude;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getUserType() {
        return userType;
    }
}
