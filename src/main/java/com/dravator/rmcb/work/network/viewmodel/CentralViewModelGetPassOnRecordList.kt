/*
 * Fetches the PassOnResponse for one id by passing it to getPassOnRecord.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getPassOnRecordList(id: String): PassOnResponse = getPassOnRecord(id)
