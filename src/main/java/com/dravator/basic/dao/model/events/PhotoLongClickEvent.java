package com.dravator.basic.dao.model.events;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 派派照片长按  弹框
 ********************/
public class PhotoLongClickEvent {
}
