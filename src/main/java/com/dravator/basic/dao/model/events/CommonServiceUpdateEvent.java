package com.dravator.basic.dao.model.events;

/**
 * @Description: 常用信息事件
 */
public class CommonServiceUpdateEvent {
}
