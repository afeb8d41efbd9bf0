/*
 * Passes a single contentIds string unchanged to WorkRepository.unPublish from within a coroutine.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.unPublishCall(contentIds:String) =
   unPublish(contentIds)
