/*
 * Loads a ManuscriptListResult by passing types, page number and audit type unchanged, in that
 * order, to getFlowManuscriptList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ManuscriptListResult

suspend fun WorkRepository.getUserFlowManuscriptList(
    types: String,
    pageNum: Int,
    auditType: Int): ManuscriptListResult = getFlowManuscriptList(types, pageNum, auditType)
