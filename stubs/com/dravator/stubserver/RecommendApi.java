// Stand-in for the app's servers (see StubServer): the recommendations of a recommend channel (contentapi/api/content):
// the recommended news, and a reader's "remove this recommendation", kept in memory per reader
// (m2oId; readers not signed in share one list) so that what was removed is not recommended to them again.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RecommendApi {
    private static final String CONTENT = "contentapi/api/content/";
    /** How many news one answer recommends. */
    private static final int BATCH = 5;

    private final StubServer server;
    private final StubStore store;
    /** m2oId ("" for readers not signed in) to the content ids they removed. */
    private final Map<String, Set<String>> disliked = new HashMap<>();

    RecommendApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        // the recommendations: news with a picture from the channels that are not recommend channels, newest
        // first, less what the reader removed
        server.on(CONTENT + "requestRecommendNewsListAsync", r -> {
            List<JsonObject> candidates = candidates(reader(r.param("m2oId")));
            JsonArray list = new JsonArray();
            for (int i = 0; i < BATCH && i < candidates.size(); i++) {
                list.add(store.itemView(candidates.get(i), null));
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("pageNum", 1);
            answer.addProperty("pageSize", BATCH);
            answer.addProperty("total", list.size());
            answer.add("list", list);
            return Reply.json(answer);
        });
        // a reader removes a recommendation, with the reason picked ("tag")
        server.on(CONTENT + "dislikeRecommendNews", r -> {
            String contentId = r.param("contentId");
            JsonObject item = contentId == null ? null : store.newsItem(contentId);
            JsonObject answer = item == null ? StubStore.status(404, "内容不存在") : StubStore.ok();
            if (item != null) {
                synchronized (disliked) {
                    disliked.computeIfAbsent(reader(r.param("m2oId")), key -> new HashSet<>()).add(contentId);
                }
            }
            answer.addProperty("obj", item != null);
            return Reply.json(answer);
        });
    }

    private static String reader(String m2oId) {
        return m2oId == null ? "" : m2oId;
    }

    private List<JsonObject> candidates(String reader) {
        Set<String> removed;
        synchronized (disliked) {
            removed = new HashSet<>(disliked.getOrDefault(reader, new HashSet<>()));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : store.news) {
            JsonObject channel = store.channel(StubStore.str(item, "channelId"));
            int contentType = StubStore.integer(item, "contentType");
            if ((contentType == 1 || contentType == 2) && StubStore.str(item, "mCoverImg") != null
                    && (channel == null || StubStore.integer(channel, "isOpenRecommend") != 1)
                    && !removed.contains(StubStore.str(item, "id"))) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparing((JsonObject item) -> String.valueOf(StubStore.str(item, "publishTime"))).reversed());
        return list;
    }
}
