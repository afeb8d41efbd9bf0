/*
 * Reports through one boolean whether sdk initialisation succeeded; the value is set at
 * construction and can change later.
 */
package com.dravator.basic.dao.model.events;

/**
 * Description: Gy Qmp sdk初始化完成事件
 */
public class PriraLorLicenseEvent {
    private boolean initSuccess;

    public PriraLorLicenseEvent(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }
}
