/*
 * Routes media parameters to editorSave; it shares its parameter type with the two create requests
 * and differs only in the repository method called.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

class EditSaveManuscriptRequest(private val params: CreateNewMediaParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.editorSave(params)
    }
}
