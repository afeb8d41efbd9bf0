/*
 * Wraps suspend API calls into cold flows of ApiResult that run on the IO dispatcher. Each flow
 * can emit Empty first, then Success or Failure based on the response, and a Failure for any
 * thrown error. It can also post a completion signal to the shared LiveData. Both request variants
 * use one lazily created repository and one completionLiveData. requestBase emits caller-supplied
 * data on success instead of a response payload.
 */
package net.dravator.priralor.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class PriraLorViewModel : ViewModel() {


    /**
     * Every flow with notifyCompletion set posts here, so one observer cannot tell which request
     * finished.
     */
    val completionLiveData = MutableLiveData<ApiResult.Loading2>()

    val repository: PriraLorRemoteApi by lazy {
        PriraLorRemoteApi()
    }

    fun <T> request(
        emitEmpty: Boolean = true,
        notifyCompletion: Boolean = true,
        block: suspend PriraLorRemoteApi.() -> PriraLorBaseResponse<T>
    ): Flow<ApiResult<T>> {
        // The block runs only on collection, and each new collection calls the API again.
        return flow {
            val response = block(repository)
            if (response.isSuccess()) {
                emit(ApiResult.Success(response.data))
            } else {
                emit(ApiResult.Failure(response.message))
            }
        }.onStart {
            // Empty goes out before the block runs, so collectors always see it ahead of the
            // result.
            if (emitEmpty)
                emit(ApiResult.Empty)
        }.catch { e ->
            emit(ApiResult.Failure(throwable = e))
        }.onCompletion {
            // This runs after success, caught failure or cancellation, on the IO thread, which is
            // why it uses postValue.
            if (notifyCompletion)
                completionLiveData.postValue(ApiResult.Loading2)
        }.flowOn(Dispatchers.IO)

    }
    fun <T> requestBase(
        emitEmpty: Boolean = true,
        notifyCompletion: Boolean = true,
        data: T,
        block: suspend (PriraLorRemoteApi) -> BaseResponse
    ): Flow<ApiResult<T>> {
        return flow {
            val response = block(repository)
            if (response.isSuccess()) {
                // The response body is ignored here.
                emit(ApiResult.Success(data))
            } else {
                emit(ApiResult.Failure(response.msg))
            }
        }.onStart {
            if (emitEmpty)
                emit(ApiResult.Empty)
        }.catch { e ->
            emit(ApiResult.Failure(throwable = e))
        }.onCompletion {
            if (notifyCompletion)
                completionLiveData.postValue(ApiResult.Loading2)
        }.flowOn(Dispatchers.IO)

    }

}
