package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service every presenter binds to. A presenter attaches its reply callback under its id
 * (sendRequest), then sends request bundles (sendData); each bundle names a {@link BaseLogic}
 * subclass under "request_logic", which is created with (Context, RemoteCallbackList, Bundle)
 * and run. A bundle with "is_cancel_request" withdraws the presenter's running request of that
 * logic instead.
 */
public class ALogicService extends Service {
    public final RemoteCallbackList<OnReplayAidlInterface> callbacks = new RemoteCallbackList<>();

    /**
     * running logics by presenter id and logic name
     */
    public final Map<String, BaseLogic> runningLogics = new ConcurrentHashMap<>();

    public final SendRequestAidlInterface.Stub binder = new SendRequestAidlInterface.Stub() {
        @Override
        public void sendRequest(OnReplayAidlInterface callback, String presenterId) {
            if (callback != null) {
                callbacks.register(callback, presenterId);
            }
        }

        @Override
        public void registerCallback(OnReplayAidlInterface callback) {
            if (callback != null) {
                callbacks.unregister(callback);
            }
        }

        @Override
        public void sendData(Bundle data) {
            handleRequest(data);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        callbacks.kill();
        super.onDestroy();
    }

    public void handleRequest(Bundle data) {
        if (data == null) {
            return;
        }
        data.setClassLoader(getClassLoader());
        String logicName = data.getString(BaseLogic.KEY_REQUEST_LOGIC);
        final String key = data.getString(BaseLogic.KEY_PRESENTER) + "#" + logicName;
        if (data.getBoolean(BaseLogic.KEY_CANCEL)) {
            BaseLogic running = runningLogics.remove(key);
            if (running != null) {
                running.cancel();
            }
            return;
        }
        final BaseLogic logic;
        try {
            logic = (BaseLogic) Class.forName(logicName)
                    .getConstructor(Context.class, RemoteCallbackList.class, Bundle.class)
                    .newInstance(this, callbacks, data);
        } catch (Exception e) {
            // The presenter still gets a reply, so its pending request ends as an error.
            e.printStackTrace();
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Bundle reply = new Bundle();
            reply.putString(BaseLogic.KEY_REQUEST_LOGIC, logicName);
            reply.putString(BaseLogic.KEY_PRESENTER, data.getString(BaseLogic.KEY_PRESENTER));
            reply.putParcelable(BaseLogic.KEY_PARAM, data.getParcelable(BaseLogic.KEY_PARAM));
            reply.putString(BaseLogic.KEY_ERROR, String.valueOf(cause.getMessage()));
            BaseLogic.deliver(callbacks, data.getString(BaseLogic.KEY_PRESENTER), BaseLogic.TYPE_RESULT, reply);
            return;
        }
        logic.finishListener = () -> runningLogics.remove(key, logic);
        runningLogics.put(key, logic);
        try {
            logic.invokeLogic();
        } catch (RuntimeException e) {
            e.printStackTrace();
            logic.sendResult(null, e.getMessage());
        }
    }
}
