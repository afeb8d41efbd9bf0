/*
 * Suspending WorkRepository extension that takes no arguments and returns queryReferrerList's
 * result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.referrerListCall() = queryReferrerList()
