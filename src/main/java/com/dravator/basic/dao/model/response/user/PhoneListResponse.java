package com.dravator.basic.dao.model.response.user;

/**
 * The service phone list read from its static JSON file.
 */
public class PhoneListResponse {

    public PhoneListResponse() {
    }
}
