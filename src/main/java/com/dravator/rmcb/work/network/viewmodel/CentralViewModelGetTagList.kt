/*
 * Fetches the TagListResult, which comes from the repository's getContentExtendedInfo call with no
 * arguments.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.TagListResult

suspend fun WorkRepository.getTagList(): TagListResult = getContentExtendedInfo()
