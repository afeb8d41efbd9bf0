/*
 * Suspends on the repository's user department privilege call and returns its result unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.DepartmentListResult

suspend fun fetchDeptPrivilege(
    repository: WorkRepository
): DepartmentListResult {
    return repository.getUserDeptPrivilege()
}
