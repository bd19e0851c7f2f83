// Stand-in for the app's servers (see StubServer): the content API (contentapi/api/main, contentapi/api/content)
// and the static JSON the app reads from its CDN hosts (json/...): site, theme, config, channels, news, comments.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ContentApi {
    private static final String MAIN = "contentapi/api/main/";
    private static final String CONTENT = "contentapi/api/content/";

    private final StubServer server;
    private final StubStore store;
    /**
     * The version of every list file; the data does not change while the server runs.
     */
    private final long dataVersion = System.currentTimeMillis();

    ContentApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        // site, theme, app config
        server.on("json/config/site.sitejson", r -> Reply.json(siteInfo()));
        server.on(MAIN + "requestSiteInfo", r -> Reply.json(siteInfo()));
        server.on("json/AndroidAppConfig.json", r -> store.publishedAppConfig == null ? Reply.json(store.appConfig)
                : Reply.bytes("application/json", store.publishedAppConfig.getBytes(StandardCharsets.UTF_8)));
        server.on(MAIN + "requestAppTheme", r -> {
            JsonObject answer = StubStore.ok();
            answer.add("json", store.theme);
            return Reply.json(answer);
        });
        server.on(MAIN + "requestOpenApp", r -> Reply.json(StubStore.ok()));
        server.on(MAIN + "addAdvertRecord", r -> {
            // kept by advert: operate type 1 a show, 2 a click
            store.report("advert:" + r.param("advertId"), r.param("operateType"));
            return Reply.json(StubStore.ok());
        });
        server.on(CONTENT + "requestFirstInstallation", r -> Reply.json(StubStore.ok()));

        // version check, splash advert, advert spaces
        server.on("json/version/android.versionjson", r -> {
            JsonObject data = new JsonObject();
            data.add("android", store.version);
            return Reply.json(StubStore.result(200, "成功", data));
        });
        // the X5 web core the site offers for download (data/tbs.json; an empty url offers none)
        server.on("json/tbs/tbsCore.json", r -> Reply.json(UserCentreApi.data("tbs.json")));
        server.on("json/advert/splash.json", r -> Reply.json(StubStore.result(200, "成功", store.adverts.get("splash"))));
        server.on("json/advert/version.advertjson", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("version", StubStore.str(store.adverts, "timeStamp"));
            return Reply.json(answer);
        });
        server.on("json/advert/advert.advertjson", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("timeStamp", StubStore.str(store.adverts, "timeStamp"));
            answer.add("data", store.adverts.get("spaces"));
            return Reply.json(answer);
        });

        // channels
        server.onPattern("json/channel/([^/]+)\\.channeljson", r -> {
            JsonObject channel = store.channel(r.group(1));
            return channel == null ? null : Reply.json(channelList(channel, false));
        });
        server.on(MAIN + "requestChannelListById", r -> channelAnswer(r.param("pid"), false));
        server.on(MAIN + "requestChannelListByCode", r -> channelAnswer(r.param("code"), true));
        server.on(MAIN + "getChannelListByCode", r -> channelAnswer(r.param("code"), true));
        server.on(MAIN + "getAllChildChannelListByCode", r -> channelAnswer(r.param("code"), true));
        server.on(MAIN + "getChildChannelListByCode", r -> channelAnswer(r.param("code"), true));
        server.on(MAIN + "requestChannelInfoAsync", r -> {
            JsonObject channel = store.channel(first(r.param("id"), r.param("code"), r.param("channelId")));
            if (channel == null) {
                return Reply.json(StubStore.status(404, "频道不存在"));
            }
            JsonObject answer = store.channelView(channel);
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });

        // news lists
        server.onPattern("json/channel/([^/]+)/list\\.json", r -> {
            JsonObject channel = store.channel(r.group(1));
            return channel == null ? null : Reply.json(page(channel, store.newsOfChannel(channel, false), 1, Integer.MAX_VALUE, viewer(r)));
        });
        server.onPattern("json/channel/([^/]+)/channelversion\\.channeljson", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("s", dataVersion);
            answer.addProperty("l", dataVersion);
            answer.addProperty("c", dataVersion);
            return Reply.json(answer);
        });
        server.onPattern("json/carousel/([^/]+)\\.carouseljson", r -> {
            JsonObject channel = store.channel(r.group(1));
            return channel == null ? null : Reply.json(page(channel, store.newsOfChannel(channel, true), 1, Integer.MAX_VALUE, viewer(r)));
        });
        server.onPattern("json/styleCard/([^/]+)\\.styleCardjson", r -> {
            JsonObject channel = store.channel(r.group(1));
            return channel == null ? null : Reply.json(page(channel, new ArrayList<>(), 1, Integer.MAX_VALUE, null));
        });
        for (String name : new String[]{"requestNewsContent", "requestNewsContentAsync", "getChannelAllContents",
                "getChannelAllContentsRx", "getChannelAllContentsV2", "getChannelAllContentsV2Async", "getChannelAllContentsV3"}) {
            server.on(CONTENT + name, this::channelPage);
        }
        for (String name : new String[]{"requestCarouseList", "requestCarouseListAsync"}) {
            server.on(CONTENT + name, r -> {
                JsonObject channel = store.channel(first(r.param("channelId"), r.param("channelCode")));
                if (channel == null) {
                    return Reply.json(StubStore.status(404, "频道不存在"));
                }
                return Reply.json(page(channel, store.newsOfChannel(channel, true), 1, Integer.MAX_VALUE, viewer(r)));
            });
        }
        for (String name : new String[]{"requestStyleCardList", "requestStyleCardListAsync", "requestShareStyleCardList",
                "requestShareStyleCardListAsync"}) {
            server.on(CONTENT + name, r -> Reply.json(page(null, new ArrayList<>(), 1, Integer.MAX_VALUE, null)));
        }
        // the audios around an audio: the audio news of the channel named, else of the audio's own channel
        server.on(CONTENT + "requestAudioList", r -> {
            JsonObject audio = store.newsItem(r.param("audioId"));
            JsonObject channel = store.channel(first(r.param("channelId"), r.param("channelCode"),
                    audio == null ? null : StubStore.str(audio, "channelId")));
            if (channel == null) {
                return Reply.json(StubStore.status(404, "频道不存在"));
            }
            List<JsonObject> audios = new ArrayList<>();
            for (JsonObject item : store.newsOfChannel(channel, false)) {
                int type = StubStore.integer(item, "contentType");
                if (type == 5 || type == 15) {
                    audios.add(item);
                }
            }
            return Reply.json(page(channel, audios, 1, Integer.MAX_VALUE, viewer(r)));
        });
        server.on(CONTENT + "searchNewsList", r -> {
            String keyword = first(r.param("keyword"), r.param("searchKey"));
            return Reply.json(page(null, store.search(keyword, false), r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
        });
        server.on(CONTENT + "requestHotWord", r -> {
            JsonArray words = new JsonArray();
            for (com.google.gson.JsonElement word : store.site.getAsJsonArray("hotWords")) {
                JsonObject bean = new JsonObject();
                bean.addProperty("name", word.getAsString());
                words.add(bean);
            }
            return Reply.json(words);
        });
        server.on(MAIN + "requestSearchKeyword", r -> {
            JsonObject answer = StubStore.ok();
            answer.add("data", store.site.getAsJsonArray("hotWords"));
            return Reply.json(answer);
        });

        // detail and counts
        server.on(CONTENT + "requestNewsDetail", r -> {
            JsonObject item = store.newsItem(first(r.param("id"), r.param("contentId")));
            if (item == null) {
                return Reply.json(404, StubStore.status(404, "数据已下线或已删除"));
            }
            store.addRead(StubStore.str(item, "id"));
            return Reply.json(store.detailView(item, viewer(r)));
        });
        server.onPattern("json/content/[^/]+/([^/]+)\\.detailjson", r -> {
            JsonObject item = store.newsItem(r.group(1));
            return item == null ? null : Reply.json(store.detailView(item, null));
        });
        for (String name : new String[]{"requestNewsProperties", "requestNewsStatistics"}) {
            server.on(CONTENT + name, r -> {
                JsonArray list = new JsonArray();
                for (String idType : ids(first(r.param("contentIds"), r.param("ids"), r.param("id")))) {
                    // the app sends "id_contentType" pairs
                    String id = idType.replaceFirst("_[0-9]+$", "");
                    if (store.newsItem(id) != null) {
                        list.add(store.properties(id));
                    }
                }
                JsonObject answer = StubStore.ok();
                answer.add("list", list);
                return Reply.json(answer);
            });
        }
        server.on(CONTENT + "requestNewsReadCount", r -> {
            JsonObject bean = store.properties(first(r.param("contentId"), r.param("id")));
            bean.addProperty("status", 200);
            bean.addProperty("msg", "成功");
            return Reply.json(bean);
        });
        server.on(CONTENT + "getPraiseByUserNum", r -> {
            JsonObject counts = new JsonObject();
            for (String id : ids(r.param("ids"))) {
                if (store.newsItem(id) != null) {
                    counts.addProperty(id, Integer.toString(store.praiseCount(id)));
                }
            }
            return Reply.json(counts);
        });
        for (String name : new String[]{"addReadCount", "addVisitCount"}) {
            server.on(CONTENT + name, r -> {
                String id = first(r.param("contentId"), r.param("id"));
                if (store.newsItem(id) == null) {
                    // a community post's read (type 41) is the community API's
                    return "41".equals(r.param("type")) ? null : Reply.json(StubStore.status(404, "数据已下线或已删除"));
                }
                store.addRead(id);
                return Reply.json(StubStore.ok());
            });
        }
        server.on(CONTENT + "addShareCount", r -> {
            String id = first(r.param("contentId"), r.param("id"));
            if (store.newsItem(id) == null) {
                return Reply.json(StubStore.status(404, "数据已下线或已删除"));
            }
            store.addShare(id);
            return Reply.json(StubStore.ok());
        });

        // praise and collections (signed in)
        server.on(CONTENT + "newsAddPraise", r -> praise(r, true));
        server.on(CONTENT + "newsCanclePraise", r -> praise(r, false));
        server.on(CONTENT + "addCollect", r -> collect(r, true));
        server.on(CONTENT + "cancelCollect", r -> collect(r, false));
        server.on(CONTENT + "getPraisedCollectedNewsLogic", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject answer = StubStore.ok();
            answer.add("contentCollectList", strings(store.collected(userId)));
            answer.add("contentPraiseList", strings(store.praisedIds(userId)));
            answer.add("mpContentCollectList", new JsonArray());
            answer.add("mpContentPraiseList", new JsonArray());
            answer.add("mpQuestionPraiseList", new JsonArray());
            answer.add("livePraiseList", new JsonArray());
            return Reply.json(answer);
        });
        server.on(CONTENT + "requestCollectList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> items = new ArrayList<>();
            for (String id : store.collected(userId)) {
                JsonObject item = store.newsItem(id);
                if (item != null) {
                    items.add(item);
                }
            }
            return Reply.json(page(null, items, r.intParam("pageNum", 1), r.intParam("pageSize", 10), userId));
        });

        // comments
        for (String name : new String[]{"getFirstCommentList", "getFirstContentCommentList"}) {
            server.on(CONTENT + name, r -> {
                String contentId = first(r.param("id"), r.param("contentId"));
                if (contentId == null) {
                    return Reply.json(StubStore.status(400, "缺少内容id"));
                }
                List<JsonObject> list = store.firstComments(contentId, r.intParam("commentSortStyle", 1), viewer(r));
                return Reply.json(commentPage(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            });
        }
        server.on(CONTENT + "requestCommentList", r -> {
            String contentId = first(r.param("id"), r.param("contentId"));
            String userId = viewer(r);
            if (contentId != null) {
                return Reply.json(commentPage(store.firstComments(contentId, 1, userId), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            }
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(commentPage(store.commentsOf(userId), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        server.on(CONTENT + "getMyCommentList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(commentPage(store.commentsOf(userId), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        for (String name : new String[]{"getChildCommentList", "getCityChildrenComment"}) {
            server.on(CONTENT + name, r -> {
                String firstId = r.param("replyId");
                if (firstId == null || store.comment(firstId) == null) {
                    return Reply.json(StubStore.status(404, "评论不存在"));
                }
                return Reply.json(commentPage(store.replies(firstId, viewer(r)), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            });
        }
        for (String name : new String[]{"addComment", "addCommentRx", "addCityComment", "addCityCommentRx"}) {
            server.on(CONTENT + name, this::addComment);
        }
        for (String name : new String[]{"addCommentPraise", "addCityCommentPraise"}) {
            server.on(CONTENT + name, r -> praiseComment(r, true));
        }
        for (String name : new String[]{"delCommentPraise", "delCityCommentPraise"}) {
            server.on(CONTENT + name, r -> praiseComment(r, false));
        }
        server.on(CONTENT + "delNormalComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String id = first(r.param("id"), r.param("commentId"));
            return Reply.json(store.deleteComment(id, userId) ? StubStore.ok() : StubStore.status(403, "只能删除自己的评论"));
        });
    }

    // ---- helpers -------------------------------------------------------------------------

    private JsonObject siteInfo() {
        JsonObject answer = store.site.deepCopy();
        answer.remove("hotWords");
        JsonArray channelsJson = new JsonArray();
        for (com.google.gson.JsonElement code : store.site.getAsJsonArray("rootChannels")) {
            JsonObject channel = store.channel(code.getAsString());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", StubStore.str(channel, "id"));
            entry.addProperty("code", StubStore.str(channel, "alias"));
            entry.addProperty("jsonPath", "{base}json/channel/" + StubStore.str(channel, "alias") + ".channeljson");
            entry.addProperty("version", dataVersion);
            channelsJson.add(entry);
        }
        answer.remove("rootChannels");
        answer.add("channelsJson", channelsJson);
        answer.addProperty("status", 200);
        answer.addProperty("msg", "成功");
        return answer;
    }

    /**
     * A channel's children as a channel list answer; byCode also puts them under "children", as
     * the code-based requests answer.
     */
    private JsonObject channelList(JsonObject channel, boolean byCode) {
        // the channel's own fields too: a channel file is read as the channel as well as its list
        JsonObject answer = store.channelView(channel);
        answer.addProperty("status", 200);
        answer.addProperty("msg", "成功");
        answer.addProperty("version", dataVersion);
        JsonArray list = new JsonArray();
        for (JsonObject child : store.children(StubStore.str(channel, "id"))) {
            list.add(store.channelView(child));
        }
        answer.add("list", list);
        if (byCode) {
            answer.add("children", list);
        }
        return answer;
    }

    private Reply channelAnswer(String idOrCode, boolean byCode) {
        JsonObject channel = store.channel(idOrCode);
        if (channel == null) {
            return Reply.json(StubStore.status(404, "频道不存在"));
        }
        return Reply.json(channelList(channel, byCode));
    }

    private Reply channelPage(Request r) {
        JsonObject channel = store.channel(first(r.param("channelId"), r.param("code"), r.param("channelCode"), r.param("channelIds")));
        if (r.param("keyword") != null) {
            // a search: the news with the keyword (searchType 1: in the title), in the channel when one is named
            return Reply.json(page(channel, SearchApi.search(store, r.param("keyword"), "1".equals(r.param("searchType")), channel),
                    r.intParam("pageNum", 1),
                    r.intParam("pageSize", 10), viewer(r)));
        }
        if (channel == null) {
            return Reply.json(StubStore.status(404, "频道不存在"));
        }
        // startDate and endDate (yyyy-MM-dd) keep the news published within those days.
        String startDate = r.param("startDate");
        String endDate = r.param("endDate");
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject item : store.newsOfChannel(channel, false)) {
            String day = String.valueOf(StubStore.str(item, "publishTime"));
            day = day.length() < 10 ? day : day.substring(0, 10);
            if ((startDate == null || day.compareTo(startDate) >= 0) && (endDate == null || day.compareTo(endDate) <= 0)) {
                news.add(item);
            }
        }
        return Reply.json(page(channel, news, r.intParam("pageNum", 1), r.intParam("pageSize", 10), viewer(r)));
    }

    /**
     * One page of items in the list answer every news list shares: status, paging numbers and
     * "list".
     */
    private JsonObject page(JsonObject channel, List<JsonObject> items, int pageNum, int pageSize, String userId) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonObject answer = StubStore.ok();
        int total = items.size();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize == Integer.MAX_VALUE ? total : pageSize);
        answer.addProperty("total", total);
        answer.addProperty("pages", total == 0 ? 0 : (int) Math.ceil(total / (double) pageSize));
        answer.addProperty("version", dataVersion);
        if (channel != null) {
            answer.addProperty("channelId", StubStore.str(channel, "id"));
        }
        JsonArray list = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (int i = (int) Math.min(from, total); i < total && i < from + pageSize; i++) {
            list.add(store.itemView(items.get(i), userId));
        }
        answer.add("list", list);
        return answer;
    }

    private static JsonObject commentPage(List<JsonObject> comments, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonObject answer = StubStore.ok();
        int total = comments.size();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("total", total);
        answer.addProperty("pages", (int) Math.ceil(total / (double) pageSize));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < total && i < pageNum * pageSize; i++) {
            list.add(comments.get(i));
        }
        answer.add("list", list);
        return answer;
    }

    private Reply praise(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String id = first(r.param("contentId"), r.param("id"));
        if (store.newsItem(id) == null) {
            return Reply.json(StubStore.status(404, "数据已下线或已删除"));
        }
        if (!store.praise(id, userId, praise)) {
            return Reply.json(StubStore.status(400, praise ? "已经点过赞了" : "尚未点赞"));
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("id", id);
        answer.addProperty("praiseCount", store.praiseCount(id));
        return Reply.json(answer);
    }

    private Reply collect(Request r, boolean collect) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String id = first(r.param("contentId"), r.param("id"), r.param("contentIds"));
        if (store.newsItem(id) == null) {
            return Reply.json(StubStore.status(404, "数据已下线或已删除"));
        }
        if (!store.collect(id, userId, collect)) {
            return Reply.json(StubStore.status(400, collect ? "已经收藏过了" : "尚未收藏"));
        }
        JsonObject answer = StubStore.status(200, collect ? "收藏成功" : "已取消收藏");
        answer.addProperty("id", id);
        return Reply.json(answer);
    }

    private Reply addComment(Request r) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String contentId = first(r.param("contentId"), r.param("id"));
        String txt = first(r.param("txt"), r.param("content"));
        if (store.newsItem(contentId) == null) {
            return Reply.json(StubStore.status(404, "数据已下线或已删除"));
        }
        if (txt == null || txt.trim().isEmpty()) {
            return Reply.json(StubStore.status(400, "评论内容不能为空"));
        }
        if (StubStore.integer(store.newsItem(contentId), "isComment") == 2) {
            return Reply.json(StubStore.status(403, "该稿件已关闭评论"));
        }
        String firstCommentId = r.param("firstCommentId");
        if (firstCommentId != null && store.comment(firstCommentId) == null) {
            return Reply.json(StubStore.status(404, "评论不存在"));
        }
        JsonObject comment = store.addComment(contentId, userId, txt.trim(), firstCommentId, r.param("replyId"), "127.0.0.1");
        JsonObject answer = StubStore.status(200, "评论成功");
        answer.add("data", comment);
        return Reply.json(answer);
    }

    private Reply praiseComment(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String id = first(r.param("commentId"), r.param("id"));
        if (store.comment(id) == null) {
            return Reply.json(StubStore.status(404, "评论不存在"));
        }
        if (!store.praiseComment(id, userId, praise)) {
            return Reply.json(StubStore.status(400, praise ? "已经点过赞了" : "尚未点赞"));
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("praiseNum", store.commentPraiseCount(id));
        return Reply.json(answer);
    }

    /**
     * The signed-in user the request names ("userId" or "memberId" with the session's "us"), or
     * null.
     */
    private String viewer(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), first(r.param("userId"), r.param("memberId")));
        return session == null ? null : session.userId;
    }

    static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }
}
