package com.dravator.basic.dao.model.events;

/**
 * Posted when the user has bound a phone number.
 */
public class BindPhoneEvent {

    private final String phoneNum;

    public BindPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
