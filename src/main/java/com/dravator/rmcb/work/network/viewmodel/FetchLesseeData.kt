/*
 * Suspends on the repository's exclusive lessee call and returns its result unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.LesseeResult

suspend fun fetchLesseeData(
    repository: WorkRepository
): LesseeResult {
    return repository.getExclusiveLessee()
}
