package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 共用qmp的用户退出了
 ********************/
public class PriraLorLoginOutEvent {
}
