package com.dravator.basic.dao.model.events;

/**
 * Posted when the logged-in user changes: userId of the user who logged in, null after a logout.
 */
public class LoginSuccessEvent {

    private String userId;

    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
