/*
 * Suspends while posting a new SignChannelEvent to BroadcastEventBus.
 */
package com.dravator.rmcb.work.activity

import com.dravator.basic.dao.model.events.BroadcastEventBus
import workevent.SignChannelEvent

suspend fun postSignChannelEvent() {
    BroadcastEventBus.postEvent(SignChannelEvent())
}
