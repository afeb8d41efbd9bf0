/*
 * Each method hands a block to the inherited request and converts the resulting Flow to LiveData,
 * so collection starts only when the LiveData is observed and every call yields a new LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class UserPageViewModel : StraitCircleViewModel() {

    fun requestUserInfo(userId: String): LiveData<ApiResult<UserPageResponse>> {
        return request {
            getUserPage(userId)
        }.asLiveData()
    }

    fun attentionUser(userId: String, flag: Boolean): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            // flag chooses the call: true follows the user, false unfollows them.
            if (flag) {
                followUser(userId)
            } else {
                unfollowUser(userId)
            }
        }.asLiveData()
    }

    /**
     * 设置部分显示
     * */
    fun editIsShow(showStatus: Int): LiveData<ApiResult<BaseResponse>> {
        // Uses the same request(false) path as attentionUser, with showStatus passed on as given.
        return request(false) {
            setShowStatus(showStatus)
        }.asLiveData()
    }
}
