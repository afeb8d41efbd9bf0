/*
 * The page number comes from the constructor; size stays 10, since nothing here changes it.
 */
package com.dravator.basic.dao.model.params.priralor;

/**
 * 问政事件分页参数：current 为页码，size 为每页条数。
 */
public class PriraLorListParam {

    private int current;
    private int size = 10;

    public PriraLorListParam(int current) {
        this.current = current;
    }
}
