/*
 * Checks how LoginPresenter routes replies without a running service. After each request, a reply
 * Bundle built with the keys the logic service uses is handed straight to the presenter's reply
 * interface. The view records login results and errors as strings. The three replies must produce
 * one login and then two errors, in that order.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing in: the login screen gets the login result when the server accepts, and an error with
 * the server's status and message when it refuses or the request fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterTest {

    @Test
    public void acceptedLoginReachesTheScreenAndRefusalsComeAsErrors() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<String> events = new ArrayList<>();
        LoginWrapper.View view = new LoginWrapper.View() {
            @Override
            public void setPresenter(LoginWrapper.Presenter presenter) {
            }

            @Override
            public void handleError(boolean isServerError, String logic, int code, String msg) {
                events.add("error " + isServerError + " " + logic + " " + code + " " + msg);
            }

            @Override
            public void handleLoginResult(LoginResult loginResult) {
                events.add("login " + loginResult.status);
            }
        };
        LoginPresenter presenter = new LoginPresenter(app, view);

        // Each request is answered before the next one is made, so every reply meets exactly one
        // pending request of its logic.
        presenter.request(LoginLogic.class);
        reply(presenter, LoginLogic.class, result(200, "ok"), null);
        presenter.request(LoginLogic.class);
        // Status 10001 is delivered as a server error with that status and the message.
        reply(presenter, LoginLogic.class, result(10001, "密码错误"), null);
        presenter.request(LoginByCodeLogic.class);
        // A null result with an error string is the failed-request case. It is reported as a
        // non-server error with code 500.
        reply(presenter, LoginByCodeLogic.class, null, "网络异常");

        assertEquals(List.of("login 200",
                "error true " + LoginLogic.class.getName() + " 10001 密码错误",
                "error false " + LoginByCodeLogic.class.getName() + " 500 网络异常"), events);
    }

    private static LoginResult result(int status, String msg) {
        LoginResult result = new LoginResult();
        // statusOK runs before the status is set, so the status passed in is the one that stays.
        result.statusOK();
        result.status = status;
        result.msg = msg;
        return result;
    }

    /**
     * Delivers a reply of the logic service to the presenter, as the service does.
     */
    private static void reply(LoginPresenter presenter, Class logic, MResponse response, String error) throws Exception {
        Bundle bundle = new Bundle();
        // The logic name and this presenter's id address the reply to the request made just before
        // it.
        bundle.putString(BaseLogic.KEY_REQUEST_LOGIC, logic.getName());
        bundle.putString(BaseLogic.KEY_PRESENTER, presenter.presenterId);
        bundle.putParcelable(BaseLogic.KEY_RESULT, response);
        bundle.putString(BaseLogic.KEY_ERROR, error);
        presenter.replayInterface.onReplay(BaseLogic.TYPE_RESULT, bundle);
        // Handling of the reply can be posted to the main looper, so idle runs it before the next
        // request is made.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
