/*
 * Turns a real-name info response into a JSONObject for a callback. The emitted object is
 * re-serialized with Gson and parsed. The callback gets the data block when status is 200 and data
 * is present, and an empty object otherwise, including on errors. When data.state is 2, the data
 * is also saved under KEY_REAL_INFO, which buildUserInfo later reads.
 */
package com.dravator.uni;

import com.google.gson.Gson;
import com.dravator.basic.common.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

class UserRealInfoObserver implements Observer<Object> {
    public final UniManager manager;
    public final Function1 callback;

    UserRealInfoObserver(UniManager manager, Function1 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object s) {
        Function1 function1 = callback;
        try {

            // Round-tripping through Gson lets an untyped response be read as JSON. A form that is
            // not a JSON object makes the parse throw, and the catch then sends an empty object.
            String rawResult = new Gson().toJson(s);
            JSONObject json = new JSONObject(rawResult);

            // Example: {status:200, data:{state:2}} saves the data and passes it on. Status 500,
            // or no data key, passes {}. A non-numeric status or state makes getInt throw, which
            // also ends in {}.
            if (json.has("status") && 200 == json.getInt("status")) {
                if (json.has("data")) {
                    JSONObject dataJson = json.getJSONObject("data");
                    if (dataJson.has("state") && 2 == dataJson.getInt("state")) {
                        // Only state 2 is saved. Other states are still passed on but leave any
                        // stored text as it was.
                        SPUtils.putString2(manager.context, "KEY_REAL_INFO", dataJson.toString());
                    }
                    function1.invoke(dataJson);
                } else {
                    function1.invoke(new JSONObject());
                }
            } else {
                function1.invoke(new JSONObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
            function1.invoke(new JSONObject());
        }
    }

    @Override
    public final void onError(Throwable th) {
        // A failed request ends the same way as a bad response, with the callback receiving an
        // empty object.
        th.printStackTrace();
        JSONObject json = new JSONObject();
        callback.invoke(json);
    }

    @Override
    public final void onComplete() {
    }
}
