package com.dravator.rmcb.work.fragment

import com.dravator.basic.dao.model.events.Event
import kotlinx.coroutines.flow.FlowCollector
import workevent.SignChannelEvent

/**
 * Reloads the manuscript list when a manuscript was signed into channels.
 */
class EventCollector(private val fragment: ManuscriptListFragment) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is SignChannelEvent) {
            fragment.onRefresh(fragment.refreshLayout)
        }
    }
}
