/*
 * Sends fast-content parameters to editContent; FastCreateContentRequest takes the same type but
 * calls fastSaveContent instead.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.FastNewMediaParams

class EditContentRequest(private val params: FastNewMediaParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.editContent(params)
    }
}
