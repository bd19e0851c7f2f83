// Stand-in for the app's servers (see StubServer): the community API (bbsapi/api: plates, topics, posts, post
// comments, follows of users and topics, file upload) and the city API's plate list
// (cityapi/api/community/requestCommunityChannelList), from data/community.json; what the app posts, comments,
// praises and follows is kept in memory.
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

/**
 * Serves the community routes from in-memory copies of community.json: the constructor loads
 * plates, topics, posts (indexing each post's attached files by id), comments and the user and
 * topic follow sets, and register binds every route on the StubServer. Handlers find the signed-in
 * user through viewer, which matches the request's us with userId or else loginUserId. They answer
 * with deep-copied views: praise, share and fan counts are the stored figures plus what the
 * in-memory maps have gathered, and comment counts are counted from the comment list. Post lists
 * go through postPage, which keeps a post only when its state is 2 or the viewer wrote it, sorts
 * newest first and pages through MediaApi.page. Changes to the lists and maps are made while
 * holding the instance's own monitor, which the view builders also hold.
 */
final class CommunityApi {
    private static final String BBS = "bbsapi/api/";

    private final StubServer server;
    private final StubStore store;
    private final List<JsonObject> plates = new ArrayList<>();
    private final List<JsonObject> topics = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /**
     * Files uploaded for posts, by id.
     */
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<String, Set<String>> userFollows = new HashMap<>();
    private final Map<String, Set<String>> topicFollows = new HashMap<>();
    private final Map<String, Set<String>> postPraises = new HashMap<>();
    private final Map<String, Set<String>> commentPraises = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    private final Map<String, Integer> reads = new HashMap<>();
    /**
     * Users who hid their follow lists from their page.
     */
    private final Set<String> hiddenLists = new LinkedHashSet<>();

    CommunityApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "community.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("plates")) {
            plates.add(element.getAsJsonObject());
        }
        for (JsonElement element : data.getAsJsonArray("topics")) {
            topics.add(element.getAsJsonObject());
        }
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            posts.add(post);
            for (JsonElement f : post.getAsJsonArray("files")) {
                files.put(StubStore.str(f.getAsJsonObject(), "id"), f.getAsJsonObject());
            }
        }
        for (JsonElement element : data.getAsJsonArray("comments")) {
            comments.add(element.getAsJsonObject());
        }
        readSets(data.getAsJsonObject("userFollows"), userFollows);
        readSets(data.getAsJsonObject("topicFollows"), topicFollows);
    }

    private static void readSets(JsonObject object, Map<String, Set<String>> into) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : entry.getValue().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            into.put(entry.getKey(), ids);
        }
    }

    void register() {
        // the pages the posts', topics', plates' and users' addresses name
        server.onPattern("h5/bbs/(post|topic|plate|user)/([^/]+)\\.html", r -> {
            String id = r.group(2);
            switch (r.group(1)) {
                case "post": {
                    JsonObject post = find(posts, id);
                    JsonObject author = post == null ? null : store.user(StubStore.str(post, "userId"));
                    return post == null ? null : Reply.html(MediaApi.html(StubStore.str(post, "title"),
                            StubStore.str(author, "username") + " " + StubStore.str(post, "createtime"),
                            "<p>" + MediaApi.escape(StubStore.str(post, "content")) + "</p>"));
                }
                case "topic": {
                    JsonObject topic = find(topics, id);
                    return topic == null ? null : Reply.html(MediaApi.html(StubStore.str(topic, "title"), "",
                            "<p>" + MediaApi.escape(StubStore.str(topic, "content")) + "</p>"));
                }
                case "plate": {
                    JsonObject plate = plate(id);
                    return plate == null ? null : Reply.html(MediaApi.html(StubStore.str(plate, "name"), "", ""));
                }
                default: {
                    JsonObject user = store.user(id);
                    return user == null ? null : Reply.html(MediaApi.html(StubStore.str(user, "username"), "", ""));
                }
            }
        });
        registerPlatesAndTopics();
        registerPosts();
        registerComments();
        registerFollows();
    }

    // ---- plates and topics ---------------------------------------------------------------

    private void registerPlatesAndTopics() {
        server.on(BBS + "bbsPlate/getChildPlateList", this::childPlates);
        server.on("cityapi/api/community/requestCommunityChannelList", this::childPlates);
        server.on(BBS + "topic/getTopicList", r -> {
            String plateCode = r.param("plateCode");
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject topic : topics) {
                if (plateCode == null || plateCode.equals(StubStore.str(topic, "plateCode"))) {
                    list.add(topicView(topic, viewer));
                }
            }
            list.sort(Comparator.comparingInt((JsonObject t) -> -StubStore.integer(t, "isTop")).thenComparingInt(t -> StubStore.integer(t, "sort")));
            return Reply.json(page(list, r));
        });
        server.on(BBS + "topic/getTopicInfo", r -> {
            JsonObject topic = find(topics, r.param("topicId"));
            if (topic == null) {
                return Reply.json(StubStore.status(404, "话题不存在"));
            }
            synchronized (this) {
                topic.addProperty("visitCount", StubStore.integer(topic, "visitCount") + 1);
            }
            JsonObject answer = StubStore.ok();
            answer.add("obj", topicView(topic, viewer(r)));
            return Reply.json(answer);
        });
        server.on(BBS + "attention/attentionTopic", r -> followTopic(r, true));
        server.on(BBS + "attention/cancelAttentionTopic", r -> followTopic(r, false));
        server.on(BBS + "attention/getMyAttentionTopic", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            Set<String> ids = followed(topicFollows, userId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject topic : topics) {
                if (ids.contains(StubStore.str(topic, "id"))) {
                    list.add(topicView(topic, userId));
                }
            }
            return Reply.json(page(list, r));
        });
        for (String name : new String[]{"topic/getContentByTopic", "topic/searchTopicContentByCode"}) {
            server.on(BBS + name, r -> {
                String topicId = r.param("topicId");
                String code = r.param("code");
                return Reply.json(postPage(r, p -> topicId != null ? topicIds(p).contains(topicId)
                        : code == null || code.equals(plateCodeOf(p)) || isChildOf(plateCodeOf(p), code)));
            });
        }
    }

    private Reply childPlates(Request r) {
        String pid = r.param("plateId");
        JsonObject answer = StubStore.ok();
        JsonArray list = new JsonArray();
        for (JsonObject plate : plates) {
            if ((pid == null ? "root" : pid).equals(StubStore.str(plate, "pid")) && StubStore.integer(plate, "isEnable") == 1) {
                list.add(plateView(plate));
            }
        }
        answer.add("list", list);
        return Reply.json(answer);
    }

    private JsonObject plateView(JsonObject plate) {
        JsonObject view = plate.deepCopy();
        view.addProperty("path", "{base}h5/bbs/plate/" + StubStore.str(plate, "code") + ".html");
        return view;
    }

    private Reply followTopic(Request r, boolean follow) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        if (find(topics, r.param("topicId")) == null) {
            return Reply.json(StubStore.status(404, "话题不存在"));
        }
        return change(topicFollows, userId, r.param("topicId"), follow, "已经关注过了", "尚未关注");
    }

    private synchronized JsonObject topicView(JsonObject topic, String viewer) {
        JsonObject view = topic.deepCopy();
        String id = StubStore.str(topic, "id");
        JsonObject plate = plate(StubStore.str(topic, "plateCode"));
        view.addProperty("plateName", StubStore.str(plate, "name"));
        view.addProperty("createtime", StubStore.str(topic, "createTime"));
        view.addProperty("updateTime", StubStore.str(topic, "createTime"));
        view.addProperty("updateUserId", StubStore.str(topic, "createUserId"));
        view.addProperty("siteId", StubStore.str(store.site, "id"));
        view.addProperty("integral", 0);
        view.addProperty("isLimitIntegral", 0);
        int fans = StubStore.integer(topic, "fansNum");
        for (Set<String> ids : topicFollows.values()) {
            if (ids.contains(id)) {
                fans++;
            }
        }
        view.addProperty("fansNum", fans);
        view.addProperty("isAttentionTopic", viewer != null && followed(topicFollows, viewer).contains(id) ? 1 : 0);
        view.addProperty("topicUrl", "{base}h5/bbs/topic/" + id + ".html");
        int count = 0;
        for (JsonObject post : posts) {
            if (topicIds(post).contains(id)) {
                count += commentsOf(StubStore.str(post, "id"), null).size();
            }
        }
        view.addProperty("topicCommentNum", count);
        return view;
    }

    private JsonObject plate(String code) {
        for (JsonObject plate : plates) {
            if (StubStore.str(plate, "code").equals(code)) {
                return plate;
            }
        }
        return null;
    }

    private boolean isChildOf(String code, String parentCode) {
        JsonObject plate = plate(code);
        JsonObject parent = plate(parentCode);
        return plate != null && parent != null && StubStore.str(parent, "id").equals(StubStore.str(plate, "pid"));
    }

    // ---- posts ---------------------------------------------------------------------------

    private void registerPosts() {
        server.on(BBS + "content/getPlateContentList", r -> {
            String code = r.param("code");
            return Reply.json(postPage(r, p -> code == null || code.equals(plateCodeOf(p)) || isChildOf(plateCodeOf(p), code)));
        });
        server.on(BBS + "content/getMyContentList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            return Reply.json(postPage(r, p -> userId.equals(StubStore.str(p, "userId"))));
        });
        // a user's posts, seen by the signed-in user (loginUserId) or a guest
        server.on(BBS + "content/getUserContentList", r -> {
            String userId = r.param("userId");
            return Reply.json(postPage(r, p -> StubStore.str(p, "userId").equals(userId)));
        });
        server.on(BBS + "attention/getAttentionUserContentList", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            Set<String> users = followed(userFollows, userId);
            Set<String> followedTopics = followed(topicFollows, userId);
            return Reply.json(postPage(r, p -> users.contains(StubStore.str(p, "userId"))
                    || topicIds(p).stream().anyMatch(followedTopics::contains)));
        });
        server.on(BBS + "content/getContentDetail", r -> {
            JsonObject post = find(posts, ContentApi.first(r.param("contentId"), r.param("id")));
            if (post == null || !visible(post, viewer(r))) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            JsonObject answer = StubStore.ok();
            answer.add("obj", postView(post, viewer(r)));
            return Reply.json(answer);
        });
        server.on(BBS + "content/saveOrUpdateMyContent", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入内容"));
            }
            JsonObject post = r.param("id") == null ? new JsonObject() : find(posts, r.param("id"));
            if (post == null || (post.has("userId") && !userId.equals(StubStore.str(post, "userId")))) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            JsonArray attached = new JsonArray();
            if (r.param("fileIds") != null) {
                for (String id : r.param("fileIds").split(",")) {
                    JsonObject f = files.get(id.trim());
                    if (f != null) {
                        attached.add(f);
                    }
                }
            }
            synchronized (this) {
                if (!post.has("id")) {
                    post.addProperty("id", store.newId());
                    post.addProperty("userId", userId);
                    post.addProperty("createtime", StubStore.now());
                    post.addProperty("praiseCount", 0);
                    post.addProperty("shareCount", 0);
                    post.addProperty("isOpenComment", 1);
                    posts.add(post);
                }
                post.addProperty("content", content.trim());
                post.addProperty("title", r.param("title") == null ? "" : r.param("title"));
                post.addProperty("plateCode", r.param("plateCode") != null ? r.param("plateCode") : StubStore.str(post, "plateCode"));
                if (r.param("topicIds") != null) {
                    post.addProperty("topicIds", r.param("topicIds"));
                }
                post.addProperty("address", r.param("address"));
                post.add("files", attached);
                // what is posted or edited waits for review (1); published (2) posts are listed to everyone
                post.addProperty("state", 1);
            }
            JsonObject answer = StubStore.status(200, "发布成功");
            answer.addProperty("id", StubStore.str(post, "id"));
            return Reply.json(answer);
        });
        // pictures and videos for a post (the parts of the multipart body): each kept under a new
        // id, in the order sent; a video (fileType 2) gets a cover picture
        server.on(BBS + "content/uploadFile", r -> {
            if (r.files.isEmpty()) {
                return Reply.json(StubStore.status(400, "请选择要上传的文件"));
            }
            JsonArray list = new JsonArray();
            for (Multipart.Part part : r.files) {
                String id = store.newId();
                JsonObject f = new JsonObject();
                f.addProperty("id", id);
                f.addProperty("filename", part.fileName);
                f.addProperty("realname", part.fileName);
                if (isVideo(part)) {
                    f.addProperty("fileType", 2);
                    f.addProperty("suffix", "mp4");
                    f.addProperty("path", "{base}files/bbs" + id + ".mp4");
                    f.addProperty("coverImg", "{base}files/bbs" + id + "-cover-640x360.png");
                } else {
                    f.addProperty("fileType", 1);
                    f.addProperty("path", "{base}files/bbs" + id + "-640x480.png");
                    f.addProperty("path_s", "{base}files/bbs" + id + "-320x240.png");
                    f.addProperty("imgW", 640);
                    f.addProperty("imgH", 480);
                }
                synchronized (this) {
                    files.put(id, f);
                }
                list.add(f);
            }
            JsonObject answer = StubStore.status(200, "上传成功");
            answer.add("list", list);
            return Reply.json(answer);
        });
        for (String name : new String[]{"content/delMyContent", "content/delContent"}) {
            server.on(BBS + name, r -> {
                String userId = viewer(r);
                if (userId == null) {
                    return MemberApi.unauthorized(r);
                }
                String id = ContentApi.first(r.param("id"), r.param("contentId"));
                boolean removed;
                synchronized (this) {
                    removed = posts.removeIf(p -> StubStore.str(p, "id").equals(id) && userId.equals(StubStore.str(p, "userId")));
                }
                return Reply.json(removed ? StubStore.status(200, "删除成功") : StubStore.status(404, "帖子不存在或已删除"));
            });
        }
        server.on(BBS + "content/addPraise", r -> praisePost(r, true));
        server.on(BBS + "content/delPraise", r -> praisePost(r, false));
        server.on(BBS + "content/addShareCount", r -> {
            String id = r.param("contentId");
            if (find(posts, id) == null) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            synchronized (this) {
                shares.merge(id, 1, Integer::sum);
            }
            return Reply.json(StubStore.ok());
        });
        // a read of a post (content type 41), which the content API hands on
        server.on("contentapi/api/content/addReadCount", r -> {
            String id = ContentApi.first(r.param("contentId"), r.param("id"));
            if (find(posts, id) == null) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            synchronized (this) {
                reads.merge(id, 1, Integer::sum);
            }
            return Reply.json(StubStore.ok());
        });
    }

    /**
     * A reviewer's verdict on a post: published (2), or rejected (3) for the reason given.
     */
    synchronized void review(String id, int state, String reason) {
        JsonObject post = find(posts, id);
        post.addProperty("state", state);
        post.addProperty("reason", reason);
    }

    /**
     * How often the post was read (addReadCount).
     */
    synchronized int reads(String id) {
        return reads.getOrDefault(id, 0);
    }

    private Reply praisePost(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        if (find(posts, r.param("contentId")) == null) {
            return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
        }
        return change(postPraises, r.param("contentId"), userId, praise, "已经点过赞了", "尚未点赞");
    }

    private JsonObject postPage(Request r, Predicate<JsonObject> filter) {
        String viewer = viewer(r);
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (JsonObject post : posts) {
                if (filter.test(post) && visible(post, viewer)) {
                    list.add(postView(post, viewer));
                }
            }
        }
        list.sort((a, b) -> String.valueOf(StubStore.str(b, "createtime")).compareTo(String.valueOf(StubStore.str(a, "createtime"))));
        return page(list, r);
    }

    /**
     * A post as the app reads it (PostData): author, plate, topics, files, counts and the user's
     * praise and follow of the author.
     */
    private synchronized JsonObject postView(JsonObject post, String viewer) {
        JsonObject view = post.deepCopy();
        String id = StubStore.str(post, "id");
        JsonObject author = store.user(StubStore.str(post, "userId"));
        JsonObject plate = plate(plateCodeOf(post));
        JsonObject top = plate != null && !"root".equals(StubStore.str(plate, "pid")) ? find(plates, StubStore.str(plate, "pid")) : plate;
        view.addProperty("userName", StubStore.str(author, "username"));
        view.addProperty("userImg", StubStore.str(author, "headimg"));
        view.addProperty("plateId", StubStore.str(plate, "id"));
        view.addProperty("topPlateId", StubStore.str(top, "id"));
        view.addProperty("topPlateName", StubStore.str(top, "name"));
        view.addProperty("publishTime", StubStore.str(post, "createtime"));
        view.addProperty("siteId", StubStore.str(store.site, "id"));
        view.addProperty("url", "{base}h5/bbs/post/" + id + ".html");
        JsonArray topicList = new JsonArray();
        for (String topicId : topicIds(post)) {
            JsonObject topic = find(topics, topicId);
            if (topic != null) {
                JsonObject pair = new JsonObject();
                pair.addProperty("topicId", topicId);
                pair.addProperty("topicName", StubStore.str(topic, "title"));
                topicList.add(pair);
            }
        }
        view.add("topicIdAndName", topicList);
        Set<String> praisedBy = postPraises.getOrDefault(id, new LinkedHashSet<>());
        view.addProperty("praiseCount", StubStore.integer(post, "praiseCount") + praisedBy.size());
        view.addProperty("isPraise", viewer != null && praisedBy.contains(viewer) ? 1 : 0);
        view.addProperty("shareCount", StubStore.integer(post, "shareCount") + shares.getOrDefault(id, 0));
        view.addProperty("commentCount", commentCount(id));
        view.addProperty("isAttention", viewer != null && followed(userFollows, viewer).contains(StubStore.str(post, "userId")) ? 1 : 0);
        return view;
    }

    private static boolean isVideo(Multipart.Part part) {
        String name = String.valueOf(part.fileName).toLowerCase(Locale.ROOT);
        return part.contentType.startsWith("video/") || name.matches(".*\\.(mp4|mov|3gp|m4v|avi|mkv|webm)");
    }

    private static String plateCodeOf(JsonObject post) {
        return StubStore.str(post, "plateCode");
    }

    private static List<String> topicIds(JsonObject post) {
        String ids = StubStore.str(post, "topicIds");
        return ids == null || ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    // ---- comments ------------------------------------------------------------------------

    private void registerComments() {
        server.on(BBS + "contentComment/getFirstContentCommentList", r -> {
            String contentId = r.param("contentId");
            if (find(posts, contentId) == null) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commentsOf(contentId, null)) {
                list.add(commentView(c, viewer, true));
            }
            return Reply.json(page(list, r));
        });
        server.on(BBS + "contentComment/getChildrenComment", r -> {
            JsonObject first = find(comments, r.param("id"));
            if (first == null) {
                return Reply.json(StubStore.status(404, "评论不存在"));
            }
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : commentsOf(StubStore.str(first, "contentId"), StubStore.str(first, "id"))) {
                list.add(commentView(c, viewer, false));
            }
            return Reply.json(page(list, r));
        });
        server.on(BBS + "contentComment/addContentComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject post = find(posts, r.param("contentId"));
            String text = r.param("content");
            if (post == null) {
                return Reply.json(StubStore.status(404, "帖子不存在或已删除"));
            }
            if (text == null || text.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "评论内容不能为空"));
            }
            if (StubStore.integer(post, "isOpenComment") != 1) {
                return Reply.json(StubStore.status(403, "该帖子已关闭评论"));
            }
            String pid = r.param("pid");
            JsonObject parent = pid == null || "0".equals(pid) ? null : find(comments, pid);
            if (pid != null && !"0".equals(pid) && parent == null) {
                return Reply.json(StubStore.status(404, "评论不存在"));
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            c.addProperty("contentId", StubStore.str(post, "id"));
            c.addProperty("userId", userId);
            c.addProperty("content", text.trim());
            c.addProperty("createtime", StubStore.now());
            c.addProperty("praiseCount", 0);
            if (parent != null) {
                // replies hang under the first comment; the one replied to is named
                String root = StubStore.str(parent, "pid");
                c.addProperty("pid", root != null ? root : pid);
                c.addProperty("replyUserId", StubStore.str(parent, "userId"));
            }
            synchronized (this) {
                comments.add(c);
            }
            return Reply.json(StubStore.status(200, "评论成功"));
        });
        server.on(BBS + "contentComment/delComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String id = r.param("id");
            JsonObject c = find(comments, id);
            if (c == null || !userId.equals(StubStore.str(c, "userId"))) {
                return Reply.json(StubStore.status(403, "只能删除自己的评论"));
            }
            synchronized (this) {
                comments.removeIf(x -> id.equals(StubStore.str(x, "id")) || id.equals(StubStore.str(x, "pid")));
            }
            return Reply.json(StubStore.status(200, "删除成功"));
        });
        server.on(BBS + "contentComment/addPraise", r -> praiseComment(r, true));
        server.on(BBS + "contentComment/delPraise", r -> praiseComment(r, false));
    }

    private Reply praiseComment(Request r, boolean praise) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        if (find(comments, r.param("commentId")) == null) {
            return Reply.json(StubStore.status(404, "评论不存在"));
        }
        return change(commentPraises, r.param("commentId"), userId, praise, "已经点过赞了", "尚未点赞");
    }

    private synchronized int commentCount(String contentId) {
        int count = 0;
        for (JsonObject c : comments) {
            if (contentId.equals(StubStore.str(c, "contentId"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * The first comments of a post (pid null, newest first) or the replies under one (oldest
     * first).
     */
    private synchronized List<JsonObject> commentsOf(String contentId, String pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (contentId.equals(StubStore.str(c, "contentId"))
                    && (pid == null ? StubStore.str(c, "pid") == null : pid.equals(StubStore.str(c, "pid")))) {
                list.add(c);
            }
        }
        Comparator<JsonObject> oldest = Comparator.comparing(c -> String.valueOf(StubStore.str(c, "createtime")));
        list.sort(pid == null ? oldest.reversed() : oldest);
        return list;
    }

    /**
     * A comment as the app reads it (PostCommentData), a first comment with its replies.
     */
    private synchronized JsonObject commentView(JsonObject c, String viewer, boolean withReplies) {
        JsonObject view = c.deepCopy();
        String id = StubStore.str(c, "id");
        JsonObject user = store.user(StubStore.str(c, "userId"));
        JsonObject post = find(posts, StubStore.str(c, "contentId"));
        view.addProperty("userName", StubStore.str(user, "username"));
        view.addProperty("userImg", StubStore.str(user, "headimg"));
        view.addProperty("headImage", StubStore.str(user, "headimg"));
        view.addProperty("title", StubStore.str(post, "title"));
        view.addProperty("publishTime", StubStore.str(c, "createtime"));
        view.addProperty("plateId", StubStore.str(plate(plateCodeOf(post)), "id"));
        view.addProperty("siteId", StubStore.str(store.site, "id"));
        view.addProperty("state", 1);
        view.addProperty("province", "安徽省");
        view.addProperty("city", "宣城");
        if (!view.has("pid")) {
            view.addProperty("pid", "0");
        }
        // the user answered: the one the reply names, else the author of the comment it hangs under
        JsonObject replied = store.user(c.has("replyUserId") ? StubStore.str(c, "replyUserId")
                : StubStore.str(find(comments, StubStore.str(c, "pid")), "userId"));
        view.addProperty("replyName", replied == null ? "" : StubStore.str(replied, "username"));
        Set<String> praisedBy = commentPraises.getOrDefault(id, new LinkedHashSet<>());
        view.addProperty("praiseCount", StubStore.integer(c, "praiseCount") + praisedBy.size());
        view.addProperty("isPraise", viewer != null && praisedBy.contains(viewer) ? 1 : 0);
        List<JsonObject> replies = withReplies ? commentsOf(StubStore.str(c, "contentId"), id) : new ArrayList<>();
        JsonArray children = new JsonArray();
        for (JsonObject reply : replies) {
            children.add(commentView(reply, viewer, false));
        }
        view.add("childrenComment", children);
        view.addProperty("commentNum", replies.size());
        view.addProperty("commentCount", replies.size());
        return view;
    }

    // ---- follows of users ----------------------------------------------------------------

    private void registerFollows() {
        server.on(BBS + "attention/attentionUser", r -> followUser(r, true));
        server.on(BBS + "attention/cancelAttentionUser", r -> followUser(r, false));
        server.on(BBS + "attention/getMyAttentionUser", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            for (String id : followed(userFollows, userId)) {
                JsonObject user = store.user(id);
                if (user != null) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("id", id);
                    bean.addProperty("username", StubStore.str(user, "username"));
                    bean.addProperty("headimg", StubStore.str(user, "headimg"));
                    bean.addProperty("sex", StubStore.integer(user, "sex"));
                    bean.addProperty("fansNum", fans(id));
                    list.add(bean);
                }
            }
            return Reply.json(page(list, r));
        });
        // whether the signed-in user follows any user or topic at all
        server.on(BBS + "attention/isHaveAttention", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("isAttentionTopic", !followed(topicFollows, userId).isEmpty());
            obj.addProperty("isAttentionUser", !followed(userFollows, userId).isEmpty());
            JsonObject answer = StubStore.ok();
            answer.add("obj", obj);
            return Reply.json(answer);
        });
        // users to follow: the most followed first, the signed-in user left out
        server.on(BBS + "attention/getRankUser", r -> {
            String viewer = viewer(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject post : posts) {
                String id = StubStore.str(post, "userId");
                JsonObject user = store.user(id);
                if (user == null || id.equals(viewer) || list.stream().anyMatch(u -> id.equals(StubStore.str(u, "userId")))) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("userId", id);
                bean.addProperty("username", StubStore.str(user, "username"));
                bean.addProperty("headimg", StubStore.str(user, "headimg"));
                bean.addProperty("isAttention", viewer != null && followed(userFollows, viewer).contains(id) ? 1 : 0);
                list.add(bean);
            }
            list.sort(Comparator.comparingInt(u -> -fans(StubStore.str(u, "userId"))));
            return Reply.json(page(list, r));
        });
        server.on(BBS + "content/getUserAttentionCount", r -> {
            String userId = r.param("userId");
            JsonObject user = store.user(userId);
            if (user == null) {
                return Reply.json(StubStore.status(404, "用户不存在"));
            }
            String viewer = r.param("loginUserId");
            JsonObject obj = new JsonObject();
            obj.addProperty("attentionCount", followed(userFollows, userId).size());
            obj.addProperty("followCount", fans(userId));
            obj.addProperty("isAttention", viewer != null && followed(userFollows, viewer).contains(userId) ? 1 : 0);
            obj.addProperty("isShowList", hiddenLists.contains(userId) ? 0 : 1);
            obj.addProperty("userImg", StubStore.str(user, "headimg"));
            obj.addProperty("userName", StubStore.str(user, "username"));
            obj.addProperty("url", "{base}h5/bbs/user/" + userId + ".html");
            JsonObject answer = StubStore.ok();
            answer.add("obj", obj);
            return Reply.json(answer);
        });
        server.on(BBS + "content/editIsShow", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            synchronized (this) {
                if (r.intParam("isShow", 1) == 1) {
                    hiddenLists.remove(userId);
                } else {
                    hiddenLists.add(userId);
                }
            }
            return Reply.json(StubStore.ok());
        });
    }

    private Reply followUser(Request r, boolean follow) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        String target = r.param("targetUserId");
        if (store.user(target) == null) {
            return Reply.json(StubStore.status(404, "用户不存在"));
        }
        if (target.equals(userId)) {
            return Reply.json(StubStore.status(400, "不能关注自己"));
        }
        return change(userFollows, userId, target, follow, "已经关注过了", "尚未关注");
    }

    private synchronized int fans(String userId) {
        int count = 0;
        for (Set<String> ids : userFollows.values()) {
            if (ids.contains(userId)) {
                count++;
            }
        }
        return count;
    }

    // ---- helpers -------------------------------------------------------------------------

    /**
     * Adds (or removes) the value in the key's set; the answer says when there was nothing to
     * change.
     */
    private synchronized Reply change(Map<String, Set<String>> sets, String key, String value, boolean add,
                                      String already, String notYet) {
        Set<String> set = sets.computeIfAbsent(key, k -> new LinkedHashSet<>());
        if (!(add ? set.add(value) : set.remove(value))) {
            return Reply.json(StubStore.status(400, add ? already : notYet));
        }
        return Reply.json(StubStore.status(200, add ? "操作成功" : "已取消"));
    }

    private synchronized Set<String> followed(Map<String, Set<String>> sets, String userId) {
        return new LinkedHashSet<>(sets.getOrDefault(userId, new LinkedHashSet<>()));
    }

    private synchronized JsonObject find(List<JsonObject> list, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject object : list) {
            if (id.equals(StubStore.str(object, "id"))) {
                return object;
            }
        }
        return null;
    }

    /**
     * One page of a list by pageNum and pageSize (10 when not given), with noMoreData on the last.
     */
    private static JsonObject page(List<JsonObject> items, Request r) {
        JsonObject answer = MediaApi.page(items, r);
        answer.addProperty("noMoreData", answer.get("isLastPage").getAsBoolean());
        return answer;
    }

    /**
     * A published post (state 2) is seen by everyone, one under review (1) or rejected (3) by its author only.
     */
    private static boolean visible(JsonObject post, String viewer) {
        return StubStore.integer(post, "state") == 2 || StubStore.str(post, "userId").equals(viewer);
    }

    /**
     * The signed-in user the request names ("userId" with the session's "us"), or null.
     */
    private String viewer(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), r.param("userId"));
        if (session == null && r.param("loginUserId") != null) {
            session = store.sessionByUs(r.param("us"), r.param("loginUserId"));
        }
        return session == null ? null : session.userId;
    }
}
