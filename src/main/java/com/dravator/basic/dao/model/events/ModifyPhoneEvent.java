package com.dravator.basic.dao.model.events;

/**
 * Posted when the user has changed the bound phone number.
 */
public class ModifyPhoneEvent {

    private final String phoneNum;

    public ModifyPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
