/*
 * Loads one page of manuscripts, passing channel, types, state and page number unchanged, in
 * order, to getUserManuscriptList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ManuscriptListResult

suspend fun WorkRepository.getManuscriptList(
    channelId: String,
    types: String,
    state: String,
    pageNum: Int): ManuscriptListResult = getUserManuscriptList(channelId, types, state, pageNum)
