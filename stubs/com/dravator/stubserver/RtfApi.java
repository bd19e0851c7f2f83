// Stand-in for the app's servers (see StubServer): the radio and TV API (rtfapi/api/rtf/...): TV and radio
// channels with their streams, the programme guide of a day, programmes and their replays, activities, the chat of
// a channel and the comments of a replay (kept and read back), the chat's pictures and voice clips (kept and served,
// rtfapi/uploads/ID), programme search; the new-live platform's columns
// and their live lists (contentapi/api/main/requestColumnList, ...), related content of a channel, the pages
// data/rtf.json names (rtfapi/h5/...) and the media files any data file names (files/NAME.mp4).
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RtfApi {
    private static final String RTF = "rtfapi/api/rtf/";
    private static final String MAIN = "contentapi/api/main/";
    private static final String CONTENT = "contentapi/api/content/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MEDIA = Pattern.compile("files/([A-Za-z0-9_.-]+\\.mp4)\"");

    private final StubServer server;
    private final StubStore store;
    private final JsonObject data;
    private final List<JsonObject> channels = new ArrayList<>();
    private final List<JsonObject> programs = new ArrayList<>();
    private final List<JsonObject> vods = new ArrayList<>();
    /**
     * Chat messages of the channels and comments of the replays: the data file's, then what the
     * app posts.
     */
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> vodComments = new ArrayList<>();
    private final Map<String, Integer> playCounts = new HashMap<>();
    /**
     * The pictures and voice clips the chat uploads, by id.
     */
    private final Map<String, Multipart.Part> uploads = new HashMap<>();
    /**
     * The media files (files/NAME.mp4) any data file names.
     */
    private final Set<String> mediaFiles = new HashSet<>();

    RtfApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "rtf.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        addAll(channels, "channels");
        addAll(programs, "programs");
        addAll(vods, "vods");
        addAll(messages, "messages");
        addAll(vodComments, "vodComments");
        File[] files = StubServer.dataDir().listFiles((dir, name) -> name.endsWith(".json"));
        for (File json : files == null ? new File[0] : files) {
            Matcher matcher = MEDIA.matcher(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8));
            while (matcher.find()) {
                mediaFiles.add(matcher.group(1));
            }
        }
    }

    private void addAll(List<JsonObject> into, String name) {
        for (JsonElement element : data.getAsJsonArray(name)) {
            into.add(element.getAsJsonObject());
        }
    }

    void register() {
        // channels and their live streams
        server.on(RTF + "requestLiveList", r -> {
            int type = r.intParam("type", 0);
            JsonArray list = new JsonArray();
            for (JsonObject channel : channels) {
                if (type == 0 || type == StubStore.integer(channel, "type")) {
                    list.add(channelView(channel));
                }
            }
            return Reply.json(with(StubStore.ok(), "list", list));
        });
        server.on(RTF + "requestBroadcastList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject channel : channels) {
                list.add(channelView(channel));
            }
            return Reply.json(with(StubStore.ok(), "list", list));
        });
        for (String name : new String[]{"requestRTFLiveInfo", "requestRTFLiveChannelInfo"}) {
            server.on(RTF + name, r -> {
                JsonObject channel = find(channels, r.param("channelId"));
                if (channel == null) {
                    return Reply.json(StubStore.status(404, "频道不存在"));
                }
                JsonObject answer = channelView(channel);
                answer.addProperty("programName", StubStore.str(answer, "liveProgramName"));
                answer.addProperty("status", 200);
                answer.addProperty("msg", "成功");
                return Reply.json(answer);
            });
        }
        server.on(RTF + "requestVodIsCategory", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("isCategory", StubStore.integer(data.getAsJsonObject("vodIsCategory"), r.param("type")));
            return Reply.json(answer);
        });

        // programmes
        for (String name : new String[]{"requestVodNoCategoryList", "requestChoiceList", "requestVodMoreList",
                "requestAllProgramList"}) {
            server.on(RTF + name, r -> Reply.json(programPage(r, programsOf(r.intParam("type", 0), r.param("channelId"), null))));
        }
        server.on(RTF + "requestProgramList", r -> {
            List<JsonObject> list = programsOf(0, r.param("channelId"), null);
            JsonObject answer = programPage(r, list);
            answer.addProperty("total", list.size());
            return Reply.json(answer);
        });
        server.on(RTF + "searchProgram", r -> {
            String keyword = r.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "请输入搜索内容"));
            }
            return Reply.json(programPage(r, programsOf(r.intParam("type", 0), null, keyword.trim())));
        });
        for (String name : new String[]{"requestRTFProgramInfo", "getProgramDetail"}) {
            server.on(RTF + name, r -> {
                JsonObject program = find(programs, r.param("programId"));
                if (program == null) {
                    return Reply.json(StubStore.status(404, "节目不存在"));
                }
                JsonObject channel = find(channels, StubStore.str(program, "channelId"));
                JsonObject answer = StubStore.ok();
                answer.addProperty("id", StubStore.str(program, "id"));
                answer.addProperty("programName", StubStore.str(program, "programName"));
                answer.addProperty("liveProgramName", StubStore.str(program, "programName"));
                answer.addProperty("channelName", StubStore.str(channel, "channelName"));
                answer.addProperty("type", StubStore.integer(program, "type"));
                answer.addProperty("url", StubStore.str(channel, "url"));
                answer.addProperty("coverImg", StubStore.str(program, "cover"));
                answer.addProperty("shareUrl", StubStore.str(program, "shareUrl"));
                answer.addProperty("isBroadcastImg", StubStore.integer(channel, "isBroadcastImg"));
                return Reply.json(answer);
            });
        }

        // the programme guide of one day
        for (String name : new String[]{"requestEPG", "requestOwnRecordSystemEPG"}) {
            server.on(RTF + name, r -> {
                JsonObject channel = find(channels, r.param("channelId"));
                if (channel == null) {
                    return Reply.json(StubStore.status(404, "频道不存在"));
                }
                LocalDate day;
                try {
                    day = r.param("dateTime") == null ? LocalDate.now() : LocalDate.parse(r.param("dateTime"), DAY);
                } catch (DateTimeParseException e) {
                    return Reply.json(StubStore.status(400, "日期格式错误"));
                }
                JsonObject answer = StubStore.ok();
                answer.addProperty("dateTime", day.format(DAY));
                answer.add("list", epg(channel, day));
                return Reply.json(answer);
            });
        }

        // activities of a channel still open
        server.on(RTF + "requestRftActivityList", r -> {
            String now = LocalDateTime.now().format(TIME);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("activities")) {
                JsonObject activity = element.getAsJsonObject();
                if (StubStore.str(activity, "channelId").equals(r.param("channelId"))
                        && now.compareTo(StubStore.str(activity, "activityEndTime")) < 0) {
                    list.add(activity);
                }
            }
            return Reply.json(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });

        // replays of a programme
        for (String name : new String[]{"requestVodProgramList", "getProgramVodList", "requestVodProgramCmaeoList"}) {
            server.on(RTF + name, r -> {
                String programId = first(r.param("programId"), r.param("pid"));
                String period = r.param("period"); // a day (yyyy-MM-dd) or a time of one
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject vod : vods) {
                    if (StubStore.str(vod, "programId").equals(programId)
                            && (period == null || StubStore.str(vod, "period").startsWith(period))) {
                        list.add(vod);
                    }
                }
                // sort 1: oldest first; otherwise newest first
                Comparator<JsonObject> byTime = Comparator.comparing(v -> StubStore.str(v, "createtime"));
                list.sort(r.intParam("sort", 0) == 1 ? byTime : byTime.reversed());
                int pageNum = Math.max(1, r.intParam("pageNum", 1));
                JsonObject answer = page(list, pageNum, r.intParam("pageSize", 10));
                answer.remove("pages");
                answer.addProperty("total", list.size());
                answer.addProperty("noMoreData", (long) pageNum * Math.max(1, r.intParam("pageSize", 10)) >= list.size());
                return Reply.json(answer);
            });
        }
        server.on(RTF + "getVodInfo", r -> {
            JsonObject vod = find(vods, r.param("vodId"));
            if (vod == null) {
                return Reply.json(StubStore.status(404, "节目不存在"));
            }
            JsonObject answer = vod.deepCopy();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });
        server.on(RTF + "addPlayCount", r -> {
            String vodId = r.param("vodId");
            if (find(vods, vodId) == null) {
                return Reply.json(StubStore.status(404, "节目不存在"));
            }
            synchronized (playCounts) {
                playCounts.merge(vodId, 1, Integer::sum);
            }
            return Reply.json(StubStore.ok());
        });

        // comments of a replay
        server.on(RTF + "getVodCommentList", r -> {
            String vodId = r.param("vodId");
            List<JsonObject> list = new ArrayList<>();
            synchronized (vodComments) {
                for (JsonObject comment : vodComments) {
                    if (StubStore.str(comment, "vodId").equals(vodId)) {
                        list.add(withUser(comment, "userIcon"));
                    }
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> StubStore.str(c, "createtime")).reversed());
            JsonObject answer = page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
            answer.add("results", answer.remove("list"));
            return Reply.json(answer);
        });
        server.on(RTF + "addVodComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            String vodId = r.param("programVodId");
            String txt = r.param("txt");
            if (find(vods, vodId) == null) {
                return Reply.json(StubStore.status(404, "节目不存在"));
            }
            if (txt == null || txt.trim().isEmpty()) {
                return Reply.json(StubStore.status(400, "评论内容不能为空"));
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.newId());
            comment.addProperty("vodId", vodId);
            comment.addProperty("userId", userId);
            comment.addProperty("txt", txt.trim());
            comment.addProperty("createtime", LocalDateTime.now().format(TIME));
            synchronized (vodComments) {
                vodComments.add(comment);
            }
            return Reply.json(StubStore.status(200, "评论成功"));
        });
        server.on(RTF + "deleteDibbleComment", r -> deleteOwn(r, vodComments));

        // chat of a channel (and programme)
        for (String name : new String[]{"requestProgramHistory", "requestMessageList"}) {
            server.on(RTF + name, r -> {
                // history up to the cut-off time the app sends, newest first
                long cutOff = r.param("currentTimeMillis") == null ? Long.MAX_VALUE : Long.parseLong(r.param("currentTimeMillis"));
                List<JsonObject> list = chat(r.param("channelId"), r.param("programId"), Long.MIN_VALUE, cutOff);
                return Reply.json(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            });
        }
        server.on(RTF + "requestNewMessageList", r -> {
            // messages after the time the app sends (that of the newest it shows), newest first
            long after = r.param("currentTimeMillis") == null ? Long.MAX_VALUE : Long.parseLong(r.param("currentTimeMillis"));
            JsonObject answer = StubStore.ok();
            JsonArray list = new JsonArray();
            for (JsonObject message : chat(r.param("channelId"), r.param("programId"), after, Long.MAX_VALUE)) {
                list.add(message);
            }
            answer.add("list", list);
            return Reply.json(answer);
        });
        server.on(RTF + "addRTFComment", r -> {
            String userId = viewer(r);
            if (userId == null) {
                return MemberApi.unauthorized(r);
            }
            if (find(channels, r.param("channelId")) == null) {
                return Reply.json(StubStore.status(404, "频道不存在"));
            }
            int resourceType = r.intParam("resourceType", 0);
            String txt = r.param("txt");
            if (resourceType == 0 && (txt == null || txt.trim().isEmpty())) {
                return Reply.json(StubStore.status(400, "评论内容不能为空"));
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", store.newId());
            message.addProperty("channelId", r.param("channelId"));
            if (r.param("programId") != null) {
                message.addProperty("programId", r.param("programId"));
            }
            message.addProperty("userId", userId);
            message.addProperty("txt", txt == null ? "" : txt.trim());
            message.addProperty("commentType", r.intParam("commentType", 0));
            message.addProperty("resourceType", resourceType);
            if (resourceType != 0) {
                message.addProperty("resourcePath", r.param("resourcePath"));
                message.addProperty("resourceWidth", r.intParam("resourceWidth", 0));
                message.addProperty("resourceHeight", r.intParam("resourceHeight", 0));
                message.addProperty("resourceLength", r.param("resourceLength"));
            }
            String now = LocalDateTime.now().format(TIME);
            message.addProperty("createtime", now);
            message.addProperty("auditTime", now);
            synchronized (messages) {
                messages.add(message);
            }
            return Reply.json(StubStore.status(200, "评论成功"));
        });
        server.on(RTF + "deleteProgramComment", r -> deleteOwn(r, messages));
        // a picture or voice clip for the chat (the file part): kept under a new id and served from
        // this server at the address answered, which the chat message then names
        server.on(RTF + "uploadFile", r -> {
            if (r.files.isEmpty()) {
                return Reply.json(StubStore.status(400, "请选择要上传的文件"));
            }
            String id = store.newId();
            synchronized (uploads) {
                uploads.put(id, r.files.get(0));
            }
            JsonObject answer = StubStore.status(200, "上传成功");
            answer.addProperty("allPath", "{base}rtfapi/uploads/" + id);
            return Reply.json(answer);
        });
        server.onPattern("rtfapi/uploads/([0-9]+)", r -> {
            Multipart.Part part;
            synchronized (uploads) {
                part = uploads.get(r.group(1));
            }
            return part == null ? null : Reply.bytes(part.contentType, part.bytes);
        });

        // the new-live platform's columns and their live lists
        server.on(MAIN + "requestColumnList", r -> Reply.json(with(StubStore.ok(), "list", data.getAsJsonArray("columns"))));
        for (String name : new String[]{"requestColumnLiveList", "getColumnLiveWithInfoList"}) {
            server.on(MAIN + name, r -> {
                String columnId = first(r.param("columnId"), codeToColumnId(r.param("columnCode")));
                int liveState = r.intParam("liveState", 0);
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray("columnLives")) {
                    JsonObject live = element.getAsJsonObject();
                    if (StubStore.str(live, "columnId").equals(columnId)
                            && (liveState == 0 || liveState == StubStore.integer(live, "liveState"))) {
                        list.add(live);
                    }
                }
                JsonObject answer = page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
                answer.addProperty("total", list.size());
                return Reply.json(answer);
            });
        }

        // the share pages and the media files the data names
        server.onPattern("rtfapi/h5/(channel|program|vod|activity|live)/([0-9]+)\\.html", r -> sharePage(r.group(1), r.group(2)));
        // Every name the data files mention gets the same fixed MP4 bytes, with no track to play,
        // unlike a real media host, which returns the content of the named file.
        server.onPattern("files/([A-Za-z0-9_.-]+\\.mp4)", r -> mediaFiles.contains(r.group(1)) ? Reply.bytes("video/mp4", MP4) : null);
    }

    // ---- helpers -------------------------------------------------------------------------

    /**
     * A channel with the programme on air now (from its guide of today).
     */
    private JsonObject channelView(JsonObject channel) {
        JsonObject view = channel.deepCopy();
        long now = System.currentTimeMillis();
        for (JsonElement element : epg(channel, LocalDate.now())) {
            JsonObject program = element.getAsJsonObject();
            if (program.get("startTime").getAsLong() <= now && now < program.get("endTime").getAsLong()) {
                view.addProperty("liveProgramName", StubStore.str(program, "title"));
            }
        }
        return view;
    }

    /**
     * The guide of a channel on a day, from its daily schedule: start and end in milliseconds, the
     * replay of what has ended (when the channel records) and the live stream of the rest.
     */
    private JsonArray epg(JsonObject channel, LocalDate day) {
        String channelId = StubStore.str(channel, "id");
        boolean records = "1".equals(StubStore.str(channel, "recordSwitch"));
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement element : data.getAsJsonObject("schedules").getAsJsonArray(channelId)) {
            JsonObject slot = element.getAsJsonObject();
            long start = millis(day, StubStore.str(slot, "start"));
            long end = millis(day, StubStore.str(slot, "end"));
            JsonObject program = new JsonObject();
            program.addProperty("id", channelId + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + index++);
            program.addProperty("channelId", channelId);
            program.addProperty("title", StubStore.str(slot, "title"));
            program.addProperty("startTime", start);
            program.addProperty("endTime", end);
            program.addProperty("shield", false);
            program.addProperty("playUrl", StubStore.str(channel, "url"));
            if (records && end <= now) {
                program.addProperty("playBackUrl", StubStore.str(channel, "recordUrl"));
            }
            program.addProperty("coverImg", StubStore.str(channel, "coverImg"));
            program.addProperty("isBroadcastImg", StubStore.integer(channel, "isBroadcastImg"));
            program.addProperty("createtime", day.format(DAY) + " " + StubStore.str(slot, "start") + ":00");
            list.add(program);
        }
        return list;
    }

    /**
     * "HH:mm" of the day in the server's time zone; "24:00" is the next midnight.
     */
    private static long millis(LocalDate day, String hourMinute) {
        LocalDateTime time = "24:00".equals(hourMinute) ? day.plusDays(1).atStartOfDay()
                : day.atTime(LocalTime.parse(hourMinute));
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Programmes of a type (0: all) and channel (null: all) whose name or summary holds the
     * keyword (null: all); on air when their channel's current programme has their name.
     */
    private List<JsonObject> programsOf(int type, String channelId, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject program : programs) {
            if ((type == 0 || type == StubStore.integer(program, "type"))
                    && (channelId == null || channelId.equals(StubStore.str(program, "channelId")))
                    && (keyword == null || StubStore.str(program, "programName").contains(keyword)
                    || StubStore.str(program, "summary").contains(keyword))) {
                JsonObject view = program.deepCopy();
                JsonObject channel = channelView(find(channels, StubStore.str(program, "channelId")));
                view.addProperty("isLiving", StubStore.str(program, "programName").equals(StubStore.str(channel, "liveProgramName")) ? 1 : 0);
                list.add(view);
            }
        }
        return list;
    }

    private JsonObject programPage(Request r, List<JsonObject> list) {
        return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
    }

    /**
     * Chat messages of the channel (and programme, when given) audited after from and up to to,
     * newest first, with their author's name and picture.
     */
    private List<JsonObject> chat(String channelId, String programId, long from, long to) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (messages) {
            for (JsonObject message : messages) {
                long audited = LocalDateTime.parse(StubStore.str(message, "auditTime"), TIME)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                if (StubStore.str(message, "channelId").equals(channelId)
                        && (programId == null || programId.equals(StubStore.str(message, "programId")))
                        && audited > from && audited <= to) {
                    list.add(withUser(message, "userHeadImg"));
                }
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> StubStore.str(m, "auditTime")).reversed());
        return list;
    }

    private JsonObject withUser(JsonObject entry, String pictureField) {
        JsonObject view = entry.deepCopy();
        JsonObject user = store.user(StubStore.str(entry, "userId"));
        if (user != null) {
            view.addProperty("userName", StubStore.str(user, "username"));
            view.addProperty(pictureField, StubStore.str(user, "headimg"));
        }
        return view;
    }

    private Reply deleteOwn(Request r, List<JsonObject> entries) {
        String userId = viewer(r);
        if (userId == null) {
            return MemberApi.unauthorized(r);
        }
        synchronized (entries) {
            JsonObject entry = find(entries, r.param("id"));
            if (entry == null) {
                return Reply.json(StubStore.status(404, "评论不存在"));
            }
            if (!userId.equals(StubStore.str(entry, "userId"))) {
                return Reply.json(StubStore.status(403, "只能删除自己的评论"));
            }
            entries.remove(entry);
        }
        return Reply.json(StubStore.ok());
    }

    private String codeToColumnId(String code) {
        for (JsonElement element : data.getAsJsonArray("columns")) {
            if (StubStore.str(element.getAsJsonObject(), "code").equals(code)) {
                return StubStore.str(element.getAsJsonObject(), "id");
            }
        }
        return null;
    }

    private Reply sharePage(String kind, String id) {
        String title = null;
        String media = null;
        if ("channel".equals(kind)) {
            JsonObject channel = find(channels, id);
            title = StubStore.str(channel, "channelName");
            media = StubStore.str(channel, "url");
        } else if ("program".equals(kind)) {
            title = StubStore.str(find(programs, id), "programName");
        } else if ("vod".equals(kind)) {
            JsonObject vod = find(vods, id);
            title = StubStore.str(vod, "title");
            media = StubStore.str(vod, "playUrl");
        } else {
            JsonObject entry = find(list("activity".equals(kind) ? "activities" : "columnLives"), id);
            title = StubStore.str(entry, "activity".equals(kind) ? "activityName" : "title");
            media = StubStore.str(entry, "hlsUrl");
        }
        if (title == null) {
            return null;
        }
        String escaped = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return Reply.html("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escaped
                + "</title></head><body><h1>" + escaped + "</h1>"
                + (media == null ? "" : "<video controls width=\"100%\" src=\"" + media + "\"></video>") + "</body></html>");
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        addAll(list, name);
        return list;
    }

    /**
     * One page of entries: status, "list", pageNum and pages.
     */
    private static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonObject answer = StubStore.ok();
        JsonArray list = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (int i = (int) Math.min(from, items.size()); i < items.size() && i < from + pageSize; i++) {
            list.add(items.get(i));
        }
        answer.add("list", list);
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pages", (int) Math.ceil(items.size() / (double) pageSize));
        return answer;
    }

    private static JsonObject with(JsonObject answer, String name, JsonElement value) {
        answer.add(name, value);
        return answer;
    }

    private static JsonObject find(List<JsonObject> entries, String id) {
        if (id == null) {
            return null;
        }
        synchronized (entries) {
            for (JsonObject entry : entries) {
                if (id.equals(StubStore.str(entry, "id")) || id.equals(StubStore.str(entry, "activityId"))) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * The signed-in user the request names ("userId" with the session's "us"), or null.
     */
    private String viewer(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), first(r.param("userId"), r.param("memberId")));
        return session == null ? null : session.userId;
    }

    private static String first(String... values) {
        return ContentApi.first(values);
    }

    /**
     * The smallest MP4 a player opens: an "ftyp" box and an empty "mdat" box (no track to
     * decode; the stand-in players render nothing anyway).
     */
    private static final byte[] MP4 = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'm', 'd', 'a', 't'};
}
