package com.dravator.basic.dao.model.events;

/**
 * Description: 注销事件
 */
public class CancellationEvent {
}
