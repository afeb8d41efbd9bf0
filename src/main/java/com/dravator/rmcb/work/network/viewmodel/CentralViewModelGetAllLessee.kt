/*
 * Takes no arguments, awaits getAllLessee and returns its result, whose type is inferred.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.getAllLesseeRequest() =
    getAllLessee()
