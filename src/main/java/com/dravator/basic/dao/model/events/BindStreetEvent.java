package com.dravator.basic.dao.model.events;

/**
 * Description: 绑定街道事件
 */
public class BindStreetEvent {
}
