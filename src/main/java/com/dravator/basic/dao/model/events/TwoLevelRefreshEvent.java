/*
 * Wraps one int status, meant to be compared against the start value 0x01 or the finish value
 * 0x02.
 */
package com.dravator.basic.dao.model.events;

/**
 * 二级刷新状态事件
 */

public class TwoLevelRefreshEvent {

    public int status;
    //开始刷新
    public static int statusOpenRefresh = 0x01;
    //结束刷新
    public static int statusFinishRefresh = 0x02;

    public TwoLevelRefreshEvent(int pStatus) {
        this.status = pStatus;
    }

}
