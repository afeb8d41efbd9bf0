package com.dravator.basic.dao.model.events;

/**
 * 停止视频播放事件
 */
public class StopVideoEvent {
}
