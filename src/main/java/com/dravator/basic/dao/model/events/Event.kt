/*
 * Open base type; BroadcastEventBus accepts only events that extend it.
 */
package com.dravator.basic.dao.model.events

open class Event {
}
