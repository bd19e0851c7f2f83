// Stand-in for the app's servers (see StubServer): search. The hot words of the search box
// (contentapi/api/content/requestHotNewsList, from site.json's hotWords) and the keyword search that the channel
// content requests run when they carry a keyword (ContentApi hands them here).
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SearchApi {
    private static final String CONTENT = "contentapi/api/content/";

    private final StubServer server;
    private final StubStore store;

    SearchApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on(CONTENT + "requestHotNewsList", r -> Reply.json(store.site.getAsJsonArray("hotWords")));
    }

    /**
     * The news (no cards or services) with the keyword in their title, summary, source or text
     * (in their title alone for a title search), newest first; only those of the channel and its
     * sub-channels when a channel is given.
     */
    static List<JsonObject> search(StubStore store, String keyword, boolean titleOnly, JsonObject channel) {
        Set<String> channelIds = new LinkedHashSet<>();
        if (channel != null) {
            channelIds.add(StubStore.str(channel, "id"));
            for (JsonObject child : store.children(StubStore.str(channel, "id"))) {
                channelIds.add(StubStore.str(child, "id"));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : store.search(keyword, titleOnly)) {
            if (StubStore.integer(item, "contentType") != 20
                    && (channelIds.isEmpty() || channelIds.contains(StubStore.str(item, "channelId")))) {
                list.add(item);
            }
        }
        return list;
    }
}
