// Stand-in for the app's servers (see StubServer): the media-account API (mpapi/api/mp/media, content, comment,
// question, paipai) and the style card's media list (contentapi/api/styleCard/getMpInfo: the accounts its card in
// data/news.json lists), from data/media.json:
// accounts and their groups, articles and videos, comments, questions, letters and snapshots ("Pai"); follows,
// praise, collections, comments, questions, letters and snapshots the app writes are kept in memory.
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MediaApi {
    private static final String MP = "mpapi/api/mp/";
    /**
     * The account snapshots ("Pai") are published under.
     */
    private static final String PAI_GROUP = "paipai";

    private final StubServer server;
    private final StubStore store;
    private final List<JsonObject> groups = new ArrayList<>();
    private final List<JsonObject> medias = new ArrayList<>();
    private final List<JsonObject> contents = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> letters = new ArrayList<>();
    /**
     * user id to the media ids they follow, in the order followed.
     */
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    private final Map<String, Set<String>> collects = new HashMap<>();
    private final Map<String, Set<String>> commentPraises = new HashMap<>();
    private final Map<String, Set<String>> questionPraises = new HashMap<>();
    /**
     * Uploaded files: id to the address the server keeps them under.
     */
    private final Map<String, String> uploads = new HashMap<>();

    MediaApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "media.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        addAll(groups, data.getAsJsonArray("groups"));
        addAll(medias, data.getAsJsonArray("medias"));
        addAll(contents, data.getAsJsonArray("contents"));
        addAll(comments, data.getAsJsonArray("comments"));
        addAll(questions, data.getAsJsonArray("questions"));
        addAll(letters, data.getAsJsonArray("letters"));
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("follows").entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : entry.getValue().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            follows.put(entry.getKey(), ids);
        }
    }

    private static void addAll(List<JsonObject> into, JsonArray array) {
        for (JsonElement element : array) {
            into.add(element.getAsJsonObject());
        }
    }

    void register() {
        // the pages the contents' and accounts' addresses name
        server.onPattern("h5/mp/([^/]+)\\.html", r -> {
            JsonObject c = content(r.group(1));
            JsonObject m = c == null ? null : media(StubStore.str(c, "mediaId"));
            return c == null ? null : Reply.html(html(StubStore.str(c, "title"), StubStore.str(m, "name") + " "
                    + StubStore.str(c, "publishTime"), c.has("txt") ? StubStore.str(c, "txt") : "<p>" + escape(StubStore.str(c, "description")) + "</p>"));
        });
        server.onPattern("h5/mp/media/([^/]+)\\.html", r -> {
            JsonObject m = media(r.group(1));
            return m == null ? null : Reply.html(html(StubStore.str(m, "name"), StubStore.str(m, "personnalSign"),
                    "<p>" + escape(StubStore.str(m, "description")) + "</p>"));
        });
        server.onPattern("h5/mp/question/([^/]+)\\.html", r -> {
            JsonObject q = find(questions, r.group(1));
            JsonObject user = q == null ? null : store.user(StubStore.str(q, "userId"));
            if (q == null) {
                return null;
            }
            StringBuilder replies = new StringBuilder();
            for (JsonElement reply : q.getAsJsonArray("answers")) {
                replies.append("<p>").append(escape(StubStore.str(reply.getAsJsonObject(), "content"))).append("</p>");
            }
            return Reply.html(html(StubStore.str(q, "content"), StubStore.str(user, "username") + " " + StubStore.str(q, "createTime"),
                    replies.toString()));
        });
        registerMedia();
        registerContent();
        registerComments();
        registerQuestions();
        registerPai();
    }

    // ---- accounts, groups and follows ----------------------------------------------------

    private void registerMedia() {
        String media = MP + "media/";
        server.on(media + "getRecommendMediaList", r -> Reply.json(mediaPage(r, m -> StubStore.integer(m, "isRecommended") == 1)));
        server.on(media + "getMediaList", r -> {
            String keyword = r.param("keyword");
            String group = ContentApi.first(r.param("groupId"), r.param("code"));
            return Reply.json(mediaPage(r, m -> matches(m, keyword) && (group == null || inGroup(m, group))));
        });
        server.on(media + "getMediaListByKeyword", r -> {
            String keyword = r.param("keyword");
            return Reply.json(mediaPage(r, m -> keyword != null && matches(m, keyword)));
        });
        for (String name : new String[]{"getGroupMediaList", "getGroupMediaListByCode"}) {
            server.on(media + name, r -> {
                String group = ContentApi.first(r.param("code"), r.param("groupId"), r.param("groupCode"));
                return Reply.json(mediaPage(r, m -> group == null || inGroup(m, group)));
            });
        }
        for (String name : new String[]{"getGroupList", "getGroupListByCode"}) {
            server.on(media + name, r -> {
                JsonObject answer = StubStore.ok();
                JsonArray list = new JsonArray();
                for (JsonObject group : groups) {
                    list.add(group);
                }
                answer.add("list", list);
                return Reply.json(answer);
            });
        }
        // the accounts a user follows: the signed-in user's own, or those of the user named
        server.on(media + "getMediaListByUserId", r -> {
            String userId = ContentApi.first(r.param("targetUserId"), viewer(r));
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            Set<String> ids = followed(userId);
            return Reply.json(mediaPage(r, m -> ids.contains(StubStore.str(m, "id"))));
        });
        server.on(media + "getUserSubScribeMediaList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject answer = StubStore.ok();
            JsonArray list = new JsonArray();
            for (String id : followed(userId)) {
                list.add(id);
            }
            answer.add("list", list);
            return Reply.json(answer);
        });
        // the snapshot entrance registers the signed-in user's media number before the camera opens
        server.on(media + "registerMedia", r -> viewer(r) == null ? MemberApi.unauthorized(r) : Reply.json(StubStore.ok()));
        server.on(media + "addSubscribe", r -> subscribe(r, true));
        server.on(media + "delSubscribe", r -> subscribe(r, false));
        for (String name : new String[]{"getMediaInfoV3", "getMediaInfo", "getMediaByCode"}) {
            server.on(media + name, r -> {
                String key = ContentApi.first(r.param("mediaId"), r.param("mediaCode"), r.param("code"));
                JsonObject m = media(key);
                if (m == null) {
                    return Reply.json(StubStore.status(404, "该媒体号不存在或已关闭"));
                }
                JsonObject answer = mediaInfo(m, viewer(r));
                answer.addProperty("status", 200);
                answer.addProperty("msg", "成功");
                return Reply.json(answer);
            });
        }
        server.on("contentapi/api/styleCard/getMpInfo", r -> {
            String keyword = r.param("keyword");
            String viewer = viewer(r);
            // the accounts the style card (a news.json row) lists, in its order; none for an unknown card
            JsonObject card = store.newsItem(r.param("styleCardId"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement listed : card == null || !card.has("list") ? new JsonArray() : card.getAsJsonArray("list")) {
                JsonObject m = media(StubStore.str(listed.getAsJsonObject(), "id"));
                if (m != null && matches(m, keyword) && !PAI_GROUP.equals(StubStore.str(m, "groupCode"))) {
                    JsonObject item = subscribeBean(m, viewer);
                    item.addProperty("contentType", 46);
                    item.addProperty("mediaId", StubStore.str(m, "id"));
                    items.add(item);
                }
            }
            return Reply.json(page(items, r));
        });
    }

    private Reply subscribe(Request r, boolean add) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        JsonObject m = media(r.param("mediaId"));
        if (m == null) {
            return Reply.json(StubStore.status(404, "该媒体号不存在或已关闭"));
        }
        synchronized (this) {
            Set<String> ids = follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            boolean changed = add ? ids.add(StubStore.str(m, "id")) : ids.remove(StubStore.str(m, "id"));
            if (!changed) {
                return Reply.json(StubStore.status(400, add ? "已经关注过了" : "尚未关注"));
            }
        }
        return Reply.json(StubStore.status(200, add ? "关注成功" : "已取消关注"));
    }

    private JsonObject mediaPage(Request r, Predicate<JsonObject> filter) {
        String viewer = viewer(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : medias) {
            if (filter.test(m) && !PAI_GROUP.equals(StubStore.str(m, "groupCode"))) {
                items.add(subscribeBean(m, viewer));
            }
        }
        items.sort(Comparator.comparingInt(m -> StubStore.integer(m, "sort")));
        return page(items, r);
    }

    /**
     * An account as lists show it (the app's SubscribeBean).
     */
    private JsonObject subscribeBean(JsonObject m, String viewer) {
        JsonObject bean = m.deepCopy();
        bean.remove("serviceList");
        String id = StubStore.str(m, "id");
        bean.addProperty("isSubscribe", viewer != null && followed(viewer).contains(id) ? 1 : 0);
        bean.addProperty("subscribeCount", fans(m));
        bean.addProperty("contentCount", contentsOf(id).size());
        return bean;
    }

    /**
     * An account's page (the app's MediaBean): the data, its counts, whether the user follows it
     * and its address.
     */
    private JsonObject mediaInfo(JsonObject m, String viewer) {
        JsonObject bean = m.deepCopy();
        String id = StubStore.str(m, "id");
        bean.addProperty("mediaHeadImg", StubStore.str(m, "logo"));
        bean.addProperty("subscribeCount", fans(m));
        bean.addProperty("contentCount", contentsOf(id).size());
        bean.addProperty("isSubScribe", viewer != null && followed(viewer).contains(id) ? 1 : 0);
        bean.addProperty("visitUrl", "{base}h5/mp/media/" + id + ".html");
        bean.add("groups", new JsonArray());
        return bean;
    }

    private synchronized int fans(JsonObject m) {
        int count = StubStore.integer(m, "subscribeCount");
        for (Set<String> ids : follows.values()) {
            if (ids.contains(StubStore.str(m, "id"))) {
                count++;
            }
        }
        return count;
    }

    private synchronized Set<String> followed(String userId) {
        return new LinkedHashSet<>(follows.getOrDefault(userId, new LinkedHashSet<>()));
    }

    private JsonObject media(String idOrCode) {
        if (idOrCode == null) {
            return null;
        }
        for (JsonObject m : medias) {
            if (idOrCode.equals(StubStore.str(m, "id")) || idOrCode.equals(StubStore.str(m, "code"))) {
                return m;
            }
        }
        return null;
    }

    private JsonObject paiMedia() {
        for (JsonObject m : medias) {
            if (PAI_GROUP.equals(StubStore.str(m, "groupCode"))) {
                return m;
            }
        }
        return null;
    }

    private boolean inGroup(JsonObject m, String group) {
        if (group.equals(StubStore.str(m, "groupId")) || group.equals(StubStore.str(m, "groupCode"))) {
            return true;
        }
        for (JsonObject g : groups) {
            if ((group.equals(StubStore.str(g, "id")) || group.equals(StubStore.str(g, "code")))
                    && StubStore.str(g, "id").equals(StubStore.str(m, "groupId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject object, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String word = keyword.trim().toLowerCase(Locale.ROOT);
        for (String field : new String[]{"name", "title", "description", "personnalSign"}) {
            String value = StubStore.str(object, field);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    // ---- articles, videos, praise and collections ----------------------------------------

    private void registerContent() {
        String content = MP + "content/";
        server.on(content + "getContentListByType", r -> {
            String mediaId = r.param("mediaId");
            List<String> types = r.param("contentTypes") == null ? null : Arrays.asList(r.param("contentTypes").split(","));
            return Reply.json(contentPage(r, c -> StubStore.str(c, "mediaId").equals(mediaId)
                    && (types == null || types.contains(StubStore.str(c, "contentType")))));
        });
        for (String name : new String[]{"getContentByCategory", "getPgcMediaContentList", "getEditContentList"}) {
            server.on(content + name, r -> {
                String mediaId = r.param("mediaId");
                return Reply.json(contentPage(r, c -> StubStore.str(c, "mediaId").equals(mediaId)));
            });
        }
        for (String name : new String[]{"getHotContentList", "getHotContentListV2"}) {
            server.on(content + name, r -> {
                JsonObject page = contentPage(r, c -> true, Comparator.comparingInt((JsonObject c) -> -StubStore.integer(c, "visitCount")));
                return Reply.json(page);
            });
        }
        for (String name : new String[]{"getUserAttentionContentList", "getAttentionListV2", "getAttentionList"}) {
            server.on(content + name, r -> {
                String userId = viewer(r);
                if (userId == null) {
                    return MemberApi.unauthorized(r);
                }
                String code = r.param("code");
                Set<String> ids = followed(userId);
                return Reply.json(contentPage(r, c -> ids.contains(StubStore.str(c, "mediaId"))
                        && (code == null || inGroup(media(StubStore.str(c, "mediaId")), code))));
            });
        }
        server.on(content + "search", r -> {
            String keyword = r.param("keyword");
            return Reply.json(contentPage(r, c -> keyword != null && matches(c, keyword)));
        });
        server.on(content + "searchByCode", r -> {
            String code = r.param("code");
            return Reply.json(contentPage(r, c -> code == null || inGroup(media(StubStore.str(c, "mediaId")), code)));
        });
        server.on(content + "getContentDetailV2", r -> {
            JsonObject c = content(ContentApi.first(r.param("contentId"), r.param("cId"), r.param("id")));
            if (c == null || !visible(c, viewer(r))) {
                return Reply.json(404, StubStore.status(404, "数据已下线或已删除"));
            }
            synchronized (this) {
                c.addProperty("visitCount", StubStore.integer(c, "visitCount") + 1);
            }
            JsonObject answer = contentView(c, viewer(r));
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // related reading of a content: the account's other contents, or for a news item (or a
        // channel named alone) the channel's other news; the short-video pager names its item by
        // its id under channelId
        server.on("contentapi/api/content/requestRelatedContent", r -> {
            String id = ContentApi.first(r.param("contentId"), r.param("mid"), r.param("id"),
                    store.channel(r.param("channelId")) == null ? r.param("channelId") : null);
            JsonObject c = id == null ? null : content(id);
            if (c != null) {
                return Reply.json(contentPage(r, x -> StubStore.str(x, "mediaId").equals(StubStore.str(c, "mediaId"))
                        && !id.equals(StubStore.str(x, "id"))));
            }
            JsonObject item = id == null ? null : store.newsItem(id);
            JsonObject channel = item == null ? store.channel(r.param("channelId")) : store.channel(StubStore.str(item, "channelId"));
            if (channel == null) {
                return Reply.json(404, StubStore.status(404, "数据已下线或已删除"));
            }
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject news : store.newsOfChannel(channel, false)) {
                if (!StubStore.str(news, "id").equals(id)) {
                    related.add(store.itemView(news, viewer(r)));
                }
            }
            return Reply.json(page(related, r));
        });
        // what a short video in the vertical pager is bound to (the app's ShortVideoBindDataResult:
        // the link, its name and icon, from the item's "bindLink"); an item bound to nothing
        // answers its id alone
        server.on("contentapi/api/content/requestShortVideoBindDataAsync", r -> {
            String id = r.param("contentId");
            JsonObject item = id == null ? null : content(id);
            if (item == null && id != null) {
                item = store.newsItem(id);
            }
            if (item == null) {
                return Reply.json(StubStore.status(404, "数据已下线或已删除"));
            }
            JsonObject answer = item.has("bindLink") ? item.getAsJsonObject("bindLink").deepCopy() : new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            answer.addProperty("id", StubStore.str(item, "id"));
            return Reply.json(answer);
        });
        server.on(content + "addPraise", r -> mark(r, praises, true, "已经点过赞了", "尚未点赞"));
        server.on(content + "delPraise", r -> mark(r, praises, false, "已经点过赞了", "尚未点赞"));
        server.on(content + "addCollect", r -> mark(r, collects, true, "已经收藏过了", "尚未收藏"));
        server.on(content + "delCollect", r -> mark(r, collects, false, "已经收藏过了", "尚未收藏"));
        // the contents the user collected (the app's CollectionMediaBean: the content's kind and
        // its title, time and account under "data"), newest published first
        server.on(content + "getMyCollectContentList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject answer = contentPage(r, c -> collected(c, userId));
            JsonArray list = new JsonArray();
            for (JsonElement element : answer.getAsJsonArray("list")) {
                JsonObject c = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", StubStore.str(c, "id"));
                item.addProperty("contentType", StubStore.integer(c, "contentType"));
                item.addProperty("mListpattern", StubStore.integer(c, "mListpattern"));
                JsonObject data = new JsonObject();
                data.addProperty("title", StubStore.str(c, "title"));
                data.addProperty("createtime", StubStore.str(c, "publishTime"));
                data.addProperty("mediaId", StubStore.str(c, "mediaId"));
                item.add("data", data);
                list.add(item);
            }
            answer.add("list", list);
            return Reply.json(answer);
        });
        // everyone's published snapshots: those of the snapshots account and of the users' own
        // snapshot accounts
        server.on(content + "searchPaiPai", r -> {
            String keyword = r.param("keyword");
            return Reply.json(contentPage(r, c -> PAI_GROUP.equals(StubStore.str(media(StubStore.str(c, "mediaId")), "groupCode"))
                    && StubStore.integer(c, "state") == JsonState.PUBLISHED && matches(c, keyword)));
        });
    }

    /**
     * Snapshot states, as the app's MediaBean names them.
     */
    private static final class JsonState {
        static final int UN_REVIEWED = 2;
        static final int PUBLISHED = 3;
    }

    /**
     * A snapshot not yet published is seen by its author only.
     */
    private static boolean visible(JsonObject c, String viewer) {
        return !c.has("state") || StubStore.integer(c, "state") == JsonState.PUBLISHED
                || (viewer != null && viewer.equals(StubStore.str(c, "userId")));
    }

    private Reply mark(Request r, Map<String, Set<String>> marks, boolean add, String already, String notYet) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String id = ContentApi.first(r.param("contentId"), r.param("id"));
        if (content(id) == null) {
            return Reply.json(StubStore.status(404, "数据已下线或已删除"));
        }
        synchronized (this) {
            Set<String> users = marks.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (!(add ? users.add(userId) : users.remove(userId))) {
                return Reply.json(StubStore.status(400, add ? already : notYet));
            }
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("id", id);
        answer.addProperty("praiseCount", praiseCount(content(id)));
        return Reply.json(answer);
    }

    private JsonObject contentPage(Request r, Predicate<JsonObject> filter) {
        return contentPage(r, filter, (a, b) -> String.valueOf(StubStore.str(b, "publishTime"))
                .compareTo(String.valueOf(StubStore.str(a, "publishTime"))));
    }

    private JsonObject contentPage(Request r, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        String viewer = viewer(r);
        List<JsonObject> items = new ArrayList<>();
        synchronized (this) {
            for (JsonObject c : contents) {
                if (filter.test(c) && visible(c, viewer)) {
                    items.add(c);
                }
            }
        }
        items.sort(order);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : items) {
            JsonObject view = contentView(c, viewer);
            view.remove("txt");
            views.add(view);
        }
        return page(views, r);
    }

    /**
     * A content as the app reads it (a list item whose own fields are its MediaBean): the data,
     * its account, counts and the user's praise and collection.
     */
    private synchronized JsonObject contentView(JsonObject c, String viewer) {
        JsonObject view = c.deepCopy();
        String id = StubStore.str(c, "id");
        JsonObject m = media(StubStore.str(c, "mediaId"));
        view.addProperty("contentId", id);
        view.addProperty("mediaContent", "1");
        view.addProperty("siteId", StubStore.str(store.site, "id"));
        view.addProperty("mediaName", StubStore.str(m, "name"));
        view.addProperty("mediaLogo", StubStore.str(m, "logo"));
        view.addProperty("mediaHeadImg", StubStore.str(m, "logo"));
        view.addProperty("mediaDescription", StubStore.str(m, "description"));
        view.addProperty("isVipAuthentication", StubStore.integer(m, "isVipAuthentication"));
        view.addProperty("sourceName", StubStore.str(m, "name"));
        view.addProperty("shorttitle", StubStore.str(c, "title"));
        if (!c.has("mCoverImg")) {
            view.addProperty("mCoverImg", StubStore.str(c, "mCoverImg_s"));
        }
        view.addProperty("url", "{base}h5/mp/" + id + ".html");
        String author = StubStore.str(c, "userId");
        if (author != null && store.user(author) != null) {
            view.addProperty("userName", StubStore.str(store.user(author), "username"));
        }
        view.addProperty("praiseCount", praiseCount(c));
        view.addProperty("collectCount", collects.getOrDefault(id, new LinkedHashSet<>()).size());
        view.addProperty("commentCount", commentsOf(id, null).size());
        view.addProperty("isPraise", viewer != null && praises.getOrDefault(id, new LinkedHashSet<>()).contains(viewer) ? 1 : 0);
        view.addProperty("isCollect", viewer != null && collects.getOrDefault(id, new LinkedHashSet<>()).contains(viewer) ? 1 : 0);
        view.addProperty("isSubScribe", viewer != null && followed(viewer).contains(StubStore.str(c, "mediaId")) ? 1 : 0);
        view.addProperty("isShield", 0);
        return view;
    }

    private synchronized boolean collected(JsonObject c, String userId) {
        return collects.getOrDefault(StubStore.str(c, "id"), new LinkedHashSet<>()).contains(userId);
    }

    private synchronized int praiseCount(JsonObject c) {
        return StubStore.integer(c, "praiseCount") + praises.getOrDefault(StubStore.str(c, "id"), new LinkedHashSet<>()).size();
    }

    private synchronized JsonObject content(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject c : contents) {
            if (id.equals(StubStore.str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    private synchronized List<JsonObject> contentsOf(String mediaId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents) {
            if (mediaId.equals(StubStore.str(c, "mediaId")) && visible(c, null)) {
                list.add(c);
            }
        }
        return list;
    }

    // ---- comments ------------------------------------------------------------------------

    private void registerComments() {
        String comment = MP + "comment/";
        server.on(comment + "queryFirstCommentList", r -> {
            String contentId = ContentApi.first(r.param("id"), r.param("contentId"));
            if (content(contentId) == null) {
                return Reply.json(StubStore.status(404, "数据已下线或已删除"));
            }
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commentsOf(contentId, null)) {
                list.add(commentView(c, viewer, true));
            }
            if (r.intParam("commentSortStyle", 1) == 2) {
                list.sort(Comparator.comparingInt(c -> -StubStore.integer(c, "praiseNum")));
            }
            return Reply.json(page(list, r));
        });
        server.on(comment + "queryChildCommentList", r -> {
            String firstId = r.param("id");
            JsonObject first = comment(firstId);
            if (first == null) {
                return Reply.json(StubStore.status(404, "评论不存在"));
            }
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commentsOf(StubStore.str(first, "contentId"), firstId)) {
                list.add(commentView(c, viewer, false));
            }
            return Reply.json(page(list, r));
        });
        server.on(comment + "addFirstComment", r -> addComment(r, null));
        server.on(comment + "addComment", r -> addComment(r, null));
        server.on(comment + "addChildComment", r -> addComment(r, ContentApi.first(r.param("firstCommentId"), r.param("replyId"))));
        server.on(comment + "addPraise", r -> praiseComment(r, true));
        server.on(comment + "delPraise", r -> praiseComment(r, false));
        for (String name : new String[]{"deleteComment", "delMyComment"}) {
            server.on(comment + name, r -> {
                String userId = viewer(r);
                if (userId == null) {
                    return MemberApi.unauthorized(r);
                }
                String id = ContentApi.first(r.param("id"), r.param("commentId"));
                JsonObject c = comment(id);
                if (c == null || !userId.equals(StubStore.str(c, "userId"))) {
                    return Reply.json(StubStore.status(403, "只能删除自己的评论"));
                }
                synchronized (this) {
                    comments.removeIf(x -> id.equals(StubStore.str(x, "id")) || id.equals(StubStore.str(x, "firstCommentId")));
                }
                return Reply.json(StubStore.status(200, "删除成功"));
            });
        }
    }

    private Reply addComment(Request r, String firstCommentId) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String contentId = ContentApi.first(r.param("contentId"), r.param("id"));
        JsonObject c = content(contentId);
        String text = ContentApi.first(r.param("content"), r.param("txt"));
        if (c == null) {
            return Reply.json(StubStore.status(404, "数据已下线或已删除"));
        }
        if (text == null || text.trim().isEmpty()) {
            return Reply.json(StubStore.status(400, "评论内容不能为空"));
        }
        if (StubStore.integer(c, "isComment") == 0) {
            return Reply.json(StubStore.status(403, "该内容已关闭评论"));
        }
        JsonObject first = firstCommentId == null ? null : comment(firstCommentId);
        if (firstCommentId != null && first == null) {
            return Reply.json(StubStore.status(404, "评论不存在"));
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("contentId", contentId);
        comment.addProperty("userId", userId);
        comment.addProperty("content", text.trim());
        comment.addProperty("createTime", StubStore.now());
        comment.addProperty("praiseNum", 0);
        if (first != null) {
            // a reply to a reply hangs under the same first comment
            String root = StubStore.str(first, "firstCommentId");
            comment.addProperty("firstCommentId", root != null ? root : firstCommentId);
            JsonObject replied = comment(ContentApi.first(r.param("replyId"), firstCommentId));
            comment.addProperty("replyId", StubStore.str(replied, "id"));
            comment.addProperty("replyUserId", StubStore.str(replied, "userId"));
        }
        synchronized (this) {
            comments.add(comment);
        }
        JsonObject answer = StubStore.status(200, "评论成功");
        answer.add("comment", commentView(comment, userId, false));
        return Reply.json(answer);
    }

    private Reply praiseComment(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        JsonObject c = comment(ContentApi.first(r.param("id"), r.param("commentId")));
        if (c == null) {
            return Reply.json(StubStore.status(404, "评论不存在"));
        }
        synchronized (this) {
            Set<String> users = commentPraises.computeIfAbsent(StubStore.str(c, "id"), k -> new LinkedHashSet<>());
            if (!(praise ? users.add(userId) : users.remove(userId))) {
                return Reply.json(StubStore.status(400, praise ? "已经点过赞了" : "尚未点赞"));
            }
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("praiseNum", StubStore.integer(commentView(c, userId, false), "praiseNum"));
        return Reply.json(answer);
    }

    /**
     * The first comments of a content (firstId null, newest first) or the replies under one
     * (oldest first).
     */
    private synchronized List<JsonObject> commentsOf(String contentId, String firstId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (contentId.equals(StubStore.str(c, "contentId"))
                    && (firstId == null ? StubStore.str(c, "firstCommentId") == null : firstId.equals(StubStore.str(c, "firstCommentId")))) {
                list.add(c);
            }
        }
        Comparator<JsonObject> oldest = Comparator.comparing(c -> String.valueOf(StubStore.str(c, "createTime")));
        list.sort(firstId == null ? oldest.reversed() : oldest);
        return list;
    }

    private synchronized JsonObject comment(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject c : comments) {
            if (id.equals(StubStore.str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * A comment as the app reads it: its author, praise, level, and for a first comment the count
     * and the first few of its replies.
     */
    private synchronized JsonObject commentView(JsonObject c, String viewer, boolean withReplies) {
        JsonObject view = c.deepCopy();
        JsonObject user = store.user(StubStore.str(c, "userId"));
        view.addProperty("userName", StubStore.str(user, "username"));
        view.addProperty("userPortrait", StubStore.str(user, "headimg"));
        view.addProperty("state", 1);
        view.addProperty("region", "安徽");
        Set<String> praisedBy = commentPraises.getOrDefault(StubStore.str(c, "id"), new LinkedHashSet<>());
        view.addProperty("praiseNum", StubStore.integer(c, "praiseNum") + praisedBy.size());
        view.addProperty("isPraise", viewer != null && praisedBy.contains(viewer) ? 1 : 0);
        String firstId = StubStore.str(c, "firstCommentId");
        // 1 a first comment, 2 a reply to it, 3 a reply to a reply (the app names whom that answers)
        String replyId = StubStore.str(c, "replyId");
        view.addProperty("level", firstId == null ? 1 : replyId == null || replyId.equals(firstId) ? 2 : 3);
        if (firstId != null) {
            JsonObject replied = store.user(StubStore.str(c, "replyUserId"));
            if (replied != null) {
                view.addProperty("beCommentName", StubStore.str(replied, "username"));
            }
        }
        if (withReplies) {
            List<JsonObject> replies = commentsOf(StubStore.str(c, "contentId"), StubStore.str(c, "id"));
            JsonArray list = new JsonArray();
            for (int i = 0; i < replies.size() && i < 2; i++) {
                list.add(commentView(replies.get(i), viewer, false));
            }
            view.add("list", list);
            view.addProperty("childNum", replies.size());
        }
        return view;
    }

    // ---- questions and letters -----------------------------------------------------------

    private void registerQuestions() {
        String question = MP + "question/";
        server.on(question + "createQuestion", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject m = media(r.param("mediaId"));
            String text = r.param("content");
            if (m == null) {
                return Reply.json(StubStore.status(404, "该媒体号不存在或已关闭"));
            }
            if ((text == null || text.trim().isEmpty()) && r.param("questionMediaId") == null) {
                return Reply.json(StubStore.status(400, "请输入问题内容"));
            }
            JsonObject q = new JsonObject();
            q.addProperty("id", store.newId());
            q.addProperty("mediaId", StubStore.str(m, "id"));
            q.addProperty("userId", userId);
            q.addProperty("content", text == null ? "" : text.trim());
            q.addProperty("createTime", StubStore.now());
            q.addProperty("praiseCount", 0);
            JsonArray files = new JsonArray();
            if (r.param("imgIds") != null) {
                for (String id : r.param("imgIds").split(",")) {
                    if (uploads.containsKey(id)) {
                        files.add(uploads.get(id));
                    }
                }
            }
            q.add("files", files);
            if (r.param("questionMediaId") != null && uploads.containsKey(r.param("questionMediaId"))) {
                q.addProperty("fileUrl", uploads.get(r.param("questionMediaId")));
                q.addProperty("category", 2);
                q.addProperty("duration", r.intParam("duration", 0));
            }
            q.add("answers", new JsonArray());
            // a question asked again from a thread (sourceRootId) joins that thread, with the type the app sends
            JsonObject root = r.param("sourceRootId") == null ? null : find(questions, r.param("sourceRootId"));
            synchronized (this) {
                if (root != null) {
                    q.addProperty("type", r.intParam("type", 2));
                    root.getAsJsonArray("answers").add(q);
                } else {
                    questions.add(q);
                }
            }
            JsonObject answer = StubStore.status(200, "提问成功");
            answer.addProperty("id", StubStore.str(q, "id"));
            return Reply.json(answer);
        });
        server.on(question + "queryQuestionByMedia", r -> {
            String mediaId = r.param("mediaId");
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : sorted(questions)) {
                if (StubStore.str(q, "mediaId").equals(mediaId)) {
                    list.add(questionView(q, viewer));
                }
            }
            return Reply.json(page(list, r));
        });
        // the user's own questions, newest first (the app's AnswerBean: the question, its voice
        // clip, and whether the account has replied, as letters show it)
        server.on(question + "queryMyQuestion", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : sorted(questions)) {
                if (userId.equals(StubStore.str(q, "userId"))) {
                    JsonObject view = questionView(q, userId);
                    view.addProperty("readState", view.getAsJsonArray("list").size() > 0 ? 1 : 0);
                    view.remove("list");
                    list.add(view);
                }
            }
            return Reply.json(page(list, r));
        });
        server.on(question + "queryQuestionDetail", r -> {
            JsonObject q = find(questions, r.param("id"));
            if (q == null) {
                return Reply.json(StubStore.status(404, "问题不存在"));
            }
            JsonObject answer = detailView(q, viewer(r));
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        server.on(question + "addPraise", r -> praiseQuestion(r, true));
        server.on(question + "delPraise", r -> praiseQuestion(r, false));
        // a picture or a voice clip for a question: kept under a new id
        for (String name : new String[]{"uploadFile", "uploadMedia"}) {
            server.on(question + name, r -> {
                String id = store.newId();
                synchronized (this) {
                    uploads.put(id, "uploadMedia".equals(name) ? "{base}files/voice" + id + ".mp3" : "{base}files/upload" + id + "-480x360.png");
                }
                JsonObject answer = StubStore.status(200, "上传成功");
                answer.addProperty("id", id);
                return Reply.json(answer);
            });
        }
        server.on(question + "createMessage", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject m = media(r.param("mediaId"));
            String text = r.param("content");
            if (m == null) {
                return Reply.json(StubStore.status(404, "该媒体号不存在或已关闭"));
            }
            if (text == null || text.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入私信内容"));
            }
            JsonObject letter = new JsonObject();
            letter.addProperty("id", store.newId());
            letter.addProperty("mediaId", StubStore.str(m, "id"));
            letter.addProperty("userId", userId);
            letter.addProperty("content", text.trim());
            letter.addProperty("createTime", StubStore.now());
            letter.add("answers", new JsonArray());
            synchronized (this) {
                letters.add(letter);
            }
            return Reply.json(StubStore.status(200, "发送成功"));
        });
        server.on(question + "queryMyMessage", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject letter : sorted(letters)) {
                if (userId.equals(StubStore.str(letter, "userId"))) {
                    list.add(letterView(letter));
                }
            }
            return Reply.json(page(list, r));
        });
        server.on(question + "queryMessageByMedia", r -> {
            String mediaId = r.param("mediaId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject letter : sorted(letters)) {
                if (StubStore.str(letter, "mediaId").equals(mediaId)) {
                    list.add(letterView(letter));
                }
            }
            return Reply.json(page(list, r));
        });
        server.on(question + "queryMessageDetail", r -> {
            JsonObject letter = find(letters, r.param("id"));
            String userId = viewer(r);
            if (letter == null) {
                return Reply.json(StubStore.status(404, "私信不存在"));
            }
            JsonObject answer = detailView(letter, userId);
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        // the account's reply to a question (or a letter)
        server.on(question + "answerQuestion", r -> answer(r, questions));
        server.on(question + "answerMessage", r -> answer(r, letters));
    }

    private Reply answer(Request r, List<JsonObject> threads) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        JsonObject thread = find(threads, r.param("pid"));
        String text = r.param("content");
        if (thread == null) {
            return Reply.json(StubStore.status(404, "内容不存在"));
        }
        if (text == null || text.trim().isEmpty()) {
            return Reply.json(StubStore.status(400, "请输入回复内容"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", store.newId());
        reply.addProperty("content", text.trim());
        reply.addProperty("createTime", StubStore.now());
        reply.addProperty("type", r.intParam("type", 1));
        synchronized (this) {
            thread.getAsJsonArray("answers").add(reply);
        }
        JsonObject answer = StubStore.status(200, "回复成功");
        answer.addProperty("id", StubStore.str(reply, "id"));
        return Reply.json(answer);
    }

    private Reply praiseQuestion(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        JsonObject q = find(questions, r.param("id"));
        if (q == null) {
            return Reply.json(StubStore.status(404, "问题不存在"));
        }
        synchronized (this) {
            Set<String> users = questionPraises.computeIfAbsent(StubStore.str(q, "id"), k -> new LinkedHashSet<>());
            if (!(praise ? users.add(userId) : users.remove(userId))) {
                return Reply.json(StubStore.status(400, praise ? "已经点过赞了" : "尚未点赞"));
            }
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("praiseCount", StubStore.integer(questionView(q, userId), "praiseCount"));
        return Reply.json(answer);
    }

    private synchronized List<JsonObject> sorted(List<JsonObject> threads) {
        List<JsonObject> list = new ArrayList<>(threads);
        list.sort((a, b) -> String.valueOf(StubStore.str(b, "createTime")).compareTo(String.valueOf(StubStore.str(a, "createTime"))));
        return list;
    }

    private synchronized JsonObject find(List<JsonObject> threads, String id) {
        for (JsonObject thread : threads) {
            if (StubStore.str(thread, "id").equals(id)) {
                return thread;
            }
        }
        return null;
    }

    /**
     * A question in an account's list (the app's SubscribeQABean): the asker and the account's
     * replies.
     */
    private synchronized JsonObject questionView(JsonObject q, String viewer) {
        JsonObject view = q.deepCopy();
        view.remove("answers");
        JsonObject user = store.user(StubStore.str(q, "userId"));
        JsonObject m = media(StubStore.str(q, "mediaId"));
        view.addProperty("userName", StubStore.str(user, "username"));
        view.addProperty("userPortrait", StubStore.str(user, "headimg"));
        view.addProperty("siteId", StubStore.str(store.site, "id"));
        Set<String> praisedBy = questionPraises.getOrDefault(StubStore.str(q, "id"), new LinkedHashSet<>());
        view.addProperty("praiseCount", StubStore.integer(q, "praiseCount") + praisedBy.size());
        view.addProperty("isPraise", viewer != null && praisedBy.contains(viewer) ? 1 : 0);
        if (!view.has("files")) {
            view.add("files", new JsonArray());
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : q.getAsJsonArray("answers")) {
            JsonObject reply = element.getAsJsonObject().deepCopy();
            reply.addProperty("mediaName", StubStore.str(m, "name"));
            reply.addProperty("mediaPortrait", StubStore.str(m, "logo"));
            list.add(reply);
        }
        view.add("list", list);
        return view;
    }

    /**
     * A question or letter opened on its own (the app's QueryQuestionDetailResponse): the first
     * message with the account's replies as the list.
     */
    private synchronized JsonObject detailView(JsonObject thread, String viewer) {
        JsonObject view = questionView(thread, viewer);
        JsonObject m = media(StubStore.str(thread, "mediaId"));
        view.addProperty("mediaName", StubStore.str(m, "name"));
        view.addProperty("mediaPortrait", StubStore.str(m, "logo"));
        view.addProperty("mediaRank", StubStore.str(m, "rank"));
        view.addProperty("type", 1);
        JsonArray list = view.getAsJsonArray("list");
        for (JsonElement element : list) {
            JsonObject reply = element.getAsJsonObject();
            reply.addProperty("mediaId", StubStore.str(m, "id"));
            // each reply keeps its own type (the data's replies are the account's: 1)
            if (!reply.has("type")) {
                reply.addProperty("type", 1);
            }
            reply.add("files", new JsonArray());
        }
        view.addProperty("shareUrl", "{base}h5/mp/question/" + StubStore.str(thread, "id") + ".html");
        return view;
    }

    /**
     * A letter in a list: who wrote to which account, and whether the account replied.
     */
    private synchronized JsonObject letterView(JsonObject letter) {
        JsonObject view = letter.deepCopy();
        view.remove("answers");
        JsonObject user = store.user(StubStore.str(letter, "userId"));
        JsonObject m = media(StubStore.str(letter, "mediaId"));
        view.addProperty("userName", StubStore.str(user, "username"));
        view.addProperty("userPortrait", StubStore.str(user, "headimg"));
        view.addProperty("mediaName", StubStore.str(m, "name"));
        view.addProperty("mediaPortrait", StubStore.str(m, "logo"));
        view.addProperty("mediaRank", StubStore.str(m, "rank"));
        int replies = letter.getAsJsonArray("answers").size();
        view.addProperty("state", replies > 0 ? "1" : "0");
        view.addProperty("readState", replies > 0 ? 1 : 0);
        view.addProperty("type", "1");
        return view;
    }

    // ---- snapshots ("Pai") and short-video upload ----------------------------------------

    private void registerPai() {
        String pai = MP + "paipai/";
        server.on(pai + "canPaiPai", r -> viewer(r) == null ? MemberApi.unauthorized(r) : Reply.json(StubStore.ok()));
        server.on(pai + "getMyPaipaiList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String keyword = r.param("keyword");
            JsonObject m = media(r.param("mediaId"));
            return Reply.json(contentPage(r, c -> userId.equals(StubStore.str(c, "userId"))
                    && (m == null || StubStore.str(c, "mediaId").equals(StubStore.str(m, "id"))) && matches(c, keyword)));
        });
        // a file of a snapshot (picture, cover, video or voice): kept under a new id and address
        for (String name : new String[]{"mediaUpload", "mediaUploadFile", "mediaUploadPPFile"}) {
            server.on(pai + name, r -> {
                String id = store.newId();
                String url = "mediaUpload".equals(name) ? "{base}files/pai" + id + ".mp4" : "{base}files/pai" + id + "-270x480.png";
                synchronized (this) {
                    uploads.put(id, url);
                }
                JsonObject answer = StubStore.status(200, "上传成功");
                answer.addProperty("id", id);
                JsonObject data = new JsonObject();
                data.addProperty("url", url);
                answer.add("data", data);
                return Reply.json(answer);
            });
        }
        server.on(pai + "creatALPaipai", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String title = r.param("title");
            String fileUrl = r.param("fileUrl");
            if (fileUrl == null) {
                return Reply.json(StubStore.status(400, "请先上传视频"));
            }
            if (title == null || title.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入标题"));
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            // under the account chosen, or the snapshots account
            JsonObject m = media(r.param("mediaId"));
            c.addProperty("mediaId", StubStore.str(m != null ? m : paiMedia(), "id"));
            c.addProperty("contentType", 13);
            c.addProperty("mListpattern", 2);
            c.addProperty("title", title.trim());
            c.addProperty("description", r.param("description"));
            c.addProperty("publishTime", StubStore.now());
            String cover = r.param("cover");
            c.addProperty("mCoverImg_s", cover != null && uploads.containsKey(cover) ? uploads.get(cover) : "{base}files/pai-cover-270x480.png");
            c.addProperty("moVideoPath", fileUrl);
            c.addProperty("duration", r.intParam("duration", 0));
            c.addProperty("userId", userId);
            c.addProperty("state", JsonState.UN_REVIEWED);
            c.addProperty("isComment", 1);
            c.addProperty("openPraise", 1);
            synchronized (this) {
                contents.add(c);
            }
            JsonObject answer = StubStore.status(200, "创建成功");
            answer.addProperty("id", StubStore.str(c, "id"));
            answer.addProperty("cover", StubStore.str(c, "mCoverImg_s"));
            return Reply.json(answer);
        });
        server.on(pai + "publishPaiPai", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject c = content(r.param("id"));
            if (c == null || !userId.equals(StubStore.str(c, "userId"))) {
                return Reply.json(StubStore.status(404, "拍拍不存在"));
            }
            synchronized (this) {
                c.addProperty("state", JsonState.PUBLISHED);
                c.addProperty("publishTime", StubStore.now());
            }
            return Reply.json(StubStore.status(200, "发布成功"));
        });
        for (String name : new String[]{"deletePaiPai", "deleteMyPaiPai"}) {
            server.on(pai + name, r -> {
                String userId = viewer(r);
                if (userId == null) {
                    return MemberApi.unauthorized(r);
                }
                List<String> ids = Arrays.asList(String.valueOf(ContentApi.first(r.param("id"), r.param("ids"))).split(","));
                int removed;
                synchronized (this) {
                    int before = contents.size();
                    contents.removeIf(c -> ids.contains(StubStore.str(c, "id")) && userId.equals(StubStore.str(c, "userId")));
                    removed = before - contents.size();
                }
                return Reply.json(removed > 0 ? StubStore.status(200, "删除成功") : StubStore.status(404, "拍拍不存在"));
            });
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    /**
     * A plain page: the title, a line under it, then the body (already HTML).
     */
    static String html(String title, String meta, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p class=\"meta\">" + escape(meta) + "</p>"
                + (body == null ? "" : body) + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * One page of a list by pageNum and pageSize (10 when not given).
     */
    static JsonObject page(List<JsonObject> items, Request r) {
        int pageNum = Math.max(1, r.intParam("pageNum", 1));
        int pageSize = Math.max(1, r.intParam("pageSize", 10));
        int total = items.size();
        JsonObject answer = StubStore.ok();
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("total", total);
        answer.addProperty("pages", (int) Math.ceil(total / (double) pageSize));
        answer.addProperty("isLastPage", pageNum * pageSize >= total);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < total && i < pageNum * pageSize; i++) {
            list.add(items.get(i));
        }
        answer.add("list", list);
        return answer;
    }

    /**
     * The signed-in user the request names ("userId" with the session's "us"), or null.
     */
    private String viewer(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), ContentApi.first(r.param("userId"), r.param("memberId")));
        return session == null ? null : session.userId;
    }
}
