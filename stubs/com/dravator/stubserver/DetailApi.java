// Stand-in for the app's servers (see StubServer): what the detail screens ask beside the detail itself: a special
// topic's articles and flash news (by site and channel code, by publish time). Related contents are MediaApi's and
// the points earned for reading, commenting and sharing IntegralApi's.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class DetailApi {
    private static final String CONTENT = "contentapi/api/content/";
    private static final String TOPIC = "contentapi/api/topic/";

    private final StubServer server;
    private final StubStore store;
    DetailApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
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
