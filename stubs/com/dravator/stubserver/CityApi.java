// Stand-in for the app's servers (see StubServer): the Xuancheng city-services API (api/v1/..., envelope
// {code, msg, data}, bearer token = the xcToken of the member sign-in): user, sign-in, codes, tasks, theme, adverts.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CityApi {
    private static final String API = "api/v1/";

    private final StubServer server;
    private final StubStore store;

    CityApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on(API + "sms/send", r -> {
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.result(400, "手机号不正确", null));
            }
            store.sendSmsCode(phone);
            return Reply.json(StubStore.result(200, "验证码已发送", null));
        });
        server.on(API + "app/login", r -> {
            String password = r.param("password");
            JsonObject user = store.userByPhone(r.param("phone"));
            if (user == null || password == null || !StubStore.passwordMatches(user, StubStore.md5(password))) {
                return Reply.json(StubStore.result(400, "手机号或密码错误", null));
            }
            return Reply.json(StubStore.result(200, "登录成功", cityUser(user, store.signIn(user))));
        });
        server.on(API + "app/register", r -> {
            String phone = r.param("phone");
            String password = r.param("password");
            if (!MemberApi.isPhone(phone) || password == null) {
                return Reply.json(StubStore.result(400, "请填写手机号和密码", null));
            }
            if (!store.checkSmsCode(phone, r.param("code"))) {
                return Reply.json(StubStore.result(400, "验证码错误或已过期", null));
            }
            if (store.userByPhone(phone) != null) {
                return Reply.json(StubStore.result(400, "该手机号已注册", null));
            }
            JsonObject user = store.register(phone, StubStore.md5(password));
            return Reply.json(StubStore.result(200, "注册成功", cityUser(user, store.signIn(user))));
        });
        server.on(API + "user/info", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", cityUser(store.user(session.userId), session)));
        });
        server.on(API + "login/refresh", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", session.xcToken);
            data.addProperty("expireTime", session.expireTime);
            return Reply.json(StubStore.result(200, "成功", data));
        });
        server.on(API + "trade/center/user/activity", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", store.city.getAsJsonArray("activities")));
        });
        for (String path : new String[]{"track/record", "pv/record"}) {
            server.on(API + path, r -> Reply.json(StubStore.result(200, "成功", null)));
        }
        server.on(API + "app/theme/get", r -> Reply.json(StubStore.result(200, "成功", store.city.get("theme"))));
        server.on(API + "fullAds/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("fullAds"))));
        server.on(API + "notice/home", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonArray notices = store.city.getAsJsonArray("notices");
            JsonObject data = new JsonObject();
            data.addProperty("unread", notices.size());
            data.add("list", notices);
            return Reply.json(StubStore.result(200, "成功", data));
        });
    }

    /**
     * The city-services user of a session: id, name, phone, avatar, token and its expiry.
     */
    private static JsonObject cityUser(JsonObject user, StubStore.Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", StubStore.str(user, "id"));
        data.addProperty("userName", StubStore.str(user, "username"));
        data.addProperty("phone", StubStore.str(user, "phone"));
        data.addProperty("avatar", StubStore.str(user, "headimg"));
        JsonElement address = user.get("address");
        if (address != null) {
            data.add("address", address);
        }
        data.addProperty("token", session.xcToken);
        data.addProperty("expireTime", session.expireTime);
        data.addProperty("trafficStatus", StubStore.str(user, "trafficStatus") == null ? "0" : StubStore.str(user, "trafficStatus"));
        return data;
    }

    /**
     * No or a stale bearer token: HTTP 401 with code 401, as the city-services API answers.
     */
    private static Reply unauthorized(Request r) {
        return Reply.json(401, StubStore.result(401, r.bearer() == null ? "请先登录" : "登录已过期，请重新登录", null));
    }
}
