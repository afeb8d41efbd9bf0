/*
 * Passes the news id and channel id, in that order, to WorkRepository.oneKeyRecall.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.oneKeyRecallCall(newsId:String,channelId:String) =
   oneKeyRecall(newsId, channelId)
