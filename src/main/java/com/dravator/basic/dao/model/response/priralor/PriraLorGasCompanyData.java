/*
 * Plain holder of a name and a phone string, with getters and setters and no Parcelable support.
 */
package com.dravator.basic.dao.model.response.priralor;

/**
 * A gas company and its phone number.
 */
public class PriraLorGasCompanyData {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PriraLorGasCompanyData() {
    }
}
