// Stand-in for the app's servers (see StubServer): live broadcasts. Their details and lists by state come from the
// live items (content type 7) of news.json; the report scenes, picture/text/video reports and chat come from data/live.json,
// the reports as paged JSON feeds of this server (json/live/ID/FEED_PAGE.json); the live platform's lists (by
// state, recommended, by keyword, my bookings) from the same items. What users write (chat, bookings, praise, the
// reports they send on a content) is kept in memory.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LiveApi {
    private static final String CONTENT = "contentapi/api/content/";
    private static final String LIVE = "contentapi/api/live/";
    /**
     * Reports per page of a feed.
     */
    private static final int FEED_PAGE_SIZE = 10;

    private final StubServer server;
    private final StubStore store;
    /**
     * data/live.json: per live id, its report scenes, its reports (newest last) and its chat.
     */
    private final JsonObject lives;
    private final Map<String, List<JsonObject>> chats = new HashMap<>();
    private final Map<String, Set<String>> bookings = new HashMap<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    /**
     * The reports users send on a content (the share sheet's 举报), kept as waiting to be handled.
     */
    private final List<JsonObject> informs = new ArrayList<>();

    LiveApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "live.json");
        lives = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : lives.entrySet()) {
            List<JsonObject> chat = new ArrayList<>();
            for (JsonElement comment : entry.getValue().getAsJsonObject().getAsJsonArray("comments")) {
                chat.add(comment.getAsJsonObject());
            }
            chats.put(entry.getKey(), chat);
        }
    }

    void register() {
        server.on(CONTENT + "requestLiveDetail", r -> {
            JsonObject item = live(ContentApi.first(r.param("id"), r.param("liveId")));
            if (item == null) {
                return Reply.json(404, StubStore.status(404, "直播不存在或已下线"));
            }
            store.addRead(StubStore.str(item, "id"));
            return Reply.json(detail(item, viewer(r)));
        });
        server.on(CONTENT + "getLiveListByState", r -> {
            int state = r.intParam("state", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : store.news) {
                if (StubStore.integer(item, "contentType") == 7 && (state == 0 || StubStore.integer(item, "state") == state)) {
                    list.add(item);
                }
            }
            list.sort((a, b) -> String.valueOf(StubStore.str(b, "begintime")).compareTo(String.valueOf(StubStore.str(a, "begintime"))));
            return Reply.json(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
        });

        // the live platform's lists (NewsLiveContentResult of LiveNewBean): by live state, the
        // recommended (live now first, then the coming ones), by keyword, and the user's bookings
        server.on(CONTENT + "getLiveList", r -> Reply.json(livePage(lives(r.intParam("liveState", 0), null, null), r)));
        server.on(CONTENT + "getRecommendLiveList", r -> {
            List<JsonObject> list = lives(0, null, null);
            list.removeIf(item -> StubStore.integer(item, "state") == 3);
            list.sort((a, b) -> StubStore.integer(b, "state") - StubStore.integer(a, "state"));
            return Reply.json(livePage(list, r));
        });
        server.on(CONTENT + "findLiveList", r -> Reply.json(livePage(lives(0, r.param("keyword"), null), r)));
        server.on(CONTENT + "getUserBookingLive", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(livePage(lives(r.intParam("liveState", 0), null, userId), r));
        });
        // type 1 books, 2 cancels
        server.on(CONTENT + "setBooking", r -> book(r, r.intParam("type", 0) == 1));

        // a user's report on a content, a live or a media account (a multipart form, its pictures
        // under "files"): kept, waiting to be handled
        server.on("liveapi/api/live/alAddInform", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject inform = new JsonObject();
            inform.addProperty("id", store.newId());
            inform.addProperty("userId", userId);
            for (String field : new String[]{"contentId", "type", "title", "accusationType", "accusationReason"}) {
                inform.addProperty(field, r.param(field));
            }
            inform.addProperty("pictures", r.files.size());
            inform.addProperty("createtime", StubStore.now());
            synchronized (this) {
                informs.add(inform);
            }
            return Reply.json(StubStore.status(200, "举报成功"));
        });

        // report scenes of a live (the video feeds of a report live) and its report feeds
        server.on(LIVE + "requestLiveReportList", r -> {
            String liveId = r.param("liveId");
            if (live(liveId) == null) {
                return Reply.json(StubStore.status(404, "直播不存在或已下线"));
            }
            JsonObject answer = StubStore.ok();
            answer.add("list", lives.getAsJsonObject(liveId).getAsJsonArray("scenes"));
            return Reply.json(answer);
        });
        server.onPattern("json/live/([^/]+)/(picwall|nolive)_(desc|asc)_(\\d+)\\.json", r -> {
            String liveId = r.group(1);
            if (live(liveId) == null) {
                return null;
            }
            return Reply.json(feed(liveId, "picwall".equals(r.group(2)), "desc".equals(r.group(3)), Integer.parseInt(r.group(4))));
        });

        // the activities (votes, draws) a live offers
        server.on("rtfapi/api/rtf/requestLiveActivityList", r -> {
            String liveId = r.param("liveId");
            if (live(liveId) == null) {
                return Reply.json(StubStore.status(404, "直播不存在或已下线"));
            }
            JsonObject answer = StubStore.ok();
            answer.add("activityList", lives.getAsJsonObject(liveId).getAsJsonArray("activities"));
            return Reply.json(answer);
        });

        // chat
        server.on(LIVE + "requestLiveCommentList", r -> {
            String liveId = r.param("liveId");
            if (live(liveId) == null) {
                return Reply.json(StubStore.status(404, "直播不存在或已下线"));
            }
            return Reply.json(chatPage(liveId, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        server.on(CONTENT + "addLiveComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String liveId = r.param("liveId");
            JsonObject item = live(liveId);
            String text = r.param("comment");
            if (item == null) {
                return Reply.json(StubStore.status(404, "直播不存在或已下线"));
            }
            if (text == null || text.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "评论内容不能为空"));
            }
            if (StubStore.integer(item, "isShield") == 1) {
                return Reply.json(StubStore.status(403, "该直播已关闭互动"));
            }
            addChat(liveId, userId, text.trim());
            return Reply.json(StubStore.status(200, "发送成功"));
        });

        // bookings and praise (signed in)
        for (String name : new String[]{"doAdvance", "doAdvanceRx"}) {
            server.on(CONTENT + name, r -> book(r, true));
        }
        for (String name : new String[]{"cancelAdvance", "cancelAdvanceRx"}) {
            server.on(CONTENT + name, r -> book(r, false));
        }
        server.on(CONTENT + "liveAddPraise", r -> praise(r, true));
        server.on(CONTENT + "liveCanclePraise", r -> praise(r, false));
    }

    private JsonObject live(String id) {
        JsonObject item = store.newsItem(id);
        return item != null && StubStore.integer(item, "contentType") == 7 && lives.has(id) ? item : null;
    }

    /**
     * The live as its detail request answers: the item's fields, the current counts, the user's
     * praise, collection and booking, and the addresses of its report feeds on this server.
     */
    private synchronized JsonObject detail(JsonObject item, String userId) {
        JsonObject view = store.detailView(item, userId);
        String id = StubStore.str(item, "id");
        String feeds = "{base}json/live/" + id + "/";
        view.addProperty("picWallDescReportJson", feeds + "picwall_desc_1.json");
        view.addProperty("picWallAscReportJson", feeds + "picwall_asc_1.json");
        view.addProperty("noLiveDescReportJson", feeds + "nolive_desc_1.json");
        view.addProperty("noLiveAscReportJson", feeds + "nolive_asc_1.json");
        Set<String> praisedBy = praises.getOrDefault(id, new LinkedHashSet<>());
        view.addProperty("praiseCount", StubStore.integer(item, "praiseCount") + praisedBy.size());
        view.addProperty("isPraise", userId != null && praisedBy.contains(userId) ? 1 : 0);
        view.addProperty("isAppointment", userId != null && bookings.getOrDefault(id, new LinkedHashSet<>()).contains(userId) ? 1 : 0);
        return view;
    }

    /**
     * One page of a report feed: all reports, or (picture wall) only those with a picture, newest
     * or oldest first; "nextJsonUrl" names the next page while there is one.
     */
    private JsonObject feed(String liveId, boolean picturesOnly, boolean newestFirst, int pageNum) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement element : lives.getAsJsonObject(liveId).getAsJsonArray("reports")) {
            JsonObject report = element.getAsJsonObject();
            if (!picturesOnly || StubStore.str(report, "reportImg1") != null) {
                reports.add(report);
            }
        }
        if (newestFirst) {
            java.util.Collections.reverse(reports);
        }
        JsonObject answer = StubStore.ok();
        int from = Math.max(0, (pageNum - 1) * FEED_PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = from; i < reports.size() && i < from + FEED_PAGE_SIZE; i++) {
            data.add(withItemType(reports.get(i)));
        }
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("version", Integer.toString(reports.size()));
        answer.add("data", data);
        answer.addProperty("nextJsonUrl", from + FEED_PAGE_SIZE < reports.size()
                ? "{base}json/live/" + liveId + "/" + (picturesOnly ? "picwall" : "nolive") + "_"
                + (newestFirst ? "desc" : "asc") + "_" + (pageNum + 1) + ".json" : "");
        return answer;
    }

    /**
     * A report with the row style its media call for: a video 4 across or 6 upright (as its cover,
     * NAME-WxH.png, is drawn), else 1 text only, 2 one picture, 3 two, 7 three or four.
     */
    private static JsonObject withItemType(JsonObject report) {
        int pictures = 0;
        while (pictures < 4 && StubStore.str(report, "reportImg" + (pictures + 1)) != null) {
            pictures++;
        }
        Matcher cover = Pattern.compile("-(\\d+)x(\\d+)\\.png$").matcher(String.valueOf(StubStore.str(report, "videoCover_s")));
        boolean upright = cover.find() && Integer.parseInt(cover.group(1)) < Integer.parseInt(cover.group(2));
        JsonObject view = report.deepCopy();
        view.addProperty("itemType", StubStore.str(report, "videoUrl") != null ? upright ? 6 : 4
                : pictures == 0 ? 1 : pictures == 1 ? 2 : pictures == 2 ? 3 : 7);
        return view;
    }

    /**
     * The chat of a live, newest first, with the writers' names and pictures.
     */
    private synchronized JsonObject chatPage(String liveId, int pageNum, int pageSize) {
        List<JsonObject> chat = new ArrayList<>(chats.get(liveId));
        java.util.Collections.reverse(chat);
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < chat.size() && i < pageNum * pageSize; i++) {
            JsonObject comment = chat.get(i).deepCopy();
            JsonObject user = store.user(StubStore.str(comment, "userId"));
            if (user != null) {
                comment.addProperty("userName", StubStore.str(user, "username"));
                comment.addProperty("userHead", StubStore.str(user, "headimg"));
            }
            comment.addProperty("liveId", liveId);
            comment.addProperty("siteId", StubStore.str(store.site, "id"));
            list.add(comment);
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("total", chat.size());
        answer.addProperty("hasNext", pageNum * pageSize < chat.size());
        answer.addProperty("version", Integer.toString(chat.size()));
        answer.add("list", list);
        return answer;
    }

    private synchronized void addChat(String liveId, String userId, String text) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("userId", userId);
        comment.addProperty("content", text);
        comment.addProperty("type", 1);
        comment.addProperty("createtime", StubStore.now());
        chats.get(liveId).add(comment);
    }

    private synchronized Reply book(Request r, boolean book) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String liveId = r.param("liveId");
        JsonObject item = live(liveId);
        if (item == null) {
            return Reply.json(StubStore.status(404, "直播不存在或已下线"));
        }
        if (book && StubStore.integer(item, "state") != 1) {
            return Reply.json(StubStore.status(400, "只能预约尚未开始的直播"));
        }
        Set<String> users = bookings.computeIfAbsent(liveId, k -> new LinkedHashSet<>());
        if (book ? !users.add(userId) : !users.remove(userId)) {
            return Reply.json(StubStore.status(400, book ? "已经预约过了" : "尚未预约"));
        }
        return Reply.json(StubStore.status(200, book ? "预约成功" : "已取消预约"));
    }

    private synchronized Reply praise(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String liveId = ContentApi.first(r.param("liveId"), r.param("id"));
        JsonObject item = live(liveId);
        if (item == null) {
            return Reply.json(StubStore.status(404, "直播不存在或已下线"));
        }
        Set<String> users = praises.computeIfAbsent(liveId, k -> new LinkedHashSet<>());
        if (praise ? !users.add(userId) : !users.remove(userId)) {
            return Reply.json(StubStore.status(400, praise ? "已经点过赞了" : "尚未点赞"));
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("id", liveId);
        answer.addProperty("praiseCount", StubStore.integer(item, "praiseCount") + users.size());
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

    /**
     * The lives (content type 7) of a state (0: all), whose title holds the keyword (null: any),
     * booked by the user (null: anyone's), the latest start first.
     */
    private synchronized List<JsonObject> lives(int state, String keyword, String bookedBy) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : store.news) {
            String id = StubStore.str(item, "id");
            if (live(id) != null && (state == 0 || StubStore.integer(item, "state") == state)
                    && (keyword == null || String.valueOf(StubStore.str(item, "title")).contains(keyword))
                    && (bookedBy == null || bookings.getOrDefault(id, new LinkedHashSet<>()).contains(bookedBy))) {
                list.add(item);
            }
        }
        list.sort((a, b) -> String.valueOf(StubStore.str(b, "begintime")).compareTo(String.valueOf(StubStore.str(a, "begintime"))));
        return list;
    }

    /**
     * A page of lives as the live platform's beans (LiveNewBean) read them: the item with its live
     * state, start, covers, stream and page address under those names.
     */
    private JsonObject livePage(List<JsonObject> items, Request r) {
        JsonObject answer = page(items, r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r));
        for (JsonElement element : answer.getAsJsonArray("list")) {
            JsonObject bean = element.getAsJsonObject();
            String cover = ContentApi.first(StubStore.str(bean, "videoCover"), StubStore.str(bean, "mCoverImg"), StubStore.str(bean, "mCoverImg_s"));
            bean.addProperty("liveState", StubStore.integer(bean, "state"));
            bean.addProperty("liveTitle", StubStore.str(bean, "title"));
            bean.addProperty("shortTitle", ContentApi.first(StubStore.str(bean, "shortTitle"), StubStore.str(bean, "shorttitle")));
            bean.addProperty("startTime", StubStore.str(bean, "begintime"));
            bean.addProperty("coverImg", cover);
            bean.addProperty("liveCoverImg", cover);
            bean.addProperty("hlsUrl", StubStore.str(bean, "liveAddress"));
            bean.addProperty("shareUrl", StubStore.str(bean, "url"));
        }
        return answer;
    }

    /**
     * The signed-in reader: the "us" of the query or form, or of the parameter map a JSON body
     * carries (a BaseParam posted whole).
     */
    private String viewer(Request r) {
        String us = r.param("us");
        if (us == null && r.json != null && r.json.has("map") && r.json.get("map").isJsonObject()) {
            us = StubStore.str(r.json.getAsJsonObject("map"), "us");
        }
        StubStore.Session session = store.sessionByUs(us, ContentApi.first(r.param("userId"), r.param("memberId")));
        return session == null ? null : session.userId;
    }
}
