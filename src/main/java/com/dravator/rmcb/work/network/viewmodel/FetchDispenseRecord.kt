/*
 * Forwards one id to the repository's dispense record lookup; nothing is caught, so errors reach
 * the caller.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun fetchDispenseRecord(
    repository: WorkRepository,
    id: String
): DispenseRecordResponse {
    return repository.getDispenseRecord(id)
}
