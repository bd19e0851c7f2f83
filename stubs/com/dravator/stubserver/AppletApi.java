// Stand-in for the app's servers (see StubServer): the mini-program server (applet/...): each mini program's
// app bean (app.json, by version), its package as a zip of the files under data/applets/CODE/, the open and close
// records, the micro-app packages the site's microAppList names, and the smart robot's answers (data/applets.json);
// the mini programs' user (by the token the member API gave the signed-in user) and the fields a user authorised;
// the uni-app mini programs' update checks and their wgt packages (data/applets/APPID/).
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppletApi {
    private static final String API = "applet/api/";
    /** A mini program's folder under the app path: applet/app/RedesignNewsMicro-CODE/... */
    private static final String APP = "applet/app/RedesignNewsMicro-([A-Za-z0-9_]+)/";

    private final StubServer server;
    private final StubStore store;
    private final File packages;
    private final List<JsonObject> apps = new ArrayList<>();
    private final JsonObject robot;
    private final List<JsonObject> uniApps = new ArrayList<>();
    /** The open (operateType 1) and close (2) records the app sent, in order. */
    private final List<JsonObject> records = new ArrayList<>();

    AppletApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File dir = StubServer.dataDir();
        packages = new File(dir, "applets");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "applets.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement app : data.getAsJsonArray("apps")) {
            apps.add(app.getAsJsonObject());
        }
        robot = data.getAsJsonObject("robot");
        for (JsonElement app : data.getAsJsonArray("uniApps")) {
            uniApps.add(app.getAsJsonObject());
        }
    }

    void register() {
        server.onPattern(APP + "json/app\\.json", r -> {
            JsonObject app = appByCode(r.group(1));
            return app == null ? null : Reply.json(app);
        });
        server.onPattern(APP + "([A-Za-z0-9_]+)\\.zip", r ->
                appByCode(r.group(1)) == null || !r.group(1).equals(r.group(2)) ? null : zip(r.group(1)));
        server.on(API + "miniApp/getByVersion", r -> {
            String versionId = r.param("versionId");
            for (JsonObject app : apps) {
                if (versionId != null && versionId.equals(StubStore.str(app, "miniVersionId"))) {
                    JsonObject answer = StubStore.ok();
                    answer.add("obj", app);
                    return Reply.json(answer);
                }
            }
            return Reply.json(StubStore.status(404, "小程序版本不存在"));
        });
        server.on(API + "record/save", r -> {
            String miniAppId = r.param("miniAppId");
            if (miniAppId == null || appById(miniAppId) == null) {
                return Reply.json(StubStore.status(400, "小程序不存在"));
            }
            JsonObject record = new JsonObject();
            record.addProperty("miniAppId", miniAppId);
            record.addProperty("userId", r.param("userId"));
            record.addProperty("operateType", r.intParam("operateType", 0));
            record.addProperty("time", StubStore.now());
            synchronized (records) {
                records.add(record);
            }
            return Reply.json(StubStore.ok());
        });
        // the user of the token the member API gave the signed-in user (getUserInfoMoni)
        server.on(API + "user/getUserInfo", r -> {
            StubStore.Session session = store.sessionByMiniProgramToken(r.param("userInfo"));
            if (session == null) {
                return Reply.json(StubStore.status(401, "用户凭证无效，请重新登录"));
            }
            JsonObject answer = MemberApi.userInfo(store.user(session.userId), session);
            for (String token : new String[]{"us", "utoken", "xcToken"}) {
                answer.remove(token);
            }
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // the fields of the ranges the user authorised the mini program appId to read
        server.on(API + "user/getAuthorizedUserInfo", r -> {
            String userId = r.param("userId");
            if (userId == null || !store.hasMiniProgramSession(userId)) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            if (appById(String.valueOf(r.param("appId"))) == null) {
                return Reply.json(StubStore.status(400, "小程序不存在"));
            }
            JsonObject user = store.user(userId);
            JsonObject fields = new JsonObject();
            for (String range : String.valueOf(r.param("range")).replaceAll("[\\[\\]\\s]", "").split(",")) {
                if ("ACCOUNT".equals(range)) {
                    fields.addProperty("userId", userId);
                    fields.addProperty("username", StubStore.str(user, "username"));
                    fields.addProperty("headimg", StubStore.str(user, "headimg"));
                } else if ("MOBILE".equals(range)) {
                    fields.addProperty("phone", StubStore.str(user, "phone"));
                } else if ("CITIZEN".equals(range)) {
                    fields.addProperty("realname", StubStore.str(user, "realname"));
                    fields.addProperty("verifyState", StubStore.integer(user, "verifyState"));
                }
            }
            JsonObject answer = StubStore.ok();
            answer.add("obj", fields);
            return Reply.json(answer);
        });
        // the base parameters are this site's and carry the signature of all values and the app's sign
        server.on(API + "base/query", r -> {
            List<String> values = new ArrayList<>();
            r.params.forEach((name, value) -> {
                if (!"signature".equals(name)) {
                    values.add(value);
                }
            });
            values.add(StubStore.str(store.theme, "apiSign"));
            Collections.sort(values);
            if (!StubStore.md5(String.join("", values)).equals(r.param("signature"))) {
                return Reply.json(StubStore.status(401, "签名错误"));
            }
            if (!String.valueOf(StubStore.str(store.theme, "siteId")).equals(r.param("siteId"))) {
                return Reply.json(StubStore.status(400, "站点不存在"));
            }
            return Reply.json(StubStore.ok());
        });
        // a uni-app mini program's update check (each has its own path): the newest package when the
        // version sent (the installed one, "0" for none) is older
        for (JsonObject app : uniApps) {
            server.on(StubStore.str(app, "updatePath"), r -> {
                String latest = StubStore.str(app, "version");
                boolean update = olderThan(r.param("version"), latest);
                JsonObject answer = StubStore.ok();
                answer.addProperty("update", update);
                answer.addProperty("version", latest);
                answer.addProperty("wgtUrl", update ? "{base}applet/uni/" + StubStore.str(app, "appId") + ".wgt" : "");
                return Reply.json(answer);
            });
        }
        server.onPattern("applet/uni/(__UNI__[A-Za-z0-9]+)\\.wgt", r -> zip(r.group(1)));
        // micro-app packages (the site's microAppList paths), e.g. applet/mapps/ROBOT.zip
        server.onPattern("applet/mapps/([A-Za-z0-9_]+)\\.zip", r -> zip(r.group(1)));
        // the smart robot: answers the question, as JSON or (with callback) as a script for a page's <script> tag
        server.on("applet/robot/answer", r -> {
            String question = r.param("question");
            JsonObject answer = new JsonObject();
            answer.addProperty("question", question == null ? "" : question);
            answer.addProperty("answer", robotAnswer(question));
            String callback = r.param("callback");
            if (callback == null) {
                return Reply.json(answer);
            }
            if (!callback.matches("[A-Za-z_$][A-Za-z0-9_$]*")) {
                return Reply.json(400, StubStore.status(400, "callback 不合法"));
            }
            return Reply.bytes("application/javascript; charset=utf-8",
                    (callback + "(" + answer + ");").getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Whether the dotted version a ("1.0.2"; missing or not a version counts as none) is older than b.
     */
    private static boolean olderThan(String a, String b) {
        String[] as = a == null || !a.matches("\\d+(\\.\\d+)*") ? new String[0] : a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? Integer.parseInt(as[i]) : 0;
            int y = i < bs.length ? Integer.parseInt(bs[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private JsonObject appByCode(String code) {
        for (JsonObject app : apps) {
            if (("RedesignXinhuaMicro-" + code).equals(StubStore.str(app, "code"))) {
                return app;
            }
        }
        return null;
    }

    private JsonObject appById(String miniAppId) {
        for (JsonObject app : apps) {
            if (miniAppId.equals(StubStore.str(app, "miniAppId"))) {
                return app;
            }
        }
        return null;
    }

    /**
     * The first answer whose keyword the question contains, or the fallback; an empty question gets the
     * greeting.
     */
    private String robotAnswer(String question) {
        if (question == null || question.trim().isEmpty()) {
            return StubStore.str(robot, "greeting");
        }
        String text = question.toLowerCase(Locale.ROOT);
        for (JsonElement element : robot.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            for (JsonElement keyword : answer.getAsJsonArray("keywords")) {
                if (text.contains(keyword.getAsString().toLowerCase(Locale.ROOT))) {
                    return StubStore.str(answer, "answer");
                }
            }
        }
        return StubStore.str(robot, "fallback");
    }

    /**
     * The files of data/applets/CODE/ as a zip, text files with "{base}" replaced by the server's base URL;
     * null (404) when there is no such folder.
     */
    private Reply zip(String code) throws IOException {
        File folder = new File(packages, code);
        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                byte[] content = Files.readAllBytes(file.toPath());
                String name = file.getName();
                if (name.endsWith(".html") || name.endsWith(".js") || name.endsWith(".css") || name.endsWith(".json")) {
                    content = new String(content, StandardCharsets.UTF_8).replace("{base}", store.baseUrl)
                            .getBytes(StandardCharsets.UTF_8);
                }
                zip.putNextEntry(new ZipEntry(name));
                zip.write(content);
                zip.closeEntry();
            }
        }
        return Reply.bytes("application/zip", bytes.toByteArray());
    }
}
