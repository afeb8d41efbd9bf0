/*
 * Loads a FastManuscriptListResult by passing page number and state, in that order, to
 * getMyContentList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptListResult

suspend fun WorkRepository.getMyManuscriptList(pageNum: Int, state: Int): FastManuscriptListResult = getMyContentList(pageNum, state)
