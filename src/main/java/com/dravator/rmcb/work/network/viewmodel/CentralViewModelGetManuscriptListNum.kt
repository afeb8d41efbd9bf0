/*
 * Fetches a NumResponse for the given audit type from WorkRepository in a suspending call.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getManuscriptListNum(
    auditType: Int
): NumResponse = getManuscriptListNum(auditType)
