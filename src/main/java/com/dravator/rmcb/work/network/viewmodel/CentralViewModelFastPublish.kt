/*
 * A suspending wrapper that passes the content ids and time straight to fastDoPublish.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastPublishRequest(contentIds: String, time: String) =
    fastDoPublish(contentIds, time)
