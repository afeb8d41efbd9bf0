/*
 * Wraps a single ChannelBean that is reachable both as a public field and through a getter and
 * setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

public class ChangeChannel {
    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean channelBean;

    public ChangeChannel(ChannelBean bean) {
        this.channelBean = bean;
    }
}
