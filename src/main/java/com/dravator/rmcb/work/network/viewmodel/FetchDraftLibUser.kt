/*
 * Suspends on the repository's draft library current-user call and returns its result as is.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.rmcb.work.network.WorkRepository

suspend fun fetchDraftLibUser(
    repository: WorkRepository
): UserDeptResult {
    return repository.getDraftLibCurrentUser()
}
