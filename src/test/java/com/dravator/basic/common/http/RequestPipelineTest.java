/*
 * Covers both ends of the request path. Actions queued on ConcurrentRequestQueue must report back
 * through their callback in the order they were queued. A null result or a thrown exception counts
 * as a failure. ALogicService, bound through its AIDL interface, builds the logic named in a
 * request Bundle and runs it. It then replies with the result or the error message only to the
 * presenter registered under the request's id. EchoLogic is the logic used for this; Replies
 * collects what each presenter receives.
 */
package com.dravator.basic.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.action.IActionCallBack;
import com.dravator.basic.common.http.action.concqueue.ConcurrentRequestQueue;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.http.logic.BaseLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A presenter's request runs as a logic in the logic service: its actions are queued in order, and
 * the result or the failure comes back to the presenter that asked, under its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPipelineTest {

    @Test
    public void queueRunsActionsInOrderAndReportsNullAndThrownResultsAsFailures() throws Exception {
        ConcurrentRequestQueue queue = new ConcurrentRequestQueue(1);
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        // One count per action, so the await ends only after all three callbacks ran, or fails
        // after 5 seconds.
        CountDownLatch done = new CountDownLatch(3);
        IActionCallBack callBack = new IActionCallBack() {
            @Override
            public void onSuccess(Object value) {
                events.add("ok " + value);
                done.countDown();
            }

            @Override
            public void onFailure(Throwable t) {
                events.add("failed " + t.getMessage());
                done.countDown();
            }
        };
        queue.enqueue(action(callBack, () -> "first"));
        queue.enqueue(action(callBack, () -> null));
        queue.enqueue(action(callBack, () -> {
            // RuntimeException(Throwable) takes its message from cause.toString(), which would be
            // "java.io.IOException: timeout". Expecting "failed timeout" means the failure
            // reported is the wrapped cause.
            throw new RuntimeException(new java.io.IOException("timeout"));
        }));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The order of the list checks that the actions completed in the order they were queued.
        assertEquals(List.of("ok first", "failed " + RequestAction.NULL_RESULT_MESSAGE, "failed timeout"), events);
    }

    @Test
    public void serviceRunsTheNamedLogicAndRepliesToItsPresenterOnly() throws Exception {
        // Binds the service the way a client would and uses the binder through the generated Stub,
        // so requests go through the AIDL calls.
        SendRequestAidlInterface service = SendRequestAidlInterface.Stub.asInterface(
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
        Replies presenter = new Replies();
        Replies other = new Replies();
        // Registers two presenters under ids p1 and p2. Later replies must be routed by these ids.
        service.sendRequest(presenter, "p1");
        service.sendRequest(other, "p2");

        // The logic is named by class name, and EchoLogic is public for that reason. The reply
        // comes on another thread, so it is awaited with poll for up to 5 seconds.
        service.sendData(request(EchoLogic.class, "p1", "hello"));
        Bundle reply = presenter.replies.poll(5, TimeUnit.SECONDS);
        assertEquals(BaseLogic.TYPE_RESULT, presenter.lastType);
        assertEquals(EchoLogic.class.getName(), reply.getString(BaseLogic.KEY_REQUEST_LOGIC));
        MResponse response = reply.getParcelable(BaseLogic.KEY_RESULT);
        assertEquals("hello", ((CommonResponse) response).msg);

        service.sendData(request(EchoLogic.class, "p1", "fail"));
        reply = presenter.replies.poll(5, TimeUnit.SECONDS);
        // A failure still replies to the same presenter, but with no result and with the thrown
        // exception's message under KEY_ERROR.
        assertNull(reply.getParcelable(BaseLogic.KEY_RESULT));
        assertEquals("server down", reply.getString(BaseLogic.KEY_ERROR));
        // p2 sent nothing, so any reply it holds would mean routing went to the wrong presenter.
        assertTrue(other.replies.isEmpty());
    }

    private static Bundle request(Class logic, String presenterId, String text) {
        Bundle data = new Bundle();
        data.putString(BaseLogic.KEY_REQUEST_LOGIC, logic.getName());
        data.putString(BaseLogic.KEY_PRESENTER, presenterId);
        data.putString("text", text);
        return data;
    }

    /**
     * Lets a lambda body throw checked exceptions.
     */
    private interface Body {
        Object call() throws Exception;
    }

    /**
     * Wraps a body into an anonymous RequestAction bound to the given callback.
     */
    private static RequestAction action(IActionCallBack callBack, Body body) {
        return new RequestAction(callBack) {
            @Override
            public Object call() throws Exception {
                return body.call();
            }
        };
    }

    /**
     * Replies come in on a binder or worker thread. The blocking queue hands bundles over to the
     * test thread, and lastType is volatile so the test sees the latest type.
     */
    private static class Replies extends OnReplayAidlInterface.Stub {
        final LinkedBlockingQueue<Bundle> replies = new LinkedBlockingQueue<>();
        volatile int lastType;

        @Override
        public void onReplay(int type, Bundle bundle) {
            lastType = type;
            replies.add(bundle);
        }
    }

    /**
     * Answers with its "text" as the message, or fails for "fail".
     */
    public static class EchoLogic extends BaseLogic {
        /**
         * Both BaseLogic constructors are mirrored, so the logic can be built with a Messenger or
         * a RemoteCallbackList.
         */
        public EchoLogic(Context context, Messenger messenger, Bundle data) {
            super(context, messenger, data);
        }

        public EchoLogic(Context context, RemoteCallbackList list, Bundle data) {
            super(context, list, data);
        }

        @Override
        public void invokeLogic() {
            // Runs the work as a concurrent task with the base class's defaultCallBack. That
            // callback is what turns the return value or the exception into the reply to the
            // presenter.
            fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() throws Exception {
                    String text = data.getString("text");
                    if ("fail".equals(text)) {
                        throw new java.io.IOException("server down");
                    }
                    CommonResponse response = new CommonResponse();
                    // statusOK() is followed by status 200 so the answer counts as successful; msg
                    // carries the echoed text.
                    response.statusOK();
                    response.status = 200;
                    response.msg = text;
                    return response;
                }
            });
        }
    }
}
