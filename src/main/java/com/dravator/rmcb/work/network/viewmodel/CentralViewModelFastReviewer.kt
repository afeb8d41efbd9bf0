/*
 * A suspending pass-through of a channel id to fastReviewerList, whose result type is inferred.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastReviewerRequest(channelId: String) =
    fastReviewerList(channelId)
