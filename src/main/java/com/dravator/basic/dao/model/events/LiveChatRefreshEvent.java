package com.dravator.basic.dao.model.events;

/**
 * desc 直播聊天消息
 */
public class LiveChatRefreshEvent {
}
