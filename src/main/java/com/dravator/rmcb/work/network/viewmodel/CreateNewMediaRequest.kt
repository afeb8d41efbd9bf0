/*
 * This has the same shape as the atlas request but routes the same parameter type to newMedia, so
 * choosing the class chooses the repository call.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

class CreateNewMediaRequest(private val params: CreateNewMediaParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.newMedia(params)
    }
}
