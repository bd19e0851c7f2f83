// Stand-in for the app's servers (see StubServer): the data the server keeps, read from data/ at start,
// and what the app writes (users, sessions, sign-in codes, comments, praise, collections, read counts).
package com.dravator.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class StubStore {
    /**
     * How long a sign-in code may be used after it is sent.
     */
    static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;
    /**
     * Lifetime of a sign-in (the expireTime the city-services login reports).
     */
    static final long SESSION_LIFETIME_MS = 7 * 24 * 3600 * 1000L;

    final String baseUrl;
    final JsonObject site;
    final JsonObject theme;
    final JsonObject appConfig;
    /**
     * The text the static host serves as the app config once its operator has replaced that file
     * (StubServer.publishAppConfig), or null while it serves app-config.json.
     */
    volatile String publishedAppConfig;
    final JsonObject adverts;
    final JsonObject version;
    final JsonObject pages;
    final JsonObject city;
    final List<JsonObject> channels = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();

    private final Map<String, JsonObject> usersById = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByUs = new HashMap<>();
    private final Map<String, Session> sessionsByXcToken = new HashMap<>();
    /**
     * The tokens mini programs were given for a sign-in (getUserInfoMoni), to that sign-in.
     */
    private final Map<String, Session> miniProgramTokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    private final Map<String, Set<String>> commentPraises = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> collects = new HashMap<>();
    private final Map<String, Integer> readCounts = new HashMap<>();
    private final Map<String, Integer> shareCounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 900000;

    static final class Session {
        final String userId;
        final String us;
        final String xcToken;
        final long expireTime;

        Session(String userId, String us, String xcToken, long expireTime) {
            this.userId = userId;
            this.us = us;
            this.xcToken = xcToken;
            this.expireTime = expireTime;
        }
    }

    StubStore(File dir, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        site = object(dir, "site.json");
        theme = object(dir, "theme.json");
        appConfig = object(dir, "app-config.json");
        adverts = object(dir, "adverts.json");
        version = object(dir, "version.json");
        pages = object(dir, "pages.json");
        city = object(dir, "city.json");
        for (JsonElement element : array(dir, "channels.json")) {
            channels.add(element.getAsJsonObject());
        }
        for (JsonElement element : array(dir, "news.json")) {
            news.add(element.getAsJsonObject());
        }
        for (JsonElement element : array(dir, "users.json")) {
            JsonObject user = element.getAsJsonObject();
            usersById.put(str(user, "id"), user);
        }
        for (JsonElement element : array(dir, "comments.json")) {
            comments.add(element.getAsJsonObject());
        }
    }

    private static JsonElement read(File dir, String name) throws IOException {
        File file = new File(dir, name);
        if (!file.isFile()) {
            throw new IOException("stub server data file missing: " + file.getAbsolutePath());
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static JsonObject object(File dir, String name) throws IOException {
        return read(dir, name).getAsJsonObject();
    }

    private static JsonArray array(File dir, String name) throws IOException {
        return read(dir, name).getAsJsonArray();
    }

    // ---- answers -------------------------------------------------------------------------

    /**
     * {"status": code, "msg": msg}: the envelope of the content and member APIs.
     */
    static JsonObject status(int code, String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("status", code);
        object.addProperty("msg", msg);
        return object;
    }

    static JsonObject ok() {
        return status(200, "成功");
    }

    /**
     * {"code": code, "msg": msg, "data": data}: the envelope of the city-services API.
     */
    static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        if (data != null) {
            object.add("data", data);
        }
        return object;
    }

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int integer(JsonObject object, String name) {
        try {
            String value = str(object, name);
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---- channels and news ---------------------------------------------------------------

    JsonObject channel(String idOrAlias) {
        if (idOrAlias == null) {
            return null;
        }
        for (JsonObject channel : channels) {
            if (idOrAlias.equals(str(channel, "id")) || idOrAlias.equals(str(channel, "alias"))) {
                return channel;
            }
        }
        return null;
    }

    List<JsonObject> children(String pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject channel : channels) {
            if (pid.equals(str(channel, "pid"))) {
                list.add(channel);
            }
        }
        list.sort(Comparator.comparingInt(c -> integer(c, "sort")));
        return list;
    }

    /**
     * A channel as the app reads it: the data file's fields, plus the JSON paths of its list,
     * carousel, style cards and version on this server.
     */
    JsonObject channelView(JsonObject channel) {
        JsonObject view = channel.deepCopy();
        String alias = str(channel, "alias");
        view.addProperty("jsonPath", "{base}json/channel/" + alias + "/list.json");
        view.addProperty("versionPath", "{base}json/channel/" + alias + "/channelversion.channeljson");
        view.addProperty("carouselJsonPath", "{base}json/carousel/" + alias + ".carouseljson");
        view.addProperty("styleCardJsonPath", "{base}json/styleCard/" + alias + ".styleCardjson");
        view.addProperty("channelInfoJsonPath", "{base}json/channel/" + alias + ".channeljson");
        return view;
    }

    JsonObject newsItem(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject item : news) {
            if (id.equals(str(item, "id"))) {
                return item;
            }
        }
        return null;
    }

    /**
     * The news of a channel (its own and, for a parent, its children's), pinned first, newest
     * next. carousel true takes only the items marked for the channel's carousel.
     */
    List<JsonObject> newsOfChannel(JsonObject channel, boolean carousel) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(str(channel, "id"));
        for (JsonObject child : children(str(channel, "id"))) {
            ids.add(str(child, "id"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : news) {
            if (ids.contains(str(item, "channelId")) && (!carousel || integer(item, "carousel") == 1)) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject item) -> -integer(item, "isTop"))
                .thenComparing((a, b) -> String.valueOf(str(b, "publishTime")).compareTo(String.valueOf(str(a, "publishTime")))));
        return list;
    }

    List<JsonObject> search(String keyword, boolean titleOnly) {
        List<JsonObject> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        String word = keyword.trim().toLowerCase(Locale.ROOT);
        for (JsonObject item : news) {
            if (integer(item, "contentType") == 21) {
                continue;
            }
            for (String field : titleOnly ? new String[]{"title"} : new String[]{"title", "description", "sourceName", "txt"}) {
                String value = str(item, field);
                if (value != null && value.toLowerCase(Locale.ROOT).contains(word)) {
                    list.add(item);
                    break;
                }
            }
        }
        list.sort((a, b) -> String.valueOf(str(b, "publishTime")).compareTo(String.valueOf(str(a, "publishTime"))));
        return list;
    }

    /**
     * A news item as a list shows it: the data without the article body, with its page address,
     * its channel, the current counts and, for a signed-in user, whether they praised or collected
     * it.
     */
    synchronized JsonObject itemView(JsonObject item, String userId) {
        JsonObject view = item.deepCopy();
        view.remove("txt");
        listPictures(view);
        addCounts(view, item, userId);
        return view;
    }

    /**
     * The full article, for the detail request.
     */
    synchronized JsonObject detailView(JsonObject item, String userId) {
        JsonObject view = item.deepCopy();
        addCounts(view, item, userId);
        view.addProperty("status", 200);
        view.addProperty("msg", "成功");
        return view;
    }

    private void addCounts(JsonObject view, JsonObject item, String userId) {
        String id = str(item, "id");
        view.addProperty("contentId", id);
        JsonObject channel = channel(str(item, "channelId"));
        if (channel != null) {
            view.addProperty("channelName", str(channel, "name"));
        }
        view.addProperty("siteId", str(site, "id"));
        if (!view.has("url")) {
            view.addProperty("url", "{base}h5/news/" + id + ".html");
        }
        view.addProperty("praiseCount", praiseCount(id));
        view.addProperty("commentCount", commentCount(id));
        view.addProperty("collectCount", collectCount(id));
        view.addProperty("visitCount", integer(item, "initvisitCount") + readCounts.getOrDefault(id, 0));
        view.addProperty("shareCount", integer(item, "shareCount") + shareCounts.getOrDefault(id, 0));
        view.addProperty("isPraise", userId != null && praises.getOrDefault(id, Collections.emptySet()).contains(userId) ? 1 : 0);
        view.addProperty("isCollect", userId != null && collects.getOrDefault(userId, new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
    }

    synchronized JsonObject properties(String id) {
        JsonObject item = newsItem(id);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("contentId", id);
        bean.addProperty("commentCount", commentCount(id));
        bean.addProperty("praiseCount", praiseCount(id));
        bean.addProperty("collectCount", collectCount(id));
        bean.addProperty("readCount", integer(item, "initvisitCount") + readCounts.getOrDefault(id, 0));
        bean.addProperty("visitCount", integer(item, "initvisitCount") + readCounts.getOrDefault(id, 0));
        bean.addProperty("shareCount", integer(item, "shareCount") + shareCounts.getOrDefault(id, 0));
        return bean;
    }

    synchronized void addRead(String id) {
        readCounts.merge(id, 1, Integer::sum);
    }

    synchronized void addShare(String id) {
        shareCounts.merge(id, 1, Integer::sum);
    }

    // ---- praise and collections ----------------------------------------------------------

    synchronized int praiseCount(String id) {
        return integer(newsItem(id), "praiseCount") + praises.getOrDefault(id, Collections.emptySet()).size();
    }

    /**
     * Adds (praise true) or takes back the user's praise; false when there was nothing to change.
     */
    synchronized boolean praise(String id, String userId, boolean praise) {
        Set<String> users = praises.computeIfAbsent(id, k -> new LinkedHashSet<>());
        return praise ? users.add(userId) : users.remove(userId);
    }

    synchronized boolean praised(String id, String userId) {
        return praises.getOrDefault(id, Collections.emptySet()).contains(userId);
    }

    synchronized int collectCount(String id) {
        int count = 0;
        for (LinkedHashMap<String, Long> map : collects.values()) {
            if (map.containsKey(id)) {
                count++;
            }
        }
        return count;
    }

    synchronized boolean collect(String id, String userId, boolean collect) {
        LinkedHashMap<String, Long> map = collects.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        if (collect) {
            return map.put(id, System.currentTimeMillis()) == null;
        }
        return map.remove(id) != null;
    }

    /**
     * The user's collected news ids, last collected first.
     */
    synchronized List<String> collected(String userId) {
        List<String> ids = new ArrayList<>(collects.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        Collections.reverse(ids);
        return ids;
    }

    synchronized List<String> praisedIds(String userId) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : praises.entrySet()) {
            if (entry.getValue().contains(userId)) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    // ---- comments ------------------------------------------------------------------------

    synchronized int commentCount(String contentId) {
        int count = 0;
        for (JsonObject comment : comments) {
            if (contentId.equals(str(comment, "contentId"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * First-level comments of a content (newest first, or by praise when sort is 2), each with its
     * replies, the replies' count and the current praise state of the user.
     */
    synchronized List<JsonObject> firstComments(String contentId, int sort, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (contentId.equals(str(comment, "contentId")) && str(comment, "firstCommentId") == null) {
                list.add(commentView(comment, userId, true));
            }
        }
        Comparator<JsonObject> newest = (a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime")));
        list.sort(sort == 2 ? Comparator.comparingInt((JsonObject c) -> -integer(c, "praiseNum")).thenComparing(newest) : newest);
        return list;
    }

    synchronized List<JsonObject> replies(String firstCommentId, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (firstCommentId.equals(str(comment, "firstCommentId"))) {
                list.add(commentView(comment, userId, false));
            }
        }
        list.sort((a, b) -> String.valueOf(str(a, "createTime")).compareTo(String.valueOf(str(b, "createTime"))));
        return list;
    }

    /**
     * The user's own comments, newest first.
     */
    synchronized List<JsonObject> commentsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (userId.equals(str(comment, "userId"))) {
                JsonObject view = commentView(comment, userId, false);
                JsonObject item = newsItem(str(comment, "contentId"));
                if (item != null) {
                    view.addProperty("contentTitle", str(item, "title"));
                    view.addProperty("originalTitle", str(item, "title"));
                    view.addProperty("contentType", integer(item, "contentType"));
                    view.addProperty("mListpattern", integer(item, "mListpattern"));
                }
                list.add(view);
            }
        }
        list.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return list;
    }

    private JsonObject commentView(JsonObject comment, String userId, boolean withReplies) {
        JsonObject view = comment.deepCopy();
        String id = str(comment, "id");
        JsonObject author = usersById.get(str(comment, "userId"));
        if (author != null) {
            view.addProperty("username", str(author, "username"));
            view.addProperty("userName", str(author, "username"));
            view.addProperty("headImg", str(author, "headimg"));
            view.addProperty("headImage", str(author, "headimg"));
        }
        if (view.has("createTime")) {
            view.addProperty("createtime", str(view, "createTime"));
        }
        Set<String> praisedBy = commentPraises.getOrDefault(id, Collections.emptySet());
        view.addProperty("praiseNum", integer(comment, "praiseNum") + praisedBy.size());
        view.addProperty("praiseCount", integer(comment, "praiseNum") + praisedBy.size());
        view.addProperty("isPraise", userId != null && praisedBy.contains(userId) ? 1 : 0);
        if (withReplies) {
            List<JsonObject> replies = replies(id, userId);
            JsonArray array = new JsonArray();
            for (JsonObject reply : replies) {
                array.add(reply);
            }
            view.add("childList", array);
            // The news comment rows show the replies under "list".
            view.add("list", array);
            view.addProperty("childNum", replies.size());
            view.addProperty("commentCount", replies.size());
        }
        return view;
    }

    /**
     * Stores a comment of the user on the content (a reply when firstCommentId is given) and
     * returns it.
     */
    synchronized JsonObject addComment(String contentId, String userId, String txt, String firstCommentId,
                                       String replyId, String ip) {
        JsonObject user = usersById.get(userId);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", newId());
        comment.addProperty("contentId", contentId);
        comment.addProperty("userId", userId);
        comment.addProperty("txt", txt);
        comment.addProperty("content", txt);
        comment.addProperty("createTime", now());
        comment.addProperty("state", 1);
        comment.addProperty("siteId", str(site, "id"));
        String phone = str(user, "phone");
        if (phone != null && phone.length() == 11) {
            comment.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        if (firstCommentId != null) {
            comment.addProperty("firstCommentId", firstCommentId);
            comment.addProperty("rootId", firstCommentId);
        }
        if (replyId != null) {
            comment.addProperty("replyId", replyId);
            JsonObject replied = comment(replyId);
            if (replied != null) {
                JsonObject repliedUser = usersById.get(str(replied, "userId"));
                comment.addProperty("replyUserId", str(replied, "userId"));
                comment.addProperty("replyUsername", str(repliedUser, "username"));
                comment.addProperty("replyHeadImg", str(repliedUser, "headimg"));
            }
        }
        comment.addProperty("province", "安徽省");
        comment.addProperty("city", "宣城市");
        if (ip != null) {
            comment.addProperty("ip", ip);
        }
        comments.add(comment);
        return commentView(comment, userId, false);
    }

    synchronized JsonObject comment(String id) {
        for (JsonObject comment : comments) {
            if (str(comment, "id").equals(id)) {
                return comment;
            }
        }
        return null;
    }

    /**
     * Removes the user's own comment and its replies; false when it is not theirs or not there.
     */
    synchronized boolean deleteComment(String id, String userId) {
        JsonObject comment = comment(id);
        if (comment == null || !userId.equals(str(comment, "userId"))) {
            return false;
        }
        comments.removeIf(c -> id.equals(str(c, "id")) || id.equals(str(c, "firstCommentId")));
        return true;
    }

    synchronized boolean praiseComment(String id, String userId, boolean praise) {
        Set<String> users = commentPraises.computeIfAbsent(id, k -> new LinkedHashSet<>());
        return praise ? users.add(userId) : users.remove(userId);
    }

    // ---- users, codes and sessions -------------------------------------------------------

    synchronized JsonObject user(String id) {
        return id == null ? null : usersById.get(id);
    }

    synchronized JsonObject userByPhone(String phone) {
        for (JsonObject user : usersById.values()) {
            if (phone != null && phone.equals(str(user, "phone"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * A new user with the phone and a default nickname made from it ("用户" and the last four
     * digits).
     */
    synchronized JsonObject register(String phone, String passwordMd5) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("phone", phone);
        user.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("headimg", "{base}files/avatar-default.png");
        user.addProperty("sex", 0);
        user.addProperty("createWay", 1);
        user.addProperty("createTime", now());
        if (passwordMd5 != null) {
            setPassword(user, passwordMd5);
        }
        usersById.put(str(user, "id"), user);
        return user;
    }

    /**
     * Sets the password from its MD5 hex, the form the app's sign-in screens send.
     */
    synchronized void setPassword(JsonObject user, String passwordMd5) {
        user.addProperty("passwordMd5", passwordMd5.toLowerCase(Locale.ROOT));
    }

    /**
     * Users keep the MD5 hex of their password; the app's sign-in sends that form.
     */
    static boolean passwordMatches(JsonObject user, String passwordMd5) {
        String stored = str(user, "passwordMd5");
        return stored != null && passwordMd5 != null && stored.equalsIgnoreCase(passwordMd5.trim());
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes and keeps a six-digit code for the phone; the server "sends" it by printing it, as the
     * text message gateway is not here.
     */
    synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis())});
        System.err.println("stub-server: 短信验证码 " + phone + ": " + code);
        return code;
    }

    synchronized String smsCode(String phone) {
        String[] entry = smsCodes.get(phone);
        return entry == null ? null : entry[0];
    }

    /**
     * True when the code is the one last sent to the phone and still fresh; a code is used once.
     */
    synchronized boolean checkSmsCode(String phone, String code) {
        String[] entry = smsCodes.get(phone);
        if (entry == null || code == null || !entry[0].equals(code.trim())
                || System.currentTimeMillis() - Long.parseLong(entry[1]) > SMS_CODE_LIFETIME_MS) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    synchronized Session signIn(JsonObject user) {
        Session session = new Session(str(user, "id"), token(), token(), System.currentTimeMillis() + SESSION_LIFETIME_MS);
        sessionsByUs.put(session.us, session);
        sessionsByXcToken.put(session.xcToken, session);
        return session;
    }

    synchronized void signOut(Session session) {
        sessionsByUs.remove(session.us);
        sessionsByXcToken.remove(session.xcToken);
    }

    /**
     * The live session with this "us" (and, when given, this user id), or null.
     */
    synchronized Session sessionByUs(String us, String userId) {
        Session session = us == null ? null : sessionsByUs.get(us);
        if (session == null || session.expireTime < System.currentTimeMillis()
                || (userId != null && !userId.equals(session.userId))) {
            return null;
        }
        return session;
    }

    synchronized Session sessionByXcToken(String token) {
        Session session = token == null ? null : sessionsByXcToken.get(token);
        return session == null || session.expireTime < System.currentTimeMillis() ? null : session;
    }

    /**
     * A new token that names this sign-in to the mini program server.
     */
    synchronized String miniProgramToken(Session session) {
        String token = token();
        miniProgramTokens.put(token, session);
        return token;
    }

    /**
     * The live sign-in a mini-program token was given for, or null (unknown, signed out or expired).
     */
    synchronized Session sessionByMiniProgramToken(String token) {
        Session session = token == null ? null : miniProgramTokens.get(token);
        return session == null ? null : sessionByXcToken(session.xcToken);
    }

    /**
     * Whether the user has a live sign-in that a mini program was given a token for.
     */
    synchronized boolean hasMiniProgramSession(String userId) {
        for (Session session : miniProgramTokens.values()) {
            if (session.userId.equals(userId) && sessionByXcToken(session.xcToken) != null) {
                return true;
            }
        }
        return false;
    }

    synchronized String newId() {
        return Long.toString(++nextId);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- city services -------------------------------------------------------------------

    /**
     * The push device each user's app submitted last (device/submit), by user id.
     */
    final Map<String, String> pushDevices = new ConcurrentHashMap<>();

    /**
     * What the statistics services reported, by user id ("" for no user): "coin:TASK", "event:NAME"...
     */
    final Map<String, List<String>> reports = new ConcurrentHashMap<>();

    void report(String userId, String entry) {
        reports.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>())).add(entry);
    }

    /**
     * Removes the user and ends their sessions (the account was deleted).
     */
    synchronized void removeUser(String id) {
        usersById.remove(id);
        sessionsByUs.values().removeIf(session -> id.equals(session.userId));
        sessionsByXcToken.values().removeIf(session -> id.equals(session.userId));
    }

    /**
     * The id of the user whose field has this value, or null.
     */
    synchronized String userIdByField(String field, String value) {
        for (JsonObject user : usersById.values()) {
            if (value != null && value.equals(str(user, field))) {
                return str(user, "id");
            }
        }
        return null;
    }

    // ---- news detail ----

    /**
     * A gallery's pictures as a list row carries them: their addresses only (the detail keeps
     * each picture's title and text).
     */
    private static void listPictures(JsonObject view) {
        JsonElement pictures = view.get("picList");
        if (pictures != null && pictures.isJsonArray()) {
            JsonArray addresses = new JsonArray();
            for (JsonElement picture : pictures.getAsJsonArray()) {
                addresses.add(picture.isJsonObject() ? str(picture.getAsJsonObject(), "imgPath") : picture.getAsString());
            }
            view.add("picList", addresses);
        }
    }

    /**
     * A comment's praise count as its rows show it.
     */
    synchronized int commentPraiseCount(String id) {
        return integer(comment(id), "praiseNum") + commentPraises.getOrDefault(id, Collections.emptySet()).size();
    }

    // ---- user centre ----

    /**
     * Every user, in the order they were read or registered.
     */
    synchronized List<JsonObject> users() {
        return new ArrayList<>(usersById.values());
    }
}
