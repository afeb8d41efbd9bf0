package com.dravator.basic.dao.model.events

/**
 *  通知刷新属性信息
 */
class RefreshNewPropertiesEvent
