/*
 * Works like the getSubmitContentList wrapper but calls getUnSubmitContentList, so it must also
 * run inside a coroutine.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastGetUnSubmitContentListRequest(contentType: String, pageNum: Int) =
    getUnSubmitContentList(contentType, pageNum)
