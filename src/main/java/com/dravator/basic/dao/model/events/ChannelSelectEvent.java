/*
 * Wraps the ChannelBean passed in; unlike ChangeChannel, the field is private, so access goes
 * through the getter and setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

public class ChannelSelectEvent {

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    private ChannelBean channelBean;

    public ChannelSelectEvent(ChannelBean bean) {
        this.channelBean = bean;
    }
}
