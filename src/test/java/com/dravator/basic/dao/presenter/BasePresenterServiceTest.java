/*
 * Runs one request through BasePresenter, ALogicService and a BaseLogic subclass, all inside the
 * Robolectric process. The application's bindService is answered with the binder of a real
 * ALogicService. The presenter sends AnswerLogic's class name with a Bundle, and the logic's
 * RequestAction either returns a response or throws. The reply comes back to the presenter, which
 * routes results to onResponse and errors to handleError. The view records every event as a
 * string, so whole sequences can be compared.
 */
package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.wrapper.IBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter's request goes over the bound logic service to its Logic, and the Logic's answer
 * comes back to the presenter's view: a result, a refusal by the server, or a failed request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterServiceTest {

    @Test
    public void requestRunsItsLogicInTheServiceAndTheAnswerReachesTheView() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName serviceName = new ComponentName(app, ALogicService.class);
        // Without this registration, the presenter's bindService would find no service for
        // ALogicService. The binder from onBind of the set-up service is the one handed out for
        // that component.
        shadowOf(app).setComponentNameAndServiceForBindService(serviceName,
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));

        // Each request from its own presenter: a presenter's queued requests stay queued after they
        // are sent, and one reply ends all of that logic's pending requests.
        String logic = AnswerLogic.class.getName();
        // Each expected list starts with the attach event, followed by exactly one answer.
        assertEquals(List.of("attached", "result hello"), requestOnce(app, "hello"));
        // Status 10001 arrives as a server error that carries the logic's class name, the status
        // and the message.
        assertEquals(List.of("attached", "error true " + logic + " 10001 refused"), requestOnce(app, "refused"));
        // An exception thrown by the request arrives as a non-server error with code 500 and the
        // exception's message.
        assertEquals(List.of("attached", "error false " + logic + " 500 server down"), requestOnce(app, "down"));
    }

    private static List<String> requestOnce(Application app, String text) throws InterruptedException {
        RecordingView view = new RecordingView();
        AnswerPresenter presenter = new AnswerPresenter(app, view);
        // Attaching calls setPresenter on the view, which records attached as the first event.
        presenter.attachView();
        presenter.requestWithParam(answer(text), AnswerLogic.class);
        // Two events are expected: attached, then the answer.
        awaitEvents(view, 2);
        // The presenter is destroyed before the next call builds a new one.
        presenter.destroy();
        return view.events;
    }

    private static Bundle answer(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("answer", text);
        return bundle;
    }

    private static void awaitEvents(RecordingView view, int count) throws InterruptedException {
        // Makes up to 500 passes of 10 ms, about five seconds. idle runs the tasks posted to the
        // main looper, and the sleep gives other threads time to reply.
        for (int i = 0; i < 500 && view.events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static class RecordingView implements IBaseView<Object> {
        final List<String> events = new ArrayList<>();

        @Override
        public void setPresenter(Object presenter) {
            events.add("attached");
        }

        @Override
        public void handleError(boolean isServerError, String logic, int code, String msg) {
            events.add("error " + isServerError + " " + logic + " " + code + " " + msg);
        }
    }

    static class AnswerPresenter extends BasePresenter<RecordingView> {
        AnswerPresenter(Context context, RecordingView view) {
            super(context, view);
        }

        @Override
        public void onResponse(String logic, BaseResponse response, Parcelable param) {
            // Results are written straight to the view's list as the response message.
            view.events.add("result " + response.msg);
        }

        @Override
        public void handleError(boolean isServerError, String logic, int code, String msg) {
            // Errors are forwarded, so the view records them in its own format.
            view.handleError(isServerError, logic, code, msg);
        }
    }

    /**
     * Answers with the text it was sent: "refused" as a refusal (status 10001), "down" as a failed
     * request, anything else as a result.
     */
    public static class AnswerLogic extends BaseLogic {
        public AnswerLogic(Context context, Messenger messenger, Bundle data) {
            super(context, messenger, data);
        }

        public AnswerLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
            super(context, callbacks, data);
        }

        @Override
        public void invokeLogic() {
            // This is the Bundle that requestWithParam sent, read under the same key that answer()
            // wrote.
            String text = ((Bundle) getCommonParams()).getString("answer");
            // The expected events show that this callback carries both a returned response and a
            // thrown exception back to the presenter.
            fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() throws Exception {
                    if ("down".equals(text)) {
                        // The exception message becomes the error message the view receives.
                        throw new java.io.IOException("server down");
                    }
                    CommonResponse response = new CommonResponse();
                    response.statusOK();
                    // statusOK runs first and the status is then overwritten, so the value set
                    // here decides the outcome: 10001 for refused, 200 otherwise.
                    response.status = "refused".equals(text) ? 10001 : 200;
                    response.msg = text;
                    return response;
                }
            });
        }
    }
}
