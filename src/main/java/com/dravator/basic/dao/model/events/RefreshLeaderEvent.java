package com.dravator.basic.dao.model.events;

/**
 * Asks the leader home page to reload.
 */
public class RefreshLeaderEvent {
}
