// Stand-in for the app's servers (see StubServer): what the detail screens ask beside the detail itself: the related
// contents of a video, a special topic's articles, flash news (by site and channel code, by publish time), and the
// points a signed-in user earns for reading, commenting and sharing (rules in data/integral.json, earned points kept
// in memory).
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DetailApi {
    private static final String CONTENT = "contentapi/api/content/";
    private static final String TOPIC = "contentapi/api/topic/";

    private final StubServer server;
    private final StubStore store;
    /**
     * data/integral.json: per action code, the points one action earns and how many actions earn
     * points in a day.
     */
    private final JsonObject integralRules;
    /**
     * "user/day/code" to the number of actions that earned points.
     */
    private final Map<String, Integer> earned = new HashMap<>();
    /**
     * "user/day/code/contentId" of the contents that already earned points for the action.
     */
    private final Set<String> earnedFor = new HashSet<>();

    DetailApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "integral.json");
        integralRules = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        server.on(TOPIC + "requestTopicArticleList", r -> {
            JsonObject topic = store.newsItem(r.param("topicId"));
            if (topic == null || StubStore.integer(topic, "contentType") != 6) {
                return Reply.json(StubStore.status(404, "专题不存在"));
            }
            List<JsonObject> articles = new ArrayList<>();
            JsonArray ids = topic.getAsJsonArray("topicArticleIds");
            for (JsonElement id : ids == null ? new JsonArray() : ids) {
                JsonObject item = store.newsItem(id.getAsString());
                if (item != null) {
                    articles.add(item);
                }
            }
            return Reply.json(page(articles, r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
        });
        server.on(CONTENT + "getNewsBySiteCode", r -> {
            // This server holds one site, so the site code names no other.
            JsonObject channel = store.channel(r.param("channelCode"));
            if (channel == null) {
                return Reply.json(StubStore.status(404, "频道不存在"));
            }
            return Reply.json(page(store.newsOfChannel(channel, false), r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
        });
        server.on(CONTENT + "requestNewsByPublishTime", r -> {
            JsonObject channel = store.channel(r.param("channelId"));
            if (channel == null) {
                return Reply.json(StubStore.status(404, "频道不存在"));
            }
            // Newest first, pinned news among the rest.
            List<JsonObject> news = new ArrayList<>(store.newsOfChannel(channel, false));
            news.sort((a, b) -> String.valueOf(StubStore.str(b, "publishTime")).compareTo(String.valueOf(StubStore.str(a, "publishTime"))));
            return Reply.json(page(news, r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
        });
        server.on(CONTENT + "requestAddIntegralRx", this::addIntegral);
    }

    /**
     * Earns the points of an action code for the signed-in user, at most the code's daily limit of
     * times a day and, for an action on a content, once a day per content. "power" is 1 while the
     * action can still earn points today.
     */
    private synchronized Reply addIntegral(Request r) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String code = r.param("code");
        JsonElement rule = code == null ? null : integralRules.get(code);
        if (rule == null) {
            return Reply.json(StubStore.status(400, "积分规则不存在"));
        }
        int points = StubStore.integer(rule.getAsJsonObject(), "points");
        int limit = StubStore.integer(rule.getAsJsonObject(), "dailyLimit");
        String now = StubStore.now();
        String key = userId + "/" + now.substring(0, 10) + "/" + code;
        String contentId = r.param("contentId");
        int done = earned.getOrDefault(key, 0);
        int integral = 0;
        if (done < limit && (contentId == null || earnedFor.add(key + "/" + contentId))) {
            done++;
            earned.put(key, done);
            integral = points;
            JsonObject user = store.user(userId);
            user.addProperty("integral", StubStore.integer(user, "integral") + points);
        }
        JsonObject answer = StubStore.status(200, integral > 0 ? "积分+" + integral : "今日该项积分已达上限");
        answer.addProperty("code", code);
        answer.addProperty("time", now);
        answer.addProperty("integral", integral);
        answer.addProperty("power", done < limit ? 1 : 0);
        return Reply.json(answer);
    }

    private JsonObject page(List<JsonObject> items, int pageNum, int pageSize, String userId) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonObject answer = StubStore.ok();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("total", items.size());
        answer.addProperty("pages", (int) Math.ceil(items.size() / (double) pageSize));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < items.size() && i < pageNum * pageSize; i++) {
            list.add(store.itemView(items.get(i), userId));
        }
        answer.add("list", list);
        return answer;
    }

    private String viewer(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), ContentApi.first(r.param("userId"), r.param("memberId")));
        return session == null ? null : session.userId;
    }
}
