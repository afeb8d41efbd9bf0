/*
 * Pairs a canRefresh flag with an int type; the no-argument constructor leaves them false and 0
 * until the setters are called.
 */
package com.dravator.basic.dao.model.events;

/**
 * desc 下拉刷新、上拉加载更多开关事件
 */
public class RefreshOrMoreEvent {

    private boolean canRefresh;
    /**
     * No named values are defined for it here, so any int is accepted.
     */
    private int type;

    public RefreshOrMoreEvent(boolean canRefresh, int type) {
        this.canRefresh = canRefresh;
        this.type = type;
    }

    public RefreshOrMoreEvent() {
    }

    public int getType() {
        return type;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setType(int type) {
        this.type = type;
    }
}
