/*
 * Wraps a user phone string set in the constructor, with no accessors.
 */
package com.dravator.basic.dao.model.params.priralor;

public class PriraLorUserParam {
    private String userPhone;

    public PriraLorUserParam(String userPhone) {
        this.userPhone = userPhone;
    }
}
