// Stand-in for the app's servers (see StubServer): media-account certification as the user centre shows it: the
// user's applications and their audit results (the user's "mediaApplies" in data/users.json), the residence letter
// template (data/certification.json) and the e-card lookup.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CertificationApi {
    private static final String MEDIA = "mpapi/api/mp/media/";

    private final StubServer server;
    private final StubStore store;
    private final JsonObject missive;

    CertificationApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        missive = UserCentreApi.data("certification.json").getAsJsonObject().getAsJsonObject("missive");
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
}
