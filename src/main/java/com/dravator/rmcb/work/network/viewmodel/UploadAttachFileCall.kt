/*
 * Forwards UploadAccessoryParams to WorkRepository.uploadAttach and can be called only from a
 * coroutine or another suspend function.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.dao.model.params.work.UploadAccessoryParams
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.uploadAttachFileCall(params: UploadAccessoryParams) = uploadAttach(params)
