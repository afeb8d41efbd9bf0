package events

import com.dravator.basic.dao.model.events.Event

/**
 * Sent through BroadcastEventBus when a punch-in task is done: the list of finished tasks reloads.
 */
class RefreshEvent : Event()
