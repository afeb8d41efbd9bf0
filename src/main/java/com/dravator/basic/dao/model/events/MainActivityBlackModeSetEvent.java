/*
 * Carries one primitive boolean flag for the main screen's black background mode; being primitive
 * it can't be null, and the constructor sets it directly.
 */
package com.dravator.basic.dao.model.events;

/**
 * @Description: 主页设置位黑背景
 * @Package: com.dravator.basic.dao.model.events
 */
public class MainActivityBlackModeSetEvent {

    private boolean isMainActivityBlackMode;

    public MainActivityBlackModeSetEvent(boolean isMainActivityBlackMode) {
        this.isMainActivityBlackMode = isMainActivityBlackMode;
    }

    public boolean isMainActivityBlackMode() {
        return isMainActivityBlackMode;
    }

    public void setMainActivityBlackMode(boolean mainActivityBlackMode) {
        isMainActivityBlackMode = mainActivityBlackMode;
    }
}
