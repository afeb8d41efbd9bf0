package com.dravator.rmcb.work.event

/**
 * Posted on EventBus when a manuscript was saved to the drafts.
 */
class AddDraftEvent
