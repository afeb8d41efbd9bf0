package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

/**
 * A null channelId is forwarded as null, not replaced by a default.
 */
suspend fun WorkRepository.oneKeyRecallCall(newsId:String,channelId:String?) =
   oneKeyRecall(newsId, channelId)
