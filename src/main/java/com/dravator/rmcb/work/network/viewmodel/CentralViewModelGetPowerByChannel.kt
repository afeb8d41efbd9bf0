/*
 * Fetches the PowerByChannelListResponse for one channel id through WorkRepository in a suspending
 * call.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getPowerByChannel(channelId: String): PowerByChannelListResponse = getPowerByChannel(channelId)
