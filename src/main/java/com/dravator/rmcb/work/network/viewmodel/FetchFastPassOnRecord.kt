/*
 * Forwards a content id to the repository's fast pass-on record call and returns its response.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastPassOnResponse

suspend fun fetchFastPassOnRecord(
    repository: WorkRepository,
    contentId: String
): FastPassOnResponse {
    return repository.fastPassOnRecord(contentId)
}
