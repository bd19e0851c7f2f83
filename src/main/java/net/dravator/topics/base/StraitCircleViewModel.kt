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

    val resultLiveData = MutableLiveData<Result<*>>()
    /**
     * The repository is created on the first request, not with the view model.
     */
    val repository = lazy { InteractiveTopicsRepository() }


    fun request(
        showLoading: Boolean = true,
        autoComplete: Boolean = true,
        block: suspend InteractiveTopicsRepository.() -> BaseResponse,
    ): Flow<Result<BaseResponse>> {
        return flow {
            repository.value.run {
                block().run {
                    if (isSuccess()) {
                        emit(Result.Success(this))
                    } else {
                        emit(Result.Error(6, msg))
                    }
                }
            }
        }.onStart {
            if (showLoading) emit(Result.Loading)
        }.catch {
            // Thrown exceptions, including those from block, become Error code 5. A response that
            // fails isSuccess becomes code 6.
            emit(Result.Error(5, throwable = it))
        }.onCompletion {
            // Completion goes to resultLiveData, not to the returned flow, and is posted after
            // success, failure or cancellation. postValue is needed because flowOn puts this step
            // on an IO thread.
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
            // Same pipeline as request, but Loading and Completion are always sent.
            return flow {
                repository.value.run {
                    block().run {
                        if (isSuccess()) {
                            emit(Result.Success(data))
                        } else {
                            emit(Result.Error(6, msg))
                        }
                    }
                }
            }.onStart {
                emit(Result.Loading)
            }.catch {
                emit(Result.Error(5, throwable = it))
            }.onCompletion {
                resultLiveData.postValue(Result.Completion)
            }.flowOn(Dispatchers.IO)
        }
    }
}
