/*
 * Captures check parameters once; each invoke sends the same object to doCheck, so one instance
 * can be rerun against any repository.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CheckParams

class DoManuscriptCheckRequest(private val params: CheckParams) {

    suspend operator fun invoke(repository: WorkRepository) : BaseResponse{
        return repository.doCheck(params)
    }
}
