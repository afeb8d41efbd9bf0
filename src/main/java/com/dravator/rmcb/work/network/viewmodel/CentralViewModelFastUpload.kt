/*
 * Passes the FastUploadParams object unaltered to fastUploadFile, so callers need a coroutine
 * scope.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastUploadRequest(params: FastUploadParams) =
    fastUploadFile(params)
