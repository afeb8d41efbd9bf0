/*
 * Wraps one XYMsgBean chat message so it can be passed around as a single object; the bean is
 * stored by reference, so sender and receiver share the same instance.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.others.XYMsgBean;

/**
 * desc 直播聊天消息
 */
public class LiveChatReceiveMsgEvent {

    private XYMsgBean msgBean;

    public LiveChatReceiveMsgEvent(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public XYMsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }
}
