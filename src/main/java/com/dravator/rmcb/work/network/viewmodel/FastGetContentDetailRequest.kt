/*
 * Fetches the detail for one id through fastContentDetail.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult

class FastGetContentDetailRequest(private val id: String) {

    /**
     * Unlike the sibling requests, this returns a typed FastManuscriptDetailResult rather than a
     * BaseResponse.
     */
    suspend operator fun invoke(repository: WorkRepository) : FastManuscriptDetailResult {
        return repository.fastContentDetail(id)
    }
}
