/*
 * Fetches one manuscript's detail by id, passing the id unchanged to the repository's
 * manuscriptDetail.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult

suspend fun WorkRepository.getManuscriptDetail(id: String): ManuscriptDetailResult = manuscriptDetail(id)
