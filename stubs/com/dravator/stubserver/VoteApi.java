// Stand-in for the app's servers (see StubServer): votes, surveys and entries (a vote among shortlisted units). Their
// details answer on the activity host's root (voteId / surveyId / entryId), their time stamps on the content API, and
// their choice forms are pages of this server (h5/vote/ID.html, h5/survey/ID.html, h5/entry/ID.html) that post the
// choice back here; the counts are kept in memory.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class VoteApi {
    private static final String CONTENT = "contentapi/api/content/";

    private final StubServer server;
    private final StubStore store;
    /**
     * data/votes.json: per vote or survey id, its options (a vote) or questions (a survey).
     */
    private final JsonObject votes;
    /**
     * Choices made while the server runs: "id/question/option" to count.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    VoteApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        File file = new File(StubServer.dataDir(), "votes.json");
        votes = com.google.gson.JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        // The detail requests name the activity host with no path; its read counts are posted there too.
        server.on("", r -> {
            for (String type : new String[]{"vote", "survey", "entry"}) {
                if (r.param(type + "Id") != null) {
                    return detail(r.param(type + "Id"), type);
                }
            }
            String id = r.param("id");
            if ("POST".equals(r.method) && id != null && votes.has(id)) {
                store.addRead(id);
                return Reply.json(StubStore.ok());
            }
            return null;
        });
        for (String name : new String[]{"requestVoteTimeStamp", "requestSurveyTimeStamp", "requestEntryTimeStamp"}) {
            server.on(CONTENT + name, r -> {
                JsonObject answer = StubStore.ok();
                answer.addProperty("timeStamp", System.currentTimeMillis());
                return Reply.json(answer);
            });
        }
        server.onPattern("h5/(vote|survey|entry)/([^/]+)\\.html", r -> {
            JsonObject entry = entry(r.group(2), r.group(1));
            return entry == null ? null : Reply.html(form(r.group(2), entry, null));
        });
        server.onPattern("h5/(vote|survey|entry)/([^/]+)/submit", r -> {
            JsonObject entry = entry(r.group(2), r.group(1));
            return entry == null ? null : submit(r, r.group(2), entry);
        });
    }

    private JsonObject entry(String id, String type) {
        JsonElement entry = id == null ? null : votes.get(id);
        return entry != null && type.equals(StubStore.str(entry.getAsJsonObject(), "type")) ? entry.getAsJsonObject() : null;
    }

    private Reply detail(String id, String type) {
        JsonObject item = store.newsItem(id);
        if (item == null || entry(id, type) == null) {
            return Reply.json(404, StubStore.status(404, "数据已下线或已删除"));
        }
        JsonObject answer = StubStore.ok();
        answer.addProperty("id", id);
        answer.addProperty("title", StubStore.str(item, "title"));
        answer.addProperty("introduceTxt", StubStore.str(item, "description"));
        answer.addProperty("publishTime", StubStore.str(item, "publishTime"));
        answer.addProperty("mListpattern", StubStore.integer(item, "mListpattern"));
        answer.addProperty("mSharePic_s", StubStore.str(item, "mCoverImg_s"));
        answer.addProperty("mCoverImg_s", StubStore.str(item, "mCoverImg_s"));
        answer.addProperty("isShare", 1);
        answer.addProperty("url", "{base}h5/" + type + "/" + id + ".html");
        return Reply.json(answer);
    }

    /**
     * Takes one choice per question (a vote has one question, "q"); a question left without a
     * choice refuses the whole form and counts nothing.
     */
    private synchronized Reply submit(Request r, String id, JsonObject entry) {
        if (!"POST".equals(r.method)) {
            return Reply.html(form(id, entry, null));
        }
        Map<String, String> chosen = new HashMap<>();
        for (JsonElement question : questions(entry)) {
            String questionId = StubStore.str(question.getAsJsonObject(), "id");
            String option = r.param(questionId);
            if (option == null || !hasOption(question.getAsJsonObject(), option)) {
                return Reply.html(form(id, entry, "survey".equals(StubStore.str(entry, "type")) ? "请完成所有题目" : "请选择投票选项"));
            }
            chosen.put(questionId, option);
        }
        for (Map.Entry<String, String> choice : chosen.entrySet()) {
            counts.merge(id + "/" + choice.getKey() + "/" + choice.getValue(), 1, Integer::sum);
        }
        return Reply.html(result(id, entry));
    }

    private static Iterable<JsonElement> questions(JsonObject entry) {
        return entry.getAsJsonArray("questions");
    }

    private static boolean hasOption(JsonObject question, String option) {
        for (JsonElement element : question.getAsJsonArray("options")) {
            if (option.equals(StubStore.str(element.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private int count(String id, String questionId, JsonObject option) {
        return StubStore.integer(option, "count") + counts.getOrDefault(id + "/" + questionId + "/" + StubStore.str(option, "id"), 0);
    }

    private String form(String id, JsonObject entry, String error) {
        JsonObject item = store.newsItem(id);
        StringBuilder body = new StringBuilder();
        body.append("<h1>").append(escape(StubStore.str(item, "title"))).append("</h1>");
        body.append("<p>").append(escape(StubStore.str(item, "description"))).append("</p>");
        if (error != null) {
            body.append("<p class=\"error\">").append(escape(error)).append("</p>");
        }
        body.append("<form method=\"post\" action=\"{base}h5/").append(StubStore.str(entry, "type")).append('/')
                .append(escape(id)).append("/submit\">");
        for (JsonElement element : questions(entry)) {
            JsonObject question = element.getAsJsonObject();
            String questionId = StubStore.str(question, "id");
            body.append("<fieldset><legend>").append(escape(StubStore.str(question, "title"))).append("</legend>");
            for (JsonElement optionElement : question.getAsJsonArray("options")) {
                JsonObject option = optionElement.getAsJsonObject();
                body.append("<label><input type=\"radio\" name=\"").append(escape(questionId)).append("\" value=\"")
                        .append(escape(StubStore.str(option, "id"))).append("\">")
                        .append(escape(StubStore.str(option, "name"))).append("</label><br>");
            }
            body.append("</fieldset>");
        }
        body.append("<button type=\"submit\">").append("survey".equals(StubStore.str(entry, "type")) ? "提交" : "投票")
                .append("</button></form>");
        return html(StubStore.str(item, "title"), body.toString());
    }

    private String result(String id, JsonObject entry) {
        JsonObject item = store.newsItem(id);
        StringBuilder body = new StringBuilder();
        body.append("<h1>").append(escape(StubStore.str(item, "title"))).append("</h1><p>")
                .append("survey".equals(StubStore.str(entry, "type")) ? "提交成功" : "投票成功").append("</p>");
        for (JsonElement element : questions(entry)) {
            JsonObject question = element.getAsJsonObject();
            body.append("<h2>").append(escape(StubStore.str(question, "title"))).append("</h2><ul>");
            for (JsonElement optionElement : question.getAsJsonArray("options")) {
                JsonObject option = optionElement.getAsJsonObject();
                body.append("<li>").append(escape(StubStore.str(option, "name"))).append("：")
                        .append(count(id, StubStore.str(question, "id"), option)).append("票</li>");
            }
            body.append("</ul>");
        }
        return html(StubStore.str(item, "title"), body.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
