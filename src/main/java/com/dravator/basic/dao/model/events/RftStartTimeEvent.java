/*
 * Carries a single primitive boolean, fixed at construction and changeable through the setter.
 */
package com.dravator.basic.dao.model.events;

public class RftStartTimeEvent {

    private boolean startTime;

    public RftStartTimeEvent(boolean startTime) {
        this.startTime = startTime;
    }

    public boolean isStartTime() {
        return startTime;
    }

    public void setStartTime(boolean startTime) {
        this.startTime = startTime;
    }
}
