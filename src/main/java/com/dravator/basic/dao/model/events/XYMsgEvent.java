/*
 * Wraps one XYMsgBean reference, set in the constructor and replaceable through the setter; it has
 * the same shape as RtfLiveChatReceiveMsgEvent but is a distinct type.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.others.XYMsgBean;

public class XYMsgEvent {

    private XYMsgBean msgBean;

    public XYMsgEvent(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public XYMsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }
}
