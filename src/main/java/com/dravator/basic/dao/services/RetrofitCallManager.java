/*
 * Runs a Retrofit call synchronously and hands back an object of the requested MResponse subclass
 * that carries an HTTP code and a message, so callers read failures from fields instead of
 * catching exceptions.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.utils.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 程序 Call 管理
 */
public class RetrofitCallManager {
    public static <T> T executeCall(Class<T> object, Call call) {
        MResponse response = null;
        try {
            // The blank instance is created before the request so the error branches have an
            // object to fill. If T does not extend MResponse, this cast throws ClassCastException,
            // the RuntimeException catch handles it, and null is returned.
            response = (MResponse) object.newInstance();
            Response execute = call.execute();

            if (execute.isSuccessful()) {
                if (execute.body() instanceof MResponse) {
                    // The parsed body replaces the blank instance. A non-MResponse body keeps the
                    // blank one, with _success left unset.
                    response = (MResponse) execute.body();
                    response._responseCode = execute.code();
                    response._success = true;
                } else {
                    Logger.e("返回值未继承自MResponse");
                }
            } else {
                Logger.e(execute.errorBody().string());
                int status = execute.code();
                response._responseCode = status;
                // For example, 404 gets the offline/deleted message, while 503 gets the generic
                // load-failure message.
                if (status >= 400 && status < 500) {
                    response._response = "数据已下线或已删除";
                } else {
                    response._response = "数据加载异常";
                }
            }
        } catch (IOException | RuntimeException e) {
            Logger.e(e.getMessage());
            if (response != null) {
                // Transport failures report 500 whatever the cause, and only the message
                // distinguishes them.
                response._responseCode = 500;
                if (e instanceof UnknownHostException) {
                    response._response = "网络异常";
                } else if (e instanceof ConnectException) {
                    response._response = "网络异常";
                } else if (e instanceof SocketException) {
                    response._response = "服务异常";
                } else if (e instanceof SocketTimeoutException) {
                    response._response = "网络超时";
                } else {
                    response._response = "数据加载异常";
                }
            }
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return (T) response;
    }
}
