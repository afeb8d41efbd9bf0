package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 修改密码
 ********************/
public class ModifyPwdEvent {
}
