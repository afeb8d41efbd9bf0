/*
 * Sends a follow or unfollow request for one event and exposes the outcome as LiveData of
 * ApiResult<Boolean?>.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.priralor.PriraLorEventFollowParam
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.base.PriraLorViewModel

class PriraLorEventFollowViewModel : PriraLorViewModel() {

    fun eventFollow(follow: Boolean, eventId: String): LiveData<ApiResult<Boolean?>> = request(false) {
        // The Boolean is sent as 1 for follow and 0 for unfollow.
        followEvent(PriraLorEventFollowParam(if (follow) 1 else 0, eventId))
    }.asLiveData()
}
