package events

import com.dravator.basic.dao.model.events.Event

/**
 * Sent through BroadcastEventBus when a punch-in task is completed: the punch-in screen counts one
 * unfinished task less.
 */
class PunchTheClockEvent : Event()
