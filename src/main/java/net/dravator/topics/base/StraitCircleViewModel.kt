/*
 * Wraps repository calls in cold flows that run on the IO dispatcher and report their state as
 * Result values. Each builder runs a suspend block against one lazily created repository. It emits
 * Loading first when asked, then Success, or Error with code 6 for a failed response status or
 * code 5 for a thrown exception. When the flow ends, Completion is posted to the shared
 * resultLiveData instead of being emitted into the flow, so one observer can see requests finish.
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
import net.dravator.topics.viewmodel.PostCommentViewModel

open class StraitCircleViewModel : ViewModel() {

    /**
     * Gets only Completion values from the builders; postValue is needed because onCompletion runs
     * upstream of flowOn, on an IO thread.
     */
    val resultLiveData = MutableLiveData<Result<Nothing>>()
    /**
     * Lazy, so the repository is built when the first request is collected, not when the ViewModel
     * is created.
     */
    val repository = lazy { InteractiveTopicsRepository() }


    fun <T : BaseResponse> request(
        showLoading: Boolean = true,
        autoComplete: Boolean = true,
        block: suspend InteractiveTopicsRepository.() -> T,
    ): Flow<Result<T>> {
        return flow {
            repository.value.run {
                block().run {
                    // isSuccess and msg are read from the response that block returned.
                    if (isSuccess()) {
                        emit(Result.Success(this))
                    } else {
                        emit(Result.Error(msg, code = 6))
                    }
                }
            }
        }.onStart {
            if (showLoading) emit(Result.Loading)
        }.catch {
            // catch comes after onStart, so an exception from block still yields Error code 5
            // after Loading.
            emit(Result.Error(code = 5, throwable = it))
        }.onCompletion {
            // With autoComplete false, no Completion is posted for this request.
            if (autoComplete) resultLiveData.postValue(Result.Completion)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        // On success emits the given data instead of the response.
        @JvmStatic
        fun PostCommentViewModel.requestPostComment(
            data: Boolean?,
            block: suspend InteractiveTopicsRepository.() -> BaseResponse,
        ): Flow<Result<Any?>> {
            // Uses the receiver's repository and resultLiveData; here Loading and Completion are
            // not optional.
            return flow {
                repository.value.run {
                    block().run {
                        if (isSuccess()) {
                            emit(Result.Success(data))
                        } else {
                            emit(Result.Error(msg, code = 6))
                        }
                    }
                }
            }.onStart {
                emit(Result.Loading)
            }.catch {
                emit(Result.Error(code = 5, throwable = it))
            }.onCompletion {
                resultLiveData.postValue(Result.Completion)
            }.flowOn(Dispatchers.IO)
        }
    }

    /** [request] with the repository passed to [block] as its argument. */
    fun <T : BaseResponse> requestFlow(block: suspend (InteractiveTopicsRepository) -> T): Flow<Result<T>> =
        request { block(this) }

    /** [request], with the loading state chosen by [showLoading]. */
    fun <T : BaseResponse> emitSourceNetWork(
        showLoading: Boolean = true,
        block: suspend InteractiveTopicsRepository.() -> T,
    ): Flow<Result<T>> = request(showLoading, block = block)

    /** Like [request], but every response counts as Success, whatever its status. */
    fun <T> requestNoCheck(
        showLoading: Boolean = true,
        block: suspend InteractiveTopicsRepository.() -> T,
    ): Flow<Result<T>> {
        return flow<Result<T>> {
            // A response with a failed status still arrives as Success here.
            emit(Result.Success(repository.value.block()))
        }.onStart {
            if (showLoading) emit(Result.Loading)
        }.catch {
            emit(Result.Error(code = 5, throwable = it))
        }.onCompletion {
            resultLiveData.postValue(Result.Completion)
        }.flowOn(Dispatchers.IO)
    }
}
