/*
 * Suspending wrapper that passes fast-content parameters to fastSaveContent and returns the
 * repository's response without inspecting it.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.FastNewMediaParams

class FastCreateContentRequest(private val params: FastNewMediaParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.fastSaveContent(params)
    }
}
