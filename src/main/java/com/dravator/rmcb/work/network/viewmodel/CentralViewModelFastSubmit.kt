/*
 * Forwards the content id and then the channel id, in that order, to fastSubmitContent.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastSubmitRequest(contentId: String, channelId: String) =
    fastSubmitContent(contentId, channelId)
