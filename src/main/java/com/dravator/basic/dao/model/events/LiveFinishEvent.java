package com.dravator.basic.dao.model.events;

/**
 * desc 直播结束事件
 */
public class LiveFinishEvent {
}
