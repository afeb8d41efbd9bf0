/*
 * Forwards a SignBatchBean to WorkRepository.manuscriptSign from a coroutine and returns its
 * result unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.SignBatchBean

suspend fun WorkRepository.manuscriptSignCall(bean: SignBatchBean) = manuscriptSign(bean)
