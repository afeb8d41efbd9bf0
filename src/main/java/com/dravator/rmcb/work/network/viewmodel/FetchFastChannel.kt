/*
 * Suspends on the repository's fast channel list call and returns that result without change.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastChannelListResult

suspend fun fetchFastChannel(
    repository: WorkRepository
): FastChannelListResult {
    return repository.getFastChannelList()
}
