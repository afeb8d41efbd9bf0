package com.dravator.basic.dao.model.events.priralor;

/***********************************************************
 * 关注列表改变的广播
 * ***********************************************************/
public class EventFollowListChangeEvent {
}
