// Stand-in for the app's servers (see StubServer): the leader pages of the content API (contentapi/api/main):
// leader settings, leader groups, leaders by group and page, a leader's profile and the news labelled with the
// leader, and the leader card of the news lists, from data/leaders.json and the news data.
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
import java.util.ArrayList;
import java.util.List;

final class LeaderApi {
    private static final String MAIN = "contentapi/api/main/";

    private final StubServer server;
    private final StubStore store;
    private final JsonObject data;

    LeaderApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "leaders.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        server.on(MAIN + "getLeaderConfigByJson", r -> {
            JsonObject answer = data.getAsJsonObject("config").deepCopy();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        server.on(MAIN + "getLeaderHomeJson", r -> {
            JsonObject answer = StubStore.ok();
            answer.add("list", data.getAsJsonArray("channels").deepCopy());
            return Reply.json(answer);
        });
        // the leaders of one group ("type": a group id), by page
        server.on(MAIN + "requestLeaderList", r -> {
            String type = r.param("type");
            List<JsonObject> leaders = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("leaders")) {
                if (type == null || type.equals(StubStore.str(element.getAsJsonObject(), "type"))) {
                    leaders.add(element.getAsJsonObject());
                }
            }
            int pageNum = Math.max(1, r.intParam("pageNum", 1));
            int pageSize = Math.max(1, r.intParam("pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < leaders.size() && i < pageNum * pageSize; i++) {
                list.add(leaders.get(i).deepCopy());
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("pageNum", pageNum);
            answer.addProperty("total", leaders.size());
            answer.addProperty("pages", (int) Math.ceil(leaders.size() / (double) pageSize));
            answer.add("list", list);
            return Reply.json(answer);
        });
        server.on(MAIN + "requestLeaderDetail", r -> {
            JsonObject leader = leader(r.param("leaderId"));
            if (leader == null) {
                return Reply.json(StubStore.status(404, "领导不存在"));
            }
            JsonObject answer = leader.deepCopy();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // the news labelled with a leader ("labelCodes" leader, "labelVals" the leader's code)
        server.on(MAIN + "requestLeaderNewsContent", this::leaderNews);
        server.on(MAIN + "requestLeaderNewsContentForQDN", this::leaderNews);
        // the leader card the news lists insert at its position
        server.on(MAIN + "getNewsLeadCard", r -> {
            JsonObject card = data.getAsJsonObject("card");
            JsonArray list = new JsonArray();
            for (JsonElement id : card.getAsJsonArray("leaders")) {
                JsonObject leader = leader(id.getAsString());
                if (leader != null) {
                    list.add(leader.deepCopy());
                }
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("position", StubStore.integer(card, "position"));
            answer.add("list", list);
            return Reply.json(answer);
        });
    }

    private Reply leaderNews(Request r) {
        String code = ContentApi.first(r.param("labelVals"), r.param("labelCode"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.news) {
            if (code != null && code.equals(StubStore.str(item, "leaderCode"))) {
                items.add(item);
            }
        }
        items.sort((a, b) -> String.valueOf(StubStore.str(b, "publishTime")).compareTo(String.valueOf(StubStore.str(a, "publishTime"))));
        int pageNum = Math.max(1, r.intParam("pageNum", 1));
        int pageSize = Math.max(1, r.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < items.size() && i < pageNum * pageSize; i++) {
            list.add(store.itemView(items.get(i), null));
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("total", items.size());
        answer.addProperty("pages", (int) Math.ceil(items.size() / (double) pageSize));
        answer.add("list", list);
        return Reply.json(answer);
    }

    private JsonObject leader(String id) {
        for (JsonElement element : data.getAsJsonArray("leaders")) {
            if (id != null && id.equals(StubStore.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
