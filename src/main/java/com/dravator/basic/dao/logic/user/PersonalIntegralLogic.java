/*
 * Requests a user's personal integral data and yields a PersonalIntegralResponse through the main
 * data manager. invokeLogic builds its request map from a new CommonParams instance, and neither
 * constructor stores the params. The constructors only hand the callback and Bundle to BaseLogic
 * and cast the params.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PersonalIntegralLogic extends BaseLogic {

    /**
     * The cast still throws ClassCastException when the Bundle's params are not
     * PersonalIntegralParams.
     */
    public PersonalIntegralLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        PersonalIntegralParams commonParams = (PersonalIntegralParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PersonalIntegralResponse>(defaultCallBack) {
            @Override
            public final PersonalIntegralResponse call() {
                // The map comes from a freshly constructed CommonParams, and the call goes through
                // getMainDataManager() rather than the user data manager.
                return RetrofitCallManager.executeCall(PersonalIntegralResponse.class,
                        LogicDataManager
                                .getInstance(PersonalIntegralLogic.this.context)
                                .getMainDataManager().service
                                .getPersonalIntegral((new CommonParams()).getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant, with the same cast and the same ClassCastException on a
     * mismatched Bundle.
     */
    public PersonalIntegralLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        PersonalIntegralParams commonParams = (PersonalIntegralParams) getCommonParams();
    }
}
