/*
 * Suspends on the repository's user channel list call and returns its result as is.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ChannelListResult

suspend fun fetchChannelList(
    repository: WorkRepository
): ChannelListResult {
    return repository.getUserChannelList()
}
