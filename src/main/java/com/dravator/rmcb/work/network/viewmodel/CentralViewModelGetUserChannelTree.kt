/*
 * Fetches a ChannelTreeResponse from WorkRepository in a suspending call that takes no arguments.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getUserChannelTree(): ChannelTreeResponse = getUserChannelTree()
