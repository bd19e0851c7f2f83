// Stand-in for the app's servers (see StubServer): the member API (memberapi/api/member): sign-in codes,
// sign-in by phone and code or by phone and password, the user's info, sign-out, profile and password changes;
// the token that names the signed-in user to mini programs (thirdCmsUser/getUserInfoMoni).
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonObject;

final class MemberApi {
    private static final String MEMBER = "memberapi/api/member/";

    private final StubServer server;
    private final StubStore store;

    MemberApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        for (String name : new String[]{"sendLoginCode", "sendAuthCode", "sendForgotPwdCode", "sendChangePhoneCode"}) {
            server.on(MEMBER + name, r -> {
                String phone = r.param("phone");
                if (!isPhone(phone)) {
                    return Reply.json(StubStore.status(400, "手机号不正确"));
                }
                if ("sendForgotPwdCode".equals(name) && store.userByPhone(phone) == null) {
                    return Reply.json(StubStore.status(404, "该手机号未注册"));
                }
                store.sendSmsCode(phone);
                return Reply.json(StubStore.status(200, "验证码已发送"));
            });
        }
        server.on(MEMBER + "doMLoginOrRegis", r -> {
            String phone = r.param("phone");
            if (!isPhone(phone)) {
                return Reply.json(StubStore.status(400, "手机号不正确"));
            }
            if (!store.checkSmsCode(phone, r.param("authCode"))) {
                return Reply.json(StubStore.status(400, "验证码错误或已过期"));
            }
            JsonObject user = store.userByPhone(phone);
            boolean first = user == null;
            if (first) {
                user = store.register(phone, null);
            }
            return Reply.json(loginResult(user, store.signIn(user), first));
        });
        server.on(MEMBER + "doMLogin", r -> {
            JsonObject user = store.userByPhone(r.param("phone"));
            if (user == null || !StubStore.passwordMatches(user, r.param("password"))) {
                return Reply.json(StubStore.status(400, "手机号或密码错误"));
            }
            return Reply.json(loginResult(user, store.signIn(user), false));
        });
        server.on(MEMBER + "getInfo", r -> {
            StubStore.Session session = session(r);
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject answer = userInfo(store.user(session.userId), session);
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // the signed-in user's token for the mini program server (which answers getUserInfo with it)
        server.on("memberapi/api/thirdCmsUser/getUserInfoMoni", r -> {
            StubStore.Session session = session(r);
            if (session == null) {
                return unauthorized(r);
            }
            if (!String.valueOf(StubStore.str(store.user(session.userId), "phone")).equals(r.param("phone"))) {
                return Reply.json(StubStore.status(400, "手机号与登录用户不符"));
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("data", store.miniProgramToken(session));
            return Reply.json(answer);
        });
        server.on(MEMBER + "checkLoginAppId", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("valid", session(r) != null);
            return Reply.json(answer);
        });
        server.on(MEMBER + "userSignOut", r -> {
            StubStore.Session session = session(r);
            if (session != null) {
                store.signOut(session);
            }
            return Reply.json(StubStore.status(200, "已退出登录"));
        });
        server.on(MEMBER + "updateInfo", r -> {
            StubStore.Session session = session(r);
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject user = store.user(session.userId);
            synchronized (store) {
                for (String field : new String[]{"username", "headimg", "sex", "realname"}) {
                    String value = r.param(field);
                    if (value != null) {
                        user.addProperty(field, value);
                    }
                }
            }
            return Reply.json(StubStore.status(200, "修改成功"));
        });
        server.on(MEMBER + "doChangePass", r -> {
            StubStore.Session session = session(r);
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject user = store.user(session.userId);
            String newPass = r.param("newPass");
            if (newPass == null) {
                return Reply.json(StubStore.status(400, "请输入新密码"));
            }
            if (StubStore.str(user, "passwordMd5") != null && !StubStore.passwordMatches(user, r.param("oldPass"))) {
                return Reply.json(StubStore.status(400, "原密码错误"));
            }
            store.setPassword(user, newPass);
            return Reply.json(StubStore.status(200, "修改成功"));
        });
        server.on(MEMBER + "doResetPass", r -> {
            StubStore.Session session = session(r);
            if (session == null) {
                return unauthorized(r);
            }
            String pass = r.param("pass");
            if (pass == null) {
                return Reply.json(StubStore.status(400, "请输入密码"));
            }
            store.setPassword(store.user(session.userId), pass);
            return Reply.json(StubStore.status(200, "设置成功"));
        });
    }

    private JsonObject loginResult(JsonObject user, StubStore.Session session, boolean first) {
        JsonObject answer = StubStore.status(200, "登录成功");
        answer.addProperty("id", session.userId);
        answer.addProperty("us", session.us);
        answer.addProperty("isFirstLogin", first);
        // an account marked for a check must first pass the ID-last-4 check (identityAuth)
        answer.addProperty("needCheck", StubStore.integer(user, "needCheck"));
        return answer;
    }

    /**
     * The user's record as the app reads it, with the session's tokens, the invitation code (Base64,
     * as the app decodes it) and the media accounts (an empty list for a user with none); never the
     * password or the ID number.
     */
    static JsonObject userInfo(JsonObject user, StubStore.Session session) {
        JsonObject info = user.deepCopy();
        info.remove("passwordMd5");
        info.remove("idCard");
        info.addProperty("myInviteCode", java.util.Base64.getEncoder().encodeToString(
                UserCentreApi.inviteCode(user).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        if (!info.has("mediaList")) {
            info.add("mediaList", new com.google.gson.JsonArray());
        }
        info.addProperty("us", session.us);
        info.addProperty("utoken", session.us);
        info.addProperty("xcToken", session.xcToken);
        // the reader's id in the content system, which recommendations are kept by
        info.addProperty("m2oId", "m2o" + StubStore.str(user, "id"));
        return info;
    }

    /**
     * The live session the request names: "us" with "userId" or "memberId" (the content and member
     * APIs) or a bearer token (the city-services API).
     */
    private StubStore.Session session(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"),
                ContentApi.first(r.param("userId"), r.param("memberId")));
        return session != null ? session : store.sessionByXcToken(r.bearer());
    }

    /**
     * A request that needs a signed-in user: with no credentials the answer says so (status 401 in
     * an HTTP 200); with credentials that are no longer valid it is HTTP 401, which the app reads
     * as an expired sign-in.
     */
    static Reply unauthorized(Request r) {
        if (r.param("us") != null || r.bearer() != null) {
            return Reply.json(401, StubStore.status(401, "登录已过期，请重新登录"));
        }
        return Reply.json(StubStore.status(401, "请先登录"));
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
