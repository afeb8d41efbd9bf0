/*
 * Wraps one id string, fixed at construction, with no accessors.
 */
package com.dravator.basic.dao.model.params.priralor;

public class PriraLorIdParam {
    private String id;

    public PriraLorIdParam(String id) {
        this.id = id;
    }
}
