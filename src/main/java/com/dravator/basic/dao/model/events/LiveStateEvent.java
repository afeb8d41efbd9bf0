/*
 * Pairs a mainId string with a Boolean order flag, both set by the constructor and changeable
 * later through setters.
 */
package com.dravator.basic.dao.model.events;

/**
 * desc 直播状态请求event
 */
public class LiveStateEvent {
    private String mainId;
    /**
     * Boxed Boolean, so it may be null, and unboxing a null in a condition throws.
     */
    private Boolean order;

    public LiveStateEvent(String mainId, Boolean order) {
        this.mainId = mainId;
        this.order = order;
    }

    public String getMainId() {
        return mainId;
    }

    public Boolean getOrder() {
        return order;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setOrder(Boolean order) {
        this.order = order;
    }
}
