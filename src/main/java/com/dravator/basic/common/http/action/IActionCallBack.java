package com.dravator.basic.common.http.action;

/**
 * Result callback of a {@link com.dravator.basic.common.http.action.concqueue.RequestAction}.
 */
public interface IActionCallBack<T> {
    void onSuccess(T value);

    void onFailure(Throwable t);
}
