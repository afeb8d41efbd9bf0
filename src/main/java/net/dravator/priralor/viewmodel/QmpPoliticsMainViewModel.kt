/*
 * Exposes three network requests to the screen, each wrapped by the base class's request helper
 * and turned into LiveData. Every call builds a new request stream, so observers get a fresh
 * result per call rather than a cached value.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.base.PriraLorViewModel

class QmpPoliticsMainViewModel : PriraLorViewModel() {
    /**
     * asLiveData only collects the stream from request while the returned LiveData has an active
     * observer.
     */
    fun sdkStat(): LiveData<ApiResult<PriraLorCaseStatData>> =
        request(false) { getCaseStats() }.asLiveData()

    fun publishList(page: Int): LiveData<ApiResult<HSBaseListResponse<PriraLorEventListData>>> =
        request(false) { getEventList(page) }.asLiveData()

    /**
     * The event id list is passed through unchanged, so the order of the returned statuses depends
     * on getEventStatuses.
     */
    fun followNumList(eventIdList: List<String>): LiveData<ApiResult<List<PriraLorEventStatusData>>> =
        request(false) { getEventStatuses(eventIdList) }.asLiveData()
}
