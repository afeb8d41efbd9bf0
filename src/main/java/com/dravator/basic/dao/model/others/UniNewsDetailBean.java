/*
 * Plain holder for one int and two strings, each read and written only through its getter and
 * setter; nothing is checked, so unset strings stay null and the int stays 0.
 */
package com.dravator.basic.dao.model.others;

public class UniNewsDetailBean {

    private int jumpType;
    private String linkUrl;
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
