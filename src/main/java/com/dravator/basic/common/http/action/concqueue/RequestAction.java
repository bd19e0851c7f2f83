package com.dravator.basic.common.http.action.concqueue;

import com.dravator.basic.common.http.action.IActionCallBack;

/**
 * One request of a logic. {@link #call()} runs on a worker of {@link ConcurrentRequestQueue};
 * its result goes to the callback: a non-null model to onSuccess, a null model or a thrown
 * exception to onFailure.
 */
public abstract class RequestAction<T> implements Runnable {
    /**
     * message of the failure reported when call() returns null
     */
    public static final String NULL_RESULT_MESSAGE = "数据加载失败";

    public final IActionCallBack callBack;

    public RequestAction(IActionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Does the request and returns its model, or null when there is none.
     */
    public abstract Object call() throws Exception;

    @Override
    public void run() {
        Object model;
        try {
            model = call();
        } catch (Exception e) {
            // The cause is preferred, so a wrapping exception reports its underlying failure.
            if (callBack != null) {
                callBack.onFailure(e.getCause() != null ? e.getCause() : e);
            }
            return;
        }
        if (callBack == null) {
            return;
        }
        if (model == null) {
            callBack.onFailure(new Throwable(NULL_RESULT_MESSAGE));
        } else {
            callBack.onSuccess(model);
        }
    }
}
