package com.dravator.basic.dao.model.events;

/**
 * desc 派派刷新相关
 */
public class PaiRefreshEvent {
}
