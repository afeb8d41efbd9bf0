/*
 * Hands the content ids and opinion to refuseReview unchanged and returns its result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

internal suspend fun WorkRepository.fastRefuseReviewRequest(contentIds: String, opinion: String) =
    refuseReview(contentIds, opinion)
