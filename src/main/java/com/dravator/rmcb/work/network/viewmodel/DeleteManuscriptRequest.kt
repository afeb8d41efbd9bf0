/*
 * Carries one ids string, passed untouched to deleteManuscript, so its format must match whatever
 * that method expects.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository

class DeleteManuscriptRequest(private val ids: String) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.deleteManuscript(ids)
    }
}
