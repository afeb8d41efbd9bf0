/*
 * Hands SubNewsParams to WorkRepository.submitNews; the declared BaseResponse return type makes
 * the compiler check submitNews's result type.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.SubNewsParams

suspend fun WorkRepository.submitNewsCheckCall(params:SubNewsParams):BaseResponse=
    submitNews(params)
