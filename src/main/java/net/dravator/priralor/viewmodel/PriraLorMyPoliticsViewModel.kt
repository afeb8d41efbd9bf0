/*
 * Exposes three event queries as LiveData: each wraps one call in the inherited request builder
 * and converts the resulting Flow with asLiveData, so collection follows observer lifecycle.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.base.PriraLorViewModel

/**
 * The three list requests all pass false to request.
 */
class PriraLorMyPoliticsViewModel : PriraLorViewModel() {

    /**
     * No paging state is kept here, so the caller tracks which page to pass.
     */
    fun myFollowList(page: Int): LiveData<ApiResult<HSBaseListResponse<PriraLorEventListData>>> = request(false) {
        getAttentionList(page)
    }.asLiveData()

    fun myPublishList(page: Int): LiveData<ApiResult<HSBaseListResponse<PriraLorEventListData>>> = request(false) {
        getMyEventList(page)
    }.asLiveData()

    /**
     * Each call returns a new LiveData, so observers must attach to the instance returned for the
     * ids they want.
     */
    fun followNumList(ids: List<String>): LiveData<ApiResult<List<PriraLorEventStatusData>>> = request(false) {
        getEventStatuses(ids)
    }.asLiveData()

}
