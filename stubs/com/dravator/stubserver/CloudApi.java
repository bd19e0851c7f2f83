// Stand-in for the app's servers (see StubServer): the cloud platform a signed-in user reaches with a token of
// its own: the token (shopapi/api/ryPlatform/getLoginToken, asked for with the user's sign-in), the sign-in
// activity's rule the app reads from its static host (json/activity/signInRule.json, data/sign-in.json) and the
// user's state in that activity (api/activity/getById, by the token): the current weekly cycle and its signed days.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class CloudApi {
    private final StubServer server;
    private final StubStore store;
    private final JsonObject rule;
    /**
     * The sign-in each cloud token was given for.
     */
    private final Map<String, StubStore.Session> tokens = new HashMap<>();

    CloudApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        rule = UserCentreApi.data("sign-in.json").getAsJsonObject();
    }

    void register() {
        server.on("shopapi/api/ryPlatform/getLoginToken", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                tokens.put(token, session);
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("token", token);
            return Reply.json(answer);
        });
        server.on("json/activity/signInRule.json", r -> Reply.json(rule));
        server.on("api/activity/getById", r -> {
            StubStore.Session session;
            synchronized (this) {
                session = r.token == null ? null : tokens.get(r.token);
            }
            if (session == null || store.sessionByXcToken(session.xcToken) == null) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            if (!StubStore.str(rule, "id").equals(r.param("id"))) {
                return Reply.json(StubStore.status(404, "活动不存在"));
            }
            // the cycle is this week, Monday to Sunday; no day of it is signed yet
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            JsonObject state = new JsonObject();
            state.addProperty("id", StubStore.str(rule, "id"));
            state.addProperty("currentSign", 0);
            state.addProperty("currentStartDate", format.format(day.getTime()) + " 00:00:00");
            day.add(Calendar.DAY_OF_MONTH, 6);
            state.addProperty("currentEndDate", format.format(day.getTime()) + " 23:59:59");
            state.addProperty("repairSignNum", 0);
            state.addProperty("continuityDays", 0);
            state.addProperty("cumulativeDays", 0);
            JsonObject cycle = new JsonObject();
            cycle.add("signDateList", new JsonArray());
            JsonArray cycles = new JsonArray();
            cycles.add(cycle);
            state.add("cycleList", cycles);
            JsonObject answer = StubStore.ok();
            answer.add("obj", state);
            return Reply.json(answer);
        });
    }
}
