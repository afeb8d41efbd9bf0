/*
 * Wraps repository calls as cold flows of ApiResult for view models that extend this class. Each
 * flow emits Idle, runs the call on the IO dispatcher, and emits a success or error result, with
 * thrown exceptions turned into error results. It then posts Loading2 to completionLiveData.
 * Nothing runs until the flow is collected, and each collection repeats the call.
 */
package net.dravator.topics.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravator.basic.common.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class StraitCircleViewModel : ViewModel() {
    val repository by lazy { TopicRepository() }
    val completionLiveData = MutableLiveData<ApiResult.Loading2>()

    /**
     * The call runs with TopicRepository as its receiver, and a successful response is itself the
     * success value.
     */
    fun <T : BaseResponse> request(
        emitIdle: Boolean = true,
        notifyCompletion: Boolean = true,
        request: suspend TopicRepository.() -> T
    ) =
        flow {
            val res = repository.request()
            if (res.isSuccess) emit(ApiResult.SuccessResult(res)) else emit(
                ApiResult.ErrorResult(
                    res.msg
                )
            )
        }.onStart {
            if (emitIdle) emit(ApiResult.Idle)
        }.catch {
            // This sits after onStart and before onCompletion, so a failure in the call is emitted
            // as an error and completion is still signalled afterwards.
            emit(ApiResult.ErrorResult(throwable = it))
        }.onCompletion {
            if (notifyCompletion) {
                // postValue is used because flowOn moves this block onto an IO thread.
                completionLiveData.postValue(ApiResult.Loading2)
            }
        }.flowOn(Dispatchers.IO) as Flow<ApiResult<T>>

    /**
     * Works like request, but success carries the given value instead of the response, so a value
     * of true yields SuccessResult(true).
     */
    fun <T> requestWithValue(
        emitIdle: Boolean = true,
        notifyCompletion: Boolean = true,
        value: T,
        request: suspend TopicRepository.() -> BaseResponse
    ) =
        flow {
            val res = repository.request()
            if (res.isSuccess) emit(ApiResult.SuccessResult(value)) else emit(
                ApiResult.ErrorResult(
                    res.msg
                )
            )
        }.onStart {
            if (emitIdle) emit(ApiResult.Idle)
        }.catch {
            emit(ApiResult.ErrorResult(throwable = it))
        }.onCompletion {
            if (notifyCompletion) completionLiveData.postValue(ApiResult.Loading2)
        }.flowOn(Dispatchers.IO) as Flow<ApiResult<T>>

}
