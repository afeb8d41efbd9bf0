/*
 * Suspending extension that returns WorkRepository.getUnAuditNum's result, with no parameters and
 * no extra processing.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.userUnAuditNum() = getUnAuditNum()
