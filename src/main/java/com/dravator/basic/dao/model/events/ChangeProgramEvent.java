/*
 * Carries a selected EPG program, plus optional context that is set afterwards through setters: a
 * date index, a live flag and the id of the owning channel.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.EPGBean;

/**
 * @Description: 节目切换事件
 */
public class ChangeProgramEvent {

    private int selectDateIdx;
    private boolean live;
    private String belongToChannelId;

    /**
     * Only the program is set here. selectDateIdx stays 0, live stays false and belongToChannelId
     * stays null until their setters run, so an unset index looks the same as index 0.
     */
    public ChangeProgramEvent(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public String getBelongToChannelId() {
        return belongToChannelId;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public int getSelectDateIdx() {
        return selectDateIdx;
    }

    public boolean isLive() {
        return live;
    }

    public void setBelongToChannelId(String belongToChannelId) {
        this.belongToChannelId = belongToChannelId;
    }

    public void setEpgBean(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setSelectDateIdx(int selectDateIdx) {
        this.selectDateIdx = selectDateIdx;
    }

    private EPGBean epgBean;
}
