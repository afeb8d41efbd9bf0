/*
 * Holds media parameters and, when invoked with a repository from a coroutine, forwards them to
 * createImages, returning that response unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

class CreateAtlasMediaRequest(private val params: CreateNewMediaParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.createImages(params)
    }
}
