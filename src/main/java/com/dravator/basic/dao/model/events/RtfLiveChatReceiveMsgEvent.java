/*
 * Wraps a single XYMsgBean reference that the constructor sets and the setter can replace; the
 * bean is stored as given, not copied.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.others.XYMsgBean;

public class RtfLiveChatReceiveMsgEvent {

    private XYMsgBean msgBean;

    public RtfLiveChatReceiveMsgEvent(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public XYMsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }
}
