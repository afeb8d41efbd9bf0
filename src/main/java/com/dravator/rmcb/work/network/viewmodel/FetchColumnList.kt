/*
 * Passes the channel id, content type and keyword in that order to the repository's column lookup
 * and returns its response.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun fetchColumnList(
    repository: WorkRepository,
    channelId: String,
    contentType: Int,
    keyword: String
): ColumnResponse {
    return repository.getColumnList(channelId,contentType,keyword)
}
