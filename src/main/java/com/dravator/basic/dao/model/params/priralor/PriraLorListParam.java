package com.dravator.basic.dao.model.params.priralor;

/**
 * Asks the politics-event service for one page (current, counted from 1) of a list.
 */
public class PriraLorListParam {

    private int current;
    private int size = 10;

    public PriraLorListParam(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }
}
