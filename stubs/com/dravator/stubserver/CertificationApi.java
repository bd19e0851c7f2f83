// Stand-in for the app's servers (see StubServer): media-account certification as the user centre shows it: applying
// (the phone code, the services an account may offer, the region list the forms pick from), the user's applications
// and their audit results (the user's "mediaApplies" in data/users.json; new applications are kept there in memory),
// the residence letter template, services, categories and regions (data/certification.json) and the e-card lookup; whether a
// phone already has an account or an application, and the accounts' icons and letters the app uploads (kept in memory).
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class CertificationApi {
    private static final String MEDIA = "mpapi/api/mp/media/";

    private final StubServer server;
    private final StubStore store;
    private final JsonObject missive;
    private final JsonObject data;
    /**
     * Uploaded account icons and residence letters by id.
     */
    private final Map<String, Multipart.Part> icons = new HashMap<>();

    CertificationApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        data = UserCentreApi.data("certification.json").getAsJsonObject();
        missive = data.getAsJsonObject("missive");
    }

    void register() {
        // the user's applications, newest first, with their audit state (0 checking, 1 passed,
        // 2 refused) and whether the user has read the result
        server.on(MEDIA + "getApplyResultList", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            JsonObject user = store.user(session.userId);
            synchronized (store) {
                JsonArray applies = user.getAsJsonArray("mediaApplies");
                for (int i = 0; applies != null && i < applies.size(); i++) {
                    list.add(applies.get(i).getAsJsonObject().deepCopy());
                }
            }
            list.sort((a, b) -> String.valueOf(StubStore.str(b, "modifyTime")).compareTo(String.valueOf(StubStore.str(a, "modifyTime"))));
            return Reply.json(UserCentreApi.page(list, r));
        });
        // the newest application of each kind (1 company, 2 personal, 3 government) and whether a
        // result has come that the user has not read
        server.on(MEDIA + "getAuditStatus", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            Map<Integer, JsonObject> newest = new TreeMap<>();
            int unread = 0;
            synchronized (store) {
                JsonArray applies = store.user(session.userId).getAsJsonArray("mediaApplies");
                for (int i = 0; applies != null && i < applies.size(); i++) {
                    JsonObject apply = applies.get(i).getAsJsonObject();
                    JsonObject kept = newest.get(StubStore.integer(apply, "mediaType"));
                    if (kept == null || String.valueOf(StubStore.str(apply, "modifyTime")).compareTo(String.valueOf(StubStore.str(kept, "modifyTime"))) > 0) {
                        newest.put(StubStore.integer(apply, "mediaType"), apply);
                    }
                    if (StubStore.integer(apply, "auditStatus") != 0 && StubStore.integer(apply, "readStatus") == 0) {
                        unread++;
                    }
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject apply : newest.values()) {
                JsonObject record = new JsonObject();
                record.addProperty("id", StubStore.str(apply, "id"));
                record.addProperty("mediaType", StubStore.integer(apply, "mediaType"));
                record.addProperty("auditStatus", StubStore.integer(apply, "auditStatus"));
                record.addProperty("operatorPhone", StubStore.str(apply, "operatorPhone"));
                records.add(record);
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("hasNewAudit", unread > 0 ? 1 : 0);
            answer.add("recordList", records);
            return Reply.json(answer);
        });
        // the code that confirms the account's phone in an application
        server.on(MEDIA + "sendAuthCode", r -> {
            if (UserCentreApi.session(store, r) == null) {
                return MemberApi.unauthorized(r);
            }
            if (!MemberApi.isPhone(r.param("phone"))) {
                return Reply.json(StubStore.status(400, "手机号不正确"));
            }
            store.sendSmsCode(r.param("phone"));
            return Reply.json(StubStore.status(200, "验证码已发送"));
        });
        // where the phone stands: 3 no account or application, else the audit state (0 checking,
        // 1 passed, 2 refused) of the newest application made with it
        server.on(MEDIA + "verifyPhone", r -> {
            if (UserCentreApi.session(store, r) == null) {
                return MemberApi.unauthorized(r);
            }
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.status(400, "手机号不正确"));
            }
            JsonObject newest = null;
            synchronized (store) {
                for (JsonObject user : store.users()) {
                    JsonArray applies = user.getAsJsonArray("mediaApplies");
                    for (int i = 0; applies != null && i < applies.size(); i++) {
                        JsonObject apply = applies.get(i).getAsJsonObject();
                        if (phone.equals(StubStore.str(apply, "mediaPhone")) && (newest == null
                                || String.valueOf(StubStore.str(apply, "modifyTime")).compareTo(String.valueOf(StubStore.str(newest, "modifyTime"))) > 0)) {
                            newest = apply;
                        }
                    }
                }
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("phoneStatus", newest == null ? "3" : String.valueOf(StubStore.integer(newest, "auditStatus")));
            return Reply.json(answer);
        });
        // an account's icon, or a government's stamped residence letter (the multipart part
        // "file"): kept, and its address (and the letter's id, for the application) answered
        StubServer.Handler upload = r -> {
            if (UserCentreApi.session(store, r) == null) {
                return MemberApi.unauthorized(r);
            }
            Multipart.Part icon = null;
            for (Multipart.Part part : r.files) {
                if ("file".equals(part.name) && part.contentType.startsWith("image")) {
                    icon = part;
                }
            }
            if (icon == null) {
                return Reply.json(StubStore.status(400, "请上传图片"));
            }
            String id = UUID.randomUUID().toString();
            synchronized (icons) {
                icons.put(id, icon);
            }
            JsonObject answer = StubStore.status(200, "上传成功");
            answer.addProperty("mediaIconUrl", "{base}mc/icon/" + id);
            answer.addProperty("url", "{base}mc/icon/" + id);
            answer.addProperty("id", id);
            return Reply.json(answer);
        };
        server.on(MEDIA + "uploadMediaIconUrl", upload);
        server.on(MEDIA + "uploadMissive", upload);
        server.onPattern("mc/icon/([0-9a-f-]+)", r -> {
            Multipart.Part icon;
            synchronized (icons) {
                icon = icons.get(r.group(1));
            }
            return icon == null ? null : Reply.bytes(icon.contentType, icon.bytes);
        });
        server.on(MEDIA + "getMediaService", r -> {
            JsonObject answer = StubStore.ok();
            answer.add("list", data.getAsJsonArray("services").deepCopy());
            return Reply.json(answer);
        });
        // the categories an account may be filed under, each with its groups (those of the accounts' lists)
        server.on(MEDIA + "getGroup", r -> {
            JsonObject answer = StubStore.ok();
            answer.add("list", data.getAsJsonArray("groups").deepCopy());
            return Reply.json(answer);
        });
        server.on("ugc/mp/media/area/area.json", r -> Reply.json(data.getAsJsonArray("areas")));
        // an application (a multipart form with the ID or licence pictures under "files"): kept
        // with the user's applications, under review, while none other is under review
        server.on(MEDIA + "applyMedia", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            int mediaType = r.intParam("mediaType", 0);
            String name = r.param("mediaName");
            if (mediaType < 1 || mediaType > 3) {
                return Reply.json(StubStore.status(400, "请选择认证类型"));
            }
            if (name == null || name.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入媒体号名称"));
            }
            if (mediaType == 2 && !UserCentreApi.isIdNumber(r.param("idcard"))) {
                return Reply.json(StubStore.status(400, "身份证号码不正确"));
            }
            // a government account sends the id of its uploaded letter instead of pictures
            if (mediaType == 3 ? !hasUpload(r.param("missiveId")) : r.files.isEmpty()) {
                return Reply.json(StubStore.status(400, mediaType == 3 ? "请上传入驻函" : "请上传证件照片"));
            }
            if (r.param("serviceAuthority") == null) {
                return Reply.json(StubStore.status(400, "请选择申请的权限"));
            }
            if (underReview(store.user(session.userId))) {
                return Reply.json(StubStore.status(400, "您已有认证申请正在审核中"));
            }
            if (!store.checkSmsCode(r.param("mediaPhone"), r.param("inputCode"))) {
                return Reply.json(StubStore.status(400, "验证码错误或已过期"));
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", store.newId());
            apply.addProperty("mediaName", name.trim());
            apply.addProperty("mediaIconUrl", r.param("mediaIconUrl"));
            apply.addProperty("mediaType", mediaType);
            apply.addProperty("auditStatus", "0");
            apply.addProperty("auditReason", "");
            apply.addProperty("modifyTime", StubStore.now());
            apply.addProperty("readStatus", "0");
            for (String field : new String[]{"introduction", "groupId", "province", "city", "country", "realName",
                    "organizationName", "mediaPhone", "operatorPhone", "serviceAuthority", "missiveId"}) {
                apply.addProperty(field, r.param(field));
            }
            synchronized (store) {
                JsonObject user = store.user(session.userId);
                JsonArray applies = user.getAsJsonArray("mediaApplies");
                if (applies == null) {
                    applies = new JsonArray();
                    user.add("mediaApplies", applies);
                }
                applies.add(apply);
            }
            return Reply.json(StubStore.status(200, "提交成功，请等待审核"));
        });
        server.on(MEDIA + "getMissiveUrl", r -> {
            if (UserCentreApi.session(store, r) == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("id", StubStore.str(missive, "id"));
            answer.addProperty("url", "{base}h5/mc/missive.html");
            return Reply.json(answer);
        });
        server.on("h5/mc/missive.html", r -> Reply.html(UserCentreApi.htmlPage(StubStore.str(missive, "title"), StubStore.str(missive, "html"))));
        // The e-card lookup names its user only inside an encrypted token; its signature is
        // checked, and as no user of this server holds an e-card, none is found.
        server.on("hzapi/api/ecard/getUserEcardInfo", r -> {
            String appKey = r.param("appKey");
            String userToken = r.param("userToken");
            String signature = r.param("signature");
            if (appKey == null || userToken == null || signature == null || !signature.equalsIgnoreCase(
                    StubStore.md5("appKey=" + appKey + "&userToken=" + userToken + "&key=YOUR_HZ_SIGN_KEY"))) {
                return Reply.json(StubStore.status(401, "签名错误"));
            }
            return Reply.json(StubStore.status(404, "未查询到电子卡信息"));
        });
    }

    private boolean hasUpload(String id) {
        synchronized (icons) {
            return id != null && icons.containsKey(id);
        }
    }

    private boolean underReview(JsonObject user) {
        synchronized (store) {
            JsonArray applies = user.getAsJsonArray("mediaApplies");
            for (int i = 0; applies != null && i < applies.size(); i++) {
                if (StubStore.integer(applies.get(i).getAsJsonObject(), "auditStatus") == 0) {
                    return true;
                }
            }
            return false;
        }
    }
}
