/*
 * Forwards the content ids, an id and a name, in that order, to WorkRepository.saveReviewInfo.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.transferReviewCall(contentIds:String,id:String,name:String) =
    saveReviewInfo( contentIds,id, name)
