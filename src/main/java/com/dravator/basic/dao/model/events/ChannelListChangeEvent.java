/*
 * Reports a channel list, optionally together with a selected channel and a flag saying whether
 * the channel changed.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelListChangeEvent {
    private List<ChannelBean> channelList;

    /**
     * Public like isChangeChannel, so it can be read directly as well as through its getter.
     */
    public ChannelBean selectChannel;

    public boolean isChangeChannel;

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public boolean isChangeChannel() {
        return isChangeChannel;
    }

    public void setChangeChannel(boolean changeChannel) {
        isChangeChannel = changeChannel;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setSelectChannel(ChannelBean selectChannel) {
        this.selectChannel = selectChannel;
    }



    /**
     * The list-only form leaves selectChannel null and isChangeChannel false.
     */
    public ChannelListChangeEvent(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Arguments come in the order selection, change flag, list, which differs from the order the
     * fields are declared in.
     */
    public ChannelListChangeEvent(ChannelBean channelBean, boolean isChange, List<ChannelBean> channelList) {
        this.selectChannel = channelBean;
        this.isChangeChannel = isChange;
        this.channelList = channelList;
    }

}
