package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 未设置过密码 设置了密码
 ********************/
public class PaySettingPasswordEvent {
}
