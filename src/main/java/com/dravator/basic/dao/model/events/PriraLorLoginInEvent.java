package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 共用qmp的用户登录了
 ********************/
public class PriraLorLoginInEvent {
}
