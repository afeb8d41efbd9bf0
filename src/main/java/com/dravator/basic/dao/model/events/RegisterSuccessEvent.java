package com.dravator.basic.dao.model.events;

/**
 * Posted when a user finished registering, with the phone number registered.
 */
public class RegisterSuccessEvent {

    private final String phone;

    public RegisterSuccessEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
