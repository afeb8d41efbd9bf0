/*
 * Suspends on the work repository's available-channel lookup for one content type and returns its
 * response unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun fetchAvailableChannelList(
    repository: WorkRepository,
    contentType: Int
): ChannelResponse {
    return repository.getAvailableChannelList(contentType)
}
