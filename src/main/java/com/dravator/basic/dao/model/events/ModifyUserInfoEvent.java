package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 用户编辑个人信息
 ********************/
public class ModifyUserInfoEvent {
}
