package com.dravator.basic.dao.model.events;

/**
 * 订阅状态更新事件
 */

public class SubsEvent {
}
