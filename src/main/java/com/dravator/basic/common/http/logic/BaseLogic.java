package com.dravator.basic.common.http.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.action.IActionCallBack;
import com.dravator.basic.common.http.action.concqueue.ConcurrentRequestQueue;
import com.dravator.basic.common.http.action.concqueue.RequestAction;

/**
 * One request of a presenter, run inside {@link ALogicService}. The service creates the logic by
 * class name from the request bundle and calls {@link #invokeLogic()}; the logic queues its
 * {@link RequestAction}, and {@link #defaultCallBack} sends the result back to the presenter that
 * asked, either through the service's callback list (under the presenter id) or a Messenger.
 */
public abstract class BaseLogic {
    public static final String KEY_REQUEST_LOGIC = "request_logic";
    public static final String KEY_PARAM = "logic_param_key";
    public static final String KEY_PRESENTER = "presenter";
    public static final String KEY_CANCEL = "is_cancel_request";
    public static final String KEY_RESULT = "ret";
    public static final String KEY_ERROR = "error";

    /**
     * reply types, as the presenters read them
     */
    public static final int TYPE_RESULT = 130;
    public static final int TYPE_UPLOAD_PROGRESS = 135;

    public final Context context;

    /**
     * the request bundle: logic name, presenter id and params
     */
    public final Bundle data;

    public final String presenterId;

    public Messenger responseMessenger;

    public RemoteCallbackList callbackList;

    /**
     * in-process receiver of the result, for a logic run without the service
     */
    public DefaultCallBack localCallBack;

    /**
     * set when the presenter withdrew the request; no reply is sent after that
     */
    public volatile boolean cancelled;

    /**
     * called once the reply of the result has been sent
     */
    Runnable finishListener;

    /**
     * Sends the model of the request (an {@link MResponse}) or its failure to the presenter.
     */
    public final IActionCallBack defaultCallBack = new IActionCallBack() {
        @Override
        public void onSuccess(Object value) {
            if (localCallBack != null) {
                if (!cancelled) {
                    localCallBack.onSuccess(value);
                }
            } else if (value instanceof MResponse) {
                sendResult((MResponse) value, null);
            } else {
                sendResult(null, "返回值未继承自MResponse");
            }
        }

        @Override
        public void onFailure(Throwable t) {
            if (localCallBack != null) {
                if (!cancelled) {
                    localCallBack.onFailure(t);
                }
                return;
            }
            sendResult(null, t == null ? null : t.getMessage());
        }
    };

    /**
     * Reports the progress of a multipart upload to the presenter.
     */
    public final RetrofitManager.UploadProcessCallback uploadProcessCallback = new RetrofitManager.UploadProcessCallback() {
        @Override
        public void onUploadProcess(long currentSize, long totalSize, boolean finished) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_REQUEST_LOGIC, BaseLogic.this.getClass().getName());
            bundle.putLong("upload_currentSize", currentSize);
            bundle.putLong("upload_totalSize", totalSize);
            bundle.putBoolean("upload_result", finished);
            reply(TYPE_UPLOAD_PROGRESS, bundle);
        }
    };

    public BaseLogic(Context context, Messenger responseMessenger, Bundle data) {
        this.context = context;
        this.responseMessenger = responseMessenger;
        this.data = data == null ? new Bundle() : data;
        this.presenterId = this.data.getString(KEY_PRESENTER);
    }

    /**
     * Runs the logic in this process: the result goes to the given callback instead of a
     * presenter.
     */
    public BaseLogic(Context context, DefaultCallBack localCallBack, Bundle data) {
        this.context = context;
        this.localCallBack = localCallBack;
        this.data = data == null ? new Bundle() : data;
        this.presenterId = this.data.getString(KEY_PRESENTER);
    }

    public BaseLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        this.context = context;
        this.callbackList = callbackList;
        this.data = data == null ? new Bundle() : data;
        this.presenterId = this.data.getString(KEY_PRESENTER);
    }

    /**
     * Starts the request; implementations queue a {@link RequestAction} through
     * {@link #fireConcurrenceTask(RequestAction)}.
     */
    public abstract void invokeLogic();

    /**
     * The params the presenter sent with the request, or null; typed as the caller assigns them.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getCommonParams() {
        if (context != null) {
            data.setClassLoader(context.getClassLoader());
        }
        return (T) data.getParcelable(KEY_PARAM);
    }

    public void fireConcurrenceTask(RequestAction action) {
        ConcurrentRequestQueue.getInstance().enqueue(action);
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Sends the result reply: the logic name, the params, and either the response or the error
     * text.
     */
    public void sendResult(MResponse response, String error) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REQUEST_LOGIC, getClass().getName());
        bundle.putString(KEY_PRESENTER, presenterId);
        bundle.putParcelable(KEY_PARAM, getCommonParams());
        bundle.putParcelable(KEY_RESULT, response);
        bundle.putString(KEY_ERROR, error);
        reply(TYPE_RESULT, bundle);
        Runnable listener = finishListener;
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Delivers one reply to the presenter of this request, unless the request was withdrawn.
     */
    public void reply(int type, Bundle bundle) {
        if (cancelled) {
            return;
        }
        if (responseMessenger != null) {
            Message message = Message.obtain(null, type);
            message.setData(bundle);
            try {
                responseMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (callbackList != null) {
            deliver(callbackList, presenterId, type, bundle);
        }
    }

    /**
     * Calls onReplay of the callbacks in the list that were attached under presenterId.
     */
    public static void deliver(RemoteCallbackList list, String presenterId, int type, Bundle bundle) {
        // A callback list allows one broadcast at a time.
        synchronized (list) {
            int count = list.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    Object cookie = list.getBroadcastCookie(i);
                    if (presenterId != null && presenterId.equals(cookie)) {
                        try {
                            ((OnReplayAidlInterface) list.getBroadcastItem(i)).onReplay(type, bundle);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } finally {
                list.finishBroadcast();
            }
        }
    }

    /**
     * Receives the result of a logic that runs in the caller's own process.
     */
    public abstract static class DefaultCallBack<T> implements IActionCallBack<T> {
    }
}
