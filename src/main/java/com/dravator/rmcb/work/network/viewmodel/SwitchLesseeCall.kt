/*
 * Suspending wrapper that passes a lessee id straight to WorkRepository.switchLessee and returns
 * its result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.switchLesseeCall(lesseeId: String) = switchLessee(lesseeId)
