package com.dravator.rmcb.work.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravator.basic.common.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Base of the work module's view models: runs a WorkRepository call off the main thread and
 * turns its response into a Result (Success when the response reports success, else Error with
 * its message; an exception becomes an Error with the exception's message), then Completion. Every
 * ended request also posts Completion to completionLiveData.
 */
open class WorkViewModel : ViewModel() {

    val repository: WorkRepository by lazy { WorkRepository() }

    private val completion = MutableLiveData<Result.Completion>()

    @get:JvmName("completionLiveDataProperty")
    val completionLiveData: LiveData<Result.Completion>
        get() = completion

    fun getCompletionLiveData(): LiveData<Result.Completion> = completion

    fun <T : BaseResponse> request(block: suspend (WorkRepository) -> T): Flow<Result<T>> {
        return flow<Result<T>> {
            val response = block(repository)
            if (response.isSuccess) {
                emit(Result.Success(response))
            } else {
                emit(Result.Error(response.msg, response.status))
            }
        }.catch { e ->
            emit(Result.Error(e.message))
        }.onCompletion { cause ->
            completion.postValue(Result.Completion)
            if (cause == null) emit(Result.Completion)
        }.flowOn(Dispatchers.IO)
    }
}
