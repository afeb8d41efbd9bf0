package workevent

import com.dravator.basic.dao.model.events.Event

/**
 * Broadcast after a manuscript was signed into channels, so the manuscript lists reload.
 */
class SignChannelEvent : Event()
