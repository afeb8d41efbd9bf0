/*
 * Binds copy parameters at construction; calling request(repository) inside a coroutine sends them
 * to the repository's copyManuscript and returns its response.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CopyParams

class CopyManuscriptRequest(private val params: CopyParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.copyManuscript(params)
    }
}
