/*
 * Passes the content type and page number unchanged to getSubmitContentList and returns its result
 * as is.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastGetSubmitContentListRequest(contentType: String, pageNum: Int) =
    getSubmitContentList(contentType, pageNum)
