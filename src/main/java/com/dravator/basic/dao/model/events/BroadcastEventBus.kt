/*
 * An app-wide stream of Event objects. With no replay or buffer, postEvent suspends until every
 * current collector receives the event, and events posted with no collectors are dropped.
 */
package com.dravator.basic.dao.model.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object BroadcastEventBus {

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow() // Expose as SharedFlow

    suspend fun <T : Event> postEvent(event: T) {
        _events.emit(event)
    }

}
