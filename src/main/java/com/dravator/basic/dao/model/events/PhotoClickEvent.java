package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 派派照片单击  退出全屏
 ********************/
public class PhotoClickEvent {
}
