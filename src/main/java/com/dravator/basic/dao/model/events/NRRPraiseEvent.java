/*
 * Carries an id and a boolean isAttend flag; the one-argument constructor leaves isAttend false,
 * while the two-argument one sets both.
 */
package com.dravator.basic.dao.model.events;

/**
 * desc 消息点赞、取关事件
 */
public class NRRPraiseEvent {
    private String id;
    private boolean isAttend;

    public NRRPraiseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isAttend() {
        return isAttend;
    }

    public void setAttend(boolean attend) {
        isAttend = attend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NRRPraiseEvent(String id, boolean isAttend) {
        this.id = id;
        this.isAttend = isAttend;
    }
}
