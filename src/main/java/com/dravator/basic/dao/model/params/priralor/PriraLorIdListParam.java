/*
 * Wraps a list of id strings, stored by reference in the constructor, with no accessors.
 */
package com.dravator.basic.dao.model.params.priralor;

import java.util.List;

public class PriraLorIdListParam {
    private List<String> idList;

    public PriraLorIdListParam(List<String> idList) {
        this.idList = idList;
    }
}
