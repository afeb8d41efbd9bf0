package com.dravator.basic.dao.model.events;

/**
 * 服务页面刷新
 */

public class ServiceRefreshEvent {
}
