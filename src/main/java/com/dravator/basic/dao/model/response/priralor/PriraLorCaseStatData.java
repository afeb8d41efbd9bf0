/*
 * Holds an accepted count and a closed count with plain accessors; nothing relates the two values,
 * so closed can exceed accepted if set that way.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorCaseStatData {

    private int acceptanceCount;//受理量(整件)
    private int closeCount;// 办结量(整件)

    public int getAcceptanceCount() {
        return acceptanceCount;
    }

    public int getCloseCount() {
        return closeCount;
    }

    public void setAcceptanceCount(int acceptanceCount) {
        this.acceptanceCount = acceptanceCount;
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }
}
