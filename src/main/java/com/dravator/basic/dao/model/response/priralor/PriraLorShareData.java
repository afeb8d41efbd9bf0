package com.dravator.basic.dao.model.response.priralor;

/**
 * What a page asks to share.
 */
public class PriraLorShareData {

    public PriraLorShareData() {
    }
}
