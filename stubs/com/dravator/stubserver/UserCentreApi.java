// Stand-in for the app's servers (see StubServer): the user centre: finding a password, binding or changing the
// phone, the ID-last-4 check and real-name authentication, the Alipay sign-in signature, my collections, feedback,
// tip-offs (burst), messages, invitations, street binding and shots. Data in data/messages.json, data/towns.json
// and data/shots.json; what the app writes (feedback, tip-offs, shots and their comments, uploads, bindings) is kept
// in memory.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UserCentreApi {
    private static final String MEMBER = "memberapi/api/member/";
    private static final String CONTENT = "contentapi/api/content/";
    private static final String OPERATION = "operationapi/api/operation/";
    private static final String BURST = "burstapi/api/burst/";
    private static final String SHOOT = "shootapi/api/shoot/";
    /**
     * Wrong ID-last-4 answers after which the account is locked for a day.
     */
    static final int IDENTITY_TRIES = 5;
    private static final long IDENTITY_LOCK_MS = 24 * 3600 * 1000L;

    private final StubServer server;
    private final StubStore store;
    private final JsonObject messages;
    private final JsonArray towns;
    private final List<JsonObject> shots = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> bursts = new ArrayList<>();
    private final Map<String, Multipart.Part> uploads = new HashMap<>();
    /**
     * Pending real-name authentications by their page token: user id, name, ID number.
     */
    private final Map<String, String[]> realNameAuths = new HashMap<>();
    /**
     * Wrong ID-last-4 answers per user: count and time of the last.
     */
    private final Map<String, long[]> identityFailures = new HashMap<>();

    UserCentreApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        messages = data("messages.json").getAsJsonObject();
        towns = data("towns.json").getAsJsonArray();
        for (JsonElement shot : data("shots.json").getAsJsonArray()) {
            shots.add(shot.getAsJsonObject());
        }
    }

    void register() {
        registerAccount();
        registerCollections();
        registerFeedbackAndBurst();
        registerMessages();
        registerInviteStreetShots();
        server.onPattern("uploads/([0-9a-f-]+)", r -> {
            Multipart.Part part;
            synchronized (this) {
                part = uploads.get(r.group(1));
            }
            return part == null ? null : Reply.bytes(part.contentType, part.bytes);
        });
    }

    // ---- password, phone, identity -------------------------------------------------------------

    private void registerAccount() {
        server.on(MEMBER + "uploadFile", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            if (r.files.isEmpty()) {
                return Reply.json(StubStore.status(400, "请选择图片"));
            }
            // the uploaded head image becomes the user's, served from this server
            String path = keep(r.files.subList(0, 1)).get(0);
            synchronized (store) {
                store.user(session.userId).addProperty("headimg", path);
            }
            return Reply.json(StubStore.status(200, "上传成功"));
        });
        server.on(MEMBER + "findBackPasswordByNoice", r -> {
            String phone = r.param("phone");
            JsonObject user = store.userByPhone(phone);
            if (user == null) {
                return Reply.json(StubStore.status(404, "该手机号未注册"));
            }
            if (r.param("pass") == null) {
                return Reply.json(StubStore.status(400, "请输入新密码"));
            }
            if (!store.checkSmsCode(phone, r.param("nonce"))) {
                return Reply.json(StubStore.status(400, "验证码错误或已过期"));
            }
            store.setPassword(user, r.param("pass"));
            return Reply.json(StubStore.status(200, "密码已重置，请使用新密码登录"));
        });
        server.on(MEMBER + "doMergeBindCheck", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject owner = store.userByPhone(r.param("phone"));
            JsonObject answer = StubStore.ok();
            answer.addProperty("isReg", owner != null && !session.userId.equals(StubStore.str(owner, "id")) ? 1 : 0);
            return Reply.json(answer);
        });
        server.on(MEMBER + "doMergeBindPhone", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.status(400, "手机号不正确"));
            }
            if (!store.checkSmsCode(phone, r.param("nonce"))) {
                return Reply.json(StubStore.status(400, "验证码错误或已过期"));
            }
            // A phone that already has an account: that account is the one kept, and this
            // session signs in to it (the two are merged).
            JsonObject owner = store.userByPhone(phone);
            JsonObject user = store.user(session.userId);
            boolean merge = owner != null && owner != user;
            StubStore.Session kept = session;
            if (merge) {
                store.signOut(session);
                user = owner;
                kept = store.signIn(owner);
            } else {
                synchronized (store) {
                    user.addProperty("phone", phone);
                }
            }
            JsonObject answer = StubStore.status(200, "绑定成功");
            answer.add("userInfo", MemberApi.userInfo(user, kept));
            answer.addProperty("us", kept.us);
            answer.addProperty("isMerge", merge ? "1" : "0");
            return Reply.json(answer);
        });
        server.on(MEMBER + "changePhone", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject user = store.user(session.userId);
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.status(400, "手机号不正确"));
            }
            if (r.param("password") != null && !StubStore.passwordMatches(user, r.param("password"))) {
                return Reply.json(StubStore.status(400, "密码错误"));
            }
            if (store.userByPhone(phone) != null) {
                return Reply.json(StubStore.status(400, "该手机号已被其他账号使用"));
            }
            if (!store.checkSmsCode(phone, r.param("nonce"))) {
                return Reply.json(StubStore.status(400, "验证码错误或已过期"));
            }
            synchronized (store) {
                user.addProperty("phone", phone);
            }
            return Reply.json(StubStore.status(200, "手机号修改成功"));
        });
        server.on(MEMBER + "identityAuth", r -> {
            JsonObject user = store.user(r.param("userId"));
            String lastFour = r.param("idLastFour");
            if (user == null || lastFour == null) {
                return Reply.json(StubStore.status(400, "请输入身份证号后四位"));
            }
            String userId = StubStore.str(user, "id");
            synchronized (this) {
                long[] failures = identityFailures.get(userId);
                if (failures != null && failures[1] + IDENTITY_LOCK_MS < System.currentTimeMillis()) {
                    identityFailures.remove(userId);
                    failures = null;
                }
                if (failures != null && failures[0] >= IDENTITY_TRIES) {
                    return Reply.json(StubStore.status(1001, "验证失败已超5次，账号已被锁定，请24小时后重试"));
                }
                String idCard = StubStore.str(user, "idCard");
                if (idCard == null || !idCard.toUpperCase().endsWith(lastFour.trim().toUpperCase())) {
                    long[] count = identityFailures.computeIfAbsent(userId, k -> new long[2]);
                    count[0]++;
                    count[1] = System.currentTimeMillis();
                    return Reply.json(StubStore.status(count[0] >= IDENTITY_TRIES ? 1001 : 1000, "身份证号后四位不正确"));
                }
                identityFailures.remove(userId);
            }
            synchronized (store) {
                user.remove("needCheck");
            }
            return Reply.json(StubStore.status(200, "验证通过"));
        });
        // real-name authentication: the answer names a page of this server that shows what will
        // be confirmed; confirming it marks the user as verified
        server.on("serviceapi/api/service/ykb/user-auth", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String name = r.param("name");
            String idNo = r.param("idNo");
            if (name == null || name.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入姓名"));
            }
            if (!isIdNumber(idNo)) {
                return Reply.json(StubStore.status(400, "身份证号不正确"));
            }
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                realNameAuths.put(token, new String[]{session.userId, name.trim(), idNo.trim().toUpperCase()});
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("authUrl", "{base}h5/ykb/auth/" + token + ".html");
            JsonObject answer = StubStore.ok();
            answer.add("obj", obj);
            return Reply.json(answer);
        });
        server.onPattern("h5/ykb/auth/([0-9a-f-]+)\\.html", r -> {
            String[] auth;
            synchronized (this) {
                auth = realNameAuths.get(r.group(1));
            }
            if (auth == null) {
                return null;
            }
            String masked = auth[2].substring(0, 3) + "***********" + auth[2].substring(14);
            return Reply.html(htmlPage("实名认证", "<h1>实名认证</h1><p>姓名：" + escape(auth[1]) + "</p><p>身份证号：" + masked
                    + "</p><form method=\"post\" action=\"{base}h5/ykb/auth/" + r.group(1) + "/confirm\">"
                    + "<button type=\"submit\">确认认证</button></form>"));
        });
        server.onPattern("h5/ykb/auth/([0-9a-f-]+)/confirm", r -> {
            String[] auth;
            synchronized (this) {
                auth = realNameAuths.remove(r.group(1));
            }
            if (auth == null) {
                return null;
            }
            JsonObject user = store.user(auth[0]);
            synchronized (store) {
                user.addProperty("verifyState", 1);
                user.addProperty("realname", auth[1]);
                user.addProperty("idCard", auth[2]);
            }
            return Reply.html(htmlPage("实名认证", "<h1>认证成功</h1><p>" + escape(auth[1]) + "，您已完成实名认证。</p>"));
        });
        // Alipay sign-in: the signed authorisation string the Alipay app is handed
        server.on("memberapi/app/access/ali/sign", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("authInfo", alipayAuthInfo());
            return Reply.json(answer);
        });
    }

    /**
     * A signed Alipay authorisation request (what the Alipay app is handed), for a new target id.
     */
    static String alipayAuthInfo() {
        String params = "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + UUID.randomUUID().toString().replace("-", "");
        return params + "&sign=" + sign(params);
    }

    /**
     * An 18-character ID number whose last character is the check digit of the first 17.
     */
    static boolean isIdNumber(String idNo) {
        if (idNo == null || !idNo.trim().matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        String id = idNo.trim().toUpperCase();
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- collections ---------------------------------------------------------------------------

    private void registerCollections() {
        server.on(CONTENT + "getCollectList", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            for (String id : store.collected(session.userId)) {
                JsonObject item = store.newsItem(id);
                if (item != null) {
                    JsonObject view = store.itemView(item, session.userId);
                    view.addProperty("createtime", ContentApi.first(StubStore.str(item, "createtime"), StubStore.str(item, "publishTime")));
                    list.add(view);
                }
            }
            return Reply.json(page(list, r));
        });
    }

    // ---- feedback and tip-offs -----------------------------------------------------------------

    private void registerFeedbackAndBurst() {
        server.on(OPERATION + "feedback/doFeedback", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入反馈内容"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", store.newId());
            item.addProperty("userId", session.userId);
            item.addProperty("type", r.intParam("type", 1));
            item.addProperty("content", content.trim());
            item.addProperty("createtime", StubStore.now());
            item.addProperty("replyStatus", 0);
            JsonArray attachments = new JsonArray();
            for (String path : keep(r.files)) {
                JsonObject attach = new JsonObject();
                attach.addProperty("path", path);
                attachments.add(attach);
            }
            item.add("attachList", attachments);
            synchronized (this) {
                feedback.add(item);
            }
            return Reply.json(StubStore.status(200, "提交成功"));
        });
        server.on(OPERATION + "feedback/list", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(page(newestOf(feedback, session.userId), r));
        });
        server.on(BURST + "uploadBurstInfo", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String title = r.param("title");
            String content = r.param("content");
            if (title == null || content == null) {
                return Reply.json(StubStore.status(400, "请填写标题和详细说明"));
            }
            JsonObject burst = new JsonObject();
            burst.addProperty("id", store.newId());
            burst.addProperty("userId", session.userId);
            burst.addProperty("userName", StubStore.str(store.user(session.userId), "username"));
            burst.addProperty("title", title.trim());
            burst.addProperty("content", content.trim());
            burst.addProperty("phone", r.param("phone"));
            burst.addProperty("area", r.param("area"));
            burst.addProperty("lonLat", r.param("lonLat"));
            burst.addProperty("createtime", StubStore.now());
            // 1: waiting to be handled (2 and 3: approved or not, once handled)
            burst.addProperty("state", 1);
            JsonArray files = new JsonArray();
            List<Multipart.Part> parts = r.files;
            List<String> paths = keep(parts);
            for (int i = 0; i < paths.size(); i++) {
                JsonObject file = new JsonObject();
                file.addProperty("type", parts.get(i).contentType.startsWith("video") ? 2 : 1);
                file.addProperty("path", paths.get(i));
                file.addProperty("path_s", paths.get(i));
                files.add(file);
            }
            burst.add("burstFileList", files);
            synchronized (this) {
                bursts.add(burst);
            }
            return Reply.json(StubStore.status(200, "报料已提交"));
        });
        server.on(BURST + "requestMyBurst", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(page(newestOf(bursts, session.userId), r));
        });
        server.on(BURST + "requestBurstDetail", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject burst = byId(bursts, r.param("id"));
            if (burst == null || !session.userId.equals(StubStore.str(burst, "userId"))) {
                return Reply.json(StubStore.status(404, "报料不存在"));
            }
            JsonObject answer = burst.deepCopy();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
    }

    // ---- messages ------------------------------------------------------------------------------

    private void registerMessages() {
        server.on(OPERATION + "push/pushContentList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement message : messages.getAsJsonArray("push")) {
                list.add(message.getAsJsonObject());
            }
            list.sort((a, b) -> String.valueOf(StubStore.str(b, "createtime")).compareTo(String.valueOf(StubStore.str(a, "createtime"))));
            return Reply.json(page(list, r));
        });
        server.on("translationapi/message/getMessageList", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement message : messages.getAsJsonArray("translation")) {
                list.add(message.getAsJsonObject());
            }
            return Reply.json(page(list, r));
        });
        // comments others made in reply to the user's comments
        server.on(CONTENT + "getAtMeCommentList", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            Map<String, JsonObject> received = new LinkedHashMap<>();
            for (JsonObject mine : store.commentsOf(session.userId)) {
                String root = ContentApi.first(StubStore.str(mine, "firstCommentId"), StubStore.str(mine, "id"));
                for (JsonObject reply : store.replies(root, session.userId)) {
                    boolean toMe = session.userId.equals(StubStore.str(reply, "replyUserId"))
                            || (StubStore.str(reply, "replyId") == null && StubStore.str(mine, "firstCommentId") == null);
                    if (toMe && !session.userId.equals(StubStore.str(reply, "userId"))) {
                        JsonObject view = reply.deepCopy();
                        view.addProperty("replyTxt", StubStore.str(mine, "txt"));
                        view.addProperty("contentTitle", StubStore.str(mine, "contentTitle"));
                        received.put(StubStore.str(reply, "id"), view);
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>(received.values());
            list.sort((a, b) -> String.valueOf(StubStore.str(b, "createTime")).compareTo(String.valueOf(StubStore.str(a, "createTime"))));
            return Reply.json(page(list, r));
        });
    }

    // ---- invitations, street, shots ------------------------------------------------------------

    private void registerInviteStreetShots() {
        server.on(MEMBER + "setInviteCode", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject user = store.user(session.userId);
            JsonObject inviter = userByInviteCode(r.param("inviteCode"));
            if (inviter == null) {
                return Reply.json(StubStore.status(400, "邀请码不存在"));
            }
            if (inviter == user) {
                return Reply.json(StubStore.status(400, "不能填写自己的邀请码"));
            }
            synchronized (store) {
                if (user.has("invitedBy")) {
                    return Reply.json(StubStore.status(400, "已填写过邀请码"));
                }
                user.addProperty("invitedBy", StubStore.str(inviter, "id"));
            }
            return Reply.json(StubStore.status(200, "填写成功"));
        });
        server.on(MEMBER + "getInviteInfo", r -> {
            JsonObject inviter = userByInviteCode(r.param("inviteCode"));
            if (inviter == null) {
                inviter = store.user(r.param("userId"));
            }
            if (inviter == null) {
                return Reply.json(StubStore.status(404, "用户不存在"));
            }
            int count = invitedCount(StubStore.str(inviter, "id"));
            int perInvite = IntegralApi.ruleIntegral("inviteCode");
            JsonObject answer = StubStore.ok();
            answer.addProperty("integral", Integer.toString(perInvite));
            answer.addProperty("count", count);
            answer.addProperty("integralCount", count * perInvite);
            return Reply.json(answer);
        });
        server.on(CONTENT + "getDownloadPage", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("url", "{base}h5/page/download.html");
            return Reply.json(answer);
        });
        server.on("auxiliaryapi/yw/get/town-list", r -> {
            String template = r.param("template");
            JsonArray list = new JsonArray();
            for (JsonElement town : towns) {
                if (template == null || template.equals(StubStore.str(town.getAsJsonObject(), "template"))) {
                    list.add(town);
                }
            }
            JsonObject answer = StubStore.ok();
            answer.add("list", list);
            return Reply.json(answer);
        });
        server.on("auxiliaryapi/yw/user/bind", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String id = ContentApi.first(r.param("rank_id"), r.param("rankId"), r.param("id"));
            JsonObject place = place(id);
            if (place == null) {
                return Reply.json(StubStore.status(404, "街道或社区不存在"));
            }
            JsonObject user = store.user(session.userId);
            synchronized (store) {
                user.addProperty("townId", id);
                user.addProperty("townName", ContentApi.first(StubStore.str(place, "displayName"), StubStore.str(place, "title")));
            }
            JsonObject answer = StubStore.status(200, "绑定成功");
            answer.add("list", new JsonArray());
            return Reply.json(answer);
        });
        server.on(SHOOT + "addShoot", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String title = r.param("title");
            if (title == null) {
                return Reply.json(StubStore.status(400, "请输入标题"));
            }
            JsonObject shot = new JsonObject();
            String id = store.newId();
            shot.addProperty("id", id);
            shot.addProperty("userId", session.userId);
            shot.addProperty("title", title.trim());
            shot.addProperty("content", r.param("content"));
            shot.addProperty("phone", r.param("phone"));
            shot.addProperty("address", r.param("address"));
            shot.addProperty("number", "SP" + id);
            shot.addProperty("createtime", System.currentTimeMillis());
            shot.addProperty("state", 1);
            shot.addProperty("visitCount", 0);
            JsonArray fileList = new JsonArray();
            List<Multipart.Part> parts = r.files;
            List<String> paths = keep(parts);
            for (int i = 0; i < paths.size(); i++) {
                JsonObject file = new JsonObject();
                file.addProperty("fileType", parts.get(i).contentType.startsWith("video") ? 2 : 1);
                file.addProperty("path", paths.get(i));
                file.addProperty("path_s", paths.get(i));
                fileList.add(file);
            }
            shot.add("fileList", fileList);
            synchronized (this) {
                shots.add(shot);
            }
            return Reply.json(StubStore.status(200, "提交成功，等待审核"));
        });
        server.on(SHOOT + "getMyShootList", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(page(newestOf(shots, session.userId), r));
        });
        // published shots (the ones the editors passed), newest first; a keyword searches titles
        server.on(SHOOT + "getShootList", r -> {
            String keyword = r.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (JsonObject shot : shots) {
                    if (StubStore.integer(shot, "state") == 2
                            && (keyword == null || String.valueOf(StubStore.str(shot, "title")).contains(keyword))) {
                        list.add(shot);
                    }
                }
            }
            list.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
            return Reply.json(page(list, r));
        });
        server.on(SHOOT + "getShootDetail", r -> {
            JsonObject shot = byId(shots, r.param("shootId"));
            if (!visible(shot, r)) {
                return Reply.json(StubStore.status(404, "内容不存在"));
            }
            JsonObject answer;
            synchronized (this) {
                shot.addProperty("visitCount", StubStore.integer(shot, "visitCount") + 1);
                answer = shot.deepCopy();
            }
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // a shot's comments, newest first, with their writers' names; like its detail, an unpublished one only for its owner
        server.on(SHOOT + "getShootCommentList", r -> {
            JsonObject shot = byId(shots, r.param("shootId"));
            if (!visible(shot, r)) {
                return Reply.json(StubStore.status(404, "内容不存在"));
            }
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                JsonArray comments = shot.has("comments") ? shot.getAsJsonArray("comments") : new JsonArray();
                for (JsonElement element : comments) {
                    JsonObject comment = element.getAsJsonObject().deepCopy();
                    JsonObject writer = store.user(StubStore.str(comment, "userId"));
                    comment.addProperty("shootTitle", StubStore.str(shot, "title"));
                    comment.addProperty("userName", StubStore.str(writer, "username"));
                    comment.addProperty("headImage", StubStore.str(writer, "headimg"));
                    for (JsonElement replied : comments) {
                        if (String.valueOf(StubStore.str(replied.getAsJsonObject(), "id")).equals(StubStore.str(comment, "pid"))) {
                            comment.addProperty("replyName", StubStore.str(store.user(StubStore.str(replied.getAsJsonObject(), "userId")), "username"));
                        }
                    }
                    list.add(0, comment);
                }
            }
            return Reply.json(page(list, r));
        });
        server.on(SHOOT + "addShootComment", r -> {
            StubStore.Session session = session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject shot = byId(shots, r.param("shootId"));
            String content = r.param("content");
            if (shot == null || StubStore.integer(shot, "state") != 2) {
                return Reply.json(StubStore.status(404, "内容不存在"));
            }
            if (content == null || content.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "评论内容不能为空"));
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.newId());
            comment.addProperty("userId", session.userId);
            comment.addProperty("content", content.trim());
            comment.addProperty("createtime", StubStore.now());
            comment.addProperty("pid", r.param("pid"));
            synchronized (this) {
                if (!shot.has("comments")) {
                    shot.add("comments", new JsonArray());
                }
                shot.getAsJsonArray("comments").add(comment);
            }
            return Reply.json(StubStore.status(200, "评论成功"));
        });
    }

    private JsonObject place(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement element : towns) {
            JsonObject town = element.getAsJsonObject();
            if (id.equals(StubStore.str(town, "id"))) {
                return town;
            }
            JsonArray cottages = town.getAsJsonArray("modilarrankCottageVos");
            for (int i = 0; cottages != null && i < cottages.size(); i++) {
                if (id.equals(StubStore.str(cottages.get(i).getAsJsonObject(), "id"))) {
                    return cottages.get(i).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A user's own invitation code (the data's "inviteCode", else "XC" and the user id).
     */
    static String inviteCode(JsonObject user) {
        return ContentApi.first(StubStore.str(user, "inviteCode"), "XC" + StubStore.str(user, "id"));
    }

    private JsonObject userByInviteCode(String code) {
        if (code == null) {
            return null;
        }
        String wanted = code.trim().toUpperCase();
        synchronized (store) {
            for (JsonObject user : store.users()) {
                if (wanted.equals(inviteCode(user).toUpperCase())) {
                    return user;
                }
            }
        }
        return null;
    }

    private int invitedCount(String userId) {
        int count = 0;
        synchronized (store) {
            for (JsonObject user : store.users()) {
                if (userId.equals(StubStore.str(user, "invitedBy"))) {
                    count++;
                }
            }
        }
        return count;
    }

    // ---- helpers shared by the user-centre stand-ins ---------------------------------------------

    /**
     * The live session the request names: "us" with "userId" or "memberId", or a bearer token.
     */
    static StubStore.Session session(StubStore store, Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), ContentApi.first(r.param("userId"), r.param("memberId")));
        return session != null ? session : store.sessionByXcToken(r.bearer());
    }

    /**
     * One page ("pageNum", "pageSize" of the request, 10 by default) of the list answers the user
     * centre's lists share: status, paging numbers, whether it is the last page, and "list".
     */
    static JsonObject page(List<JsonObject> items, Request r) {
        int pageNum = Math.max(1, r.intParam("pageNum", 1));
        int pageSize = Math.max(1, r.intParam("pageSize", 10));
        int total = items.size();
        int pages = (int) Math.ceil(total / (double) pageSize);
        JsonObject answer = StubStore.ok();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("total", total);
        answer.addProperty("pages", pages);
        answer.addProperty("lastPage", pageNum >= pages);
        answer.addProperty("noMoreData", pageNum >= pages);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < total && i < pageNum * pageSize; i++) {
            list.add(items.get(i));
        }
        answer.add("list", list);
        return answer;
    }

    static JsonElement data(String name) throws IOException {
        File file = new File(StubServer.dataDir(), name);
        if (!file.isFile()) {
            throw new IOException("stub server data file missing: " + file.getAbsolutePath());
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Keeps uploaded files; returns the addresses this server serves them at.
     */
    private synchronized List<String> keep(List<Multipart.Part> parts) {
        List<String> paths = new ArrayList<>();
        for (Multipart.Part part : parts) {
            String id = UUID.randomUUID().toString();
            uploads.put(id, part);
            paths.add("{base}uploads/" + id);
        }
        return paths;
    }

    private synchronized List<JsonObject> newestOf(List<JsonObject> items, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            if (userId.equals(StubStore.str(item, "userId"))) {
                list.add(item);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** A shot and its comments are seen by everyone once it is published (state 2), before that by its owner only. */
    private boolean visible(JsonObject shot, Request r) {
        StubStore.Session session = session(store, r);
        return shot != null && (StubStore.integer(shot, "state") == 2
                || session != null && session.userId.equals(StubStore.str(shot, "userId")));
    }

    private synchronized JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (id != null && id.equals(StubStore.str(item, "id"))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Unlike Alipay, where the sign_type=RSA2 named in these parameters means an RSA signature
     * over a SHA-256 hash made with the app's private key, this stub returns only a Base64 SHA-256
     * digest of the text, with no key. So anything that checks the "sign" value against Alipay's
     * public key would reject it.
     */
    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
