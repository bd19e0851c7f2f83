// Stand-in for the app's servers (see StubServer): points and exams. Points are earned by the daily tasks of
// data/integral.json (each with its points and a daily limit; the app reads them as json/integral/rule.json),
// answering exams earns their points; the exams, their
// questions and the special topics come from data/exams.json, and each exam is answered on a page of this server.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class IntegralApi {
    private static final String MAIN = "contentapi/api/main/";
    private static final String CONTENT = "contentapi/api/content/";
    /**
     * The salt public-cloud requests are signed with (the app's PublicCloudBaseParam).
     */
    private static final String SIGNATURE_SALT = "YOUR_SIGNATURE_SALT";

    private final StubServer server;
    private final StubStore store;
    private final JsonObject integral;
    private final JsonObject exams;
    /**
     * Points earned: user id, task code, task name, points, time.
     */
    private final List<JsonObject> records = new ArrayList<>();
    /**
     * Exams answered: user id, exam id, title, points scored, time.
     */
    private final List<JsonObject> answers = new ArrayList<>();
    /**
     * Exam page tickets: the user each was given to.
     */
    private final Map<String, String> tickets = new HashMap<>();

    IntegralApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        this.store = store;
        integral = UserCentreApi.data("integral.json").getAsJsonObject();
        exams = UserCentreApi.data("exams.json").getAsJsonObject();
    }

    void register() {
        for (String name : new String[]{"requestAddIntegral", "requestAddIntegralRx"}) {
            server.on(CONTENT + name, r -> {
                StubStore.Session session = UserCentreApi.session(store, r);
                if (session == null) {
                    return MemberApi.unauthorized(r);
                }
                JsonObject rule = rule(r.param("code"));
                if (rule == null) {
                    return Reply.json(StubStore.status(404, "没有这项积分任务"));
                }
                int earned = award(session.userId, rule);
                JsonObject answer = StubStore.status(200, earned > 0 ? "积分+" + earned : "今日该任务积分已达上限");
                answer.addProperty("code", StubStore.str(rule, "code"));
                answer.addProperty("integral", earned);
                answer.addProperty("time", StubStore.now());
                // 1: the task can still earn points today
                answer.addProperty("power", doneToday(session.userId, StubStore.str(rule, "code")) < StubStore.integer(rule, "totalCount") ? 1 : 0);
                return Reply.json(answer);
            });
        }
        server.on(MAIN + "getPersonalIntegral", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            int total = total(session.userId);
            JsonObject grade = null;
            for (JsonElement element : integral.getAsJsonArray("grades")) {
                if (total >= StubStore.integer(element.getAsJsonObject(), "min")) {
                    grade = element.getAsJsonObject();
                }
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("availableIntegral", total);
            answer.addProperty("grade", StubStore.str(grade, "grade"));
            answer.addProperty("gradeName", StubStore.str(grade, "gradeName"));
            return Reply.json(answer);
        });
        server.on(MAIN + "requestIntegral", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (JsonObject record : records) {
                    if (session.userId.equals(StubStore.str(record, "userId"))) {
                        JsonObject view = new JsonObject();
                        view.addProperty("ruleName", StubStore.str(record, "ruleName"));
                        view.addProperty("integral", "+" + StubStore.integer(record, "integral"));
                        view.addProperty("createTime", StubStore.str(record, "createTime"));
                        list.add(view);
                    }
                }
            }
            Collections.reverse(list);
            return Reply.json(UserCentreApi.page(list, r));
        });
        server.on(MAIN + "requestIntegralDaysTask", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : integral.getAsJsonArray("rules")) {
                JsonObject rule = element.getAsJsonObject();
                JsonObject task = new JsonObject();
                task.addProperty("name", StubStore.str(rule, "name"));
                task.addProperty("integral", StubStore.integer(rule, "integral"));
                task.addProperty("finishCount", doneToday(session.userId, StubStore.str(rule, "code")));
                task.addProperty("totalCount", StubStore.integer(rule, "totalCount"));
                list.add(task);
            }
            JsonObject answer = StubStore.ok();
            answer.add("list", list);
            return Reply.json(answer);
        });
        // the task rules the app reads from its static host: each task of the data, switched on
        server.on("json/integral/rule.json", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : integral.getAsJsonArray("rules")) {
                JsonObject task = new JsonObject();
                task.addProperty("code", StubStore.str(element.getAsJsonObject(), "code"));
                task.addProperty("integral", StubStore.integer(element.getAsJsonObject(), "integral"));
                task.addProperty("limitValue", StubStore.integer(element.getAsJsonObject(), "limitValue"));
                task.addProperty("power", 1);
                list.add(task);
            }
            JsonObject answer = StubStore.ok();
            answer.add("list", list);
            return Reply.json(answer);
        });
        server.on(MAIN + "getIntegralRule", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("ruleDescribe", StubStore.str(integral, "ruleDescribe"));
            return Reply.json(answer);
        });

        // Exams: the app asks the root of its exam hosts with public-cloud requests (signed, the
        // user named as "thirdId"). With "type" 1 to 3 it wants that kind of exam, with type 0 the
        // user's scores; without a type (and without a user) it wants the special topics and the
        // exams' overall figures: points scored and answers handed in (the two requests carry the
        // same fields, so one answer holds both).
        server.on("", r -> {
            if ("GET".equals(r.method) && r.params.isEmpty()) {
                return null;
            }
            StubStore.Session session = UserCentreApi.session(store, r);
            String userId = session != null ? session.userId : cloudUserId(r);
            String type = r.param("type");
            if (type == null) {
                JsonObject answer = StubStore.ok();
                answer.add("list", specials());
                JsonObject data = new JsonObject();
                int totalIntegral = 0;
                int count = 0;
                synchronized (this) {
                    for (JsonObject answered : answers) {
                        totalIntegral += StubStore.integer(answered, "integral");
                        count++;
                    }
                }
                data.addProperty("totalIntegral", totalIntegral);
                data.addProperty("sampleCount", count);
                answer.add("data", data);
                return Reply.json(answer);
            }
            List<JsonObject> list = new ArrayList<>();
            if ("0".equals(type)) {
                if (userId == null) {
                    return MemberApi.unauthorized(r);
                }
                synchronized (this) {
                    for (JsonObject answered : answers) {
                        if (answered.get("userId").getAsString().equals(userId)) {
                            JsonObject score = new JsonObject();
                            score.addProperty("examTitle", StubStore.str(answered, "examTitle"));
                            score.addProperty("integral", StubStore.integer(answered, "integral"));
                            score.addProperty("endTime", StubStore.str(answered, "createTime"));
                            list.add(score);
                        }
                    }
                }
                Collections.reverse(list);
            } else {
                for (JsonElement element : exams.getAsJsonArray("exams")) {
                    JsonObject exam = element.getAsJsonObject();
                    if (type.equals(StubStore.str(exam, "type"))) {
                        list.add(examView(exam, userId));
                    }
                }
            }
            return Reply.json(UserCentreApi.page(list, r));
        });
        server.onPattern("h5/exam/([0-9]+)\\.html", r -> {
            JsonObject exam = exam(r.group(1));
            if (exam == null) {
                return null;
            }
            StringBuilder body = new StringBuilder("<h1>" + UserCentreApi.escape(StubStore.str(exam, "examTitle")) + "</h1>");
            body.append("<form method=\"post\" action=\"{base}h5/exam/").append(r.group(1)).append("/submit\">");
            body.append("<input type=\"hidden\" name=\"ticket\" value=\"").append(UserCentreApi.escape(r.param("ticket"))).append("\">");
            JsonArray questions = exam.getAsJsonArray("questions");
            for (int i = 0; i < questions.size(); i++) {
                JsonObject question = questions.get(i).getAsJsonObject();
                body.append("<p>").append(i + 1).append(". ").append(UserCentreApi.escape(StubStore.str(question, "question"))).append("</p>");
                JsonArray options = question.getAsJsonArray("options");
                for (int j = 0; j < options.size(); j++) {
                    body.append("<label><input type=\"radio\" name=\"q").append(i).append("\" value=\"").append(j).append("\">")
                            .append(UserCentreApi.escape(options.get(j).getAsString())).append("</label><br>");
                }
            }
            body.append("<button type=\"submit\">交卷</button></form>");
            return Reply.html(UserCentreApi.htmlPage(StubStore.str(exam, "examTitle"), body.toString()));
        });
        // handing in: the share of right answers of the exam's points, kept as a score and as points
        server.onPattern("h5/exam/([0-9]+)/submit", r -> {
            JsonObject exam = exam(r.group(1));
            if (exam == null) {
                return null;
            }
            String userId;
            synchronized (this) {
                userId = r.param("ticket") == null ? null : tickets.get(r.param("ticket"));
            }
            if (userId == null) {
                return Reply.html(UserCentreApi.htmlPage("答题", "<h1>请先登录后再答题</h1>"));
            }
            JsonArray questions = exam.getAsJsonArray("questions");
            int right = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (String.valueOf(StubStore.integer(questions.get(i).getAsJsonObject(), "answer")).equals(r.param("q" + i))) {
                    right++;
                }
            }
            int score = StubStore.integer(exam, "integral") * right / questions.size();
            JsonObject answered = new JsonObject();
            answered.addProperty("userId", userId);
            answered.addProperty("examId", r.group(1));
            answered.addProperty("examTitle", StubStore.str(exam, "examTitle"));
            answered.addProperty("integral", score);
            answered.addProperty("createTime", StubStore.now());
            synchronized (this) {
                answers.add(answered);
            }
            JsonObject rule = rule("exam");
            if (rule != null && score > 0) {
                award(userId, rule);
            }
            return Reply.html(UserCentreApi.htmlPage("答题结果", "<h1>答对" + right + "题，共" + questions.size() + "题</h1><p>得分：" + score + "</p>"));
        });
        server.onPattern("h5/exam/special/([0-9]+)\\.html", r -> {
            JsonArray specials = exams.getAsJsonArray("specials");
            int index = Integer.parseInt(r.group(1));
            if (index >= specials.size()) {
                return null;
            }
            JsonObject special = specials.get(index).getAsJsonObject();
            StringBuilder body = new StringBuilder("<h1>" + UserCentreApi.escape(StubStore.str(special, "title")) + "</h1><ul>");
            for (JsonElement id : special.getAsJsonArray("exams")) {
                JsonObject exam = exam(id.getAsString());
                body.append("<li><a href=\"{base}h5/exam/").append(id.getAsString()).append(".html\">")
                        .append(UserCentreApi.escape(StubStore.str(exam, "examTitle"))).append("</a></li>");
            }
            return Reply.html(UserCentreApi.htmlPage(StubStore.str(special, "title"), body + "</ul>"));
        });
    }

    /**
     * Points of a task (data/integral.json's rule with that code), or 0.
     */
    static int ruleIntegral(String code) throws IOException {
        for (JsonElement element : UserCentreApi.data("integral.json").getAsJsonObject().getAsJsonArray("rules")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return StubStore.integer(element.getAsJsonObject(), "integral");
            }
        }
        return 0;
    }

    private JsonObject rule(String code) {
        for (JsonElement element : integral.getAsJsonArray("rules")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Gives the user the task's points unless today's limit is reached; returns the points given.
     */
    private synchronized int award(String userId, JsonObject rule) {
        String code = StubStore.str(rule, "code");
        if (doneToday(userId, code) >= StubStore.integer(rule, "totalCount")) {
            return 0;
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("code", code);
        record.addProperty("ruleName", StubStore.str(rule, "name"));
        record.addProperty("integral", StubStore.integer(rule, "integral"));
        record.addProperty("createTime", StubStore.now());
        records.add(record);
        return StubStore.integer(rule, "integral");
    }

    private synchronized int doneToday(String userId, String code) {
        String today = StubStore.now().substring(0, 10);
        int count = 0;
        for (JsonObject record : records) {
            if (userId.equals(StubStore.str(record, "userId")) && code.equals(StubStore.str(record, "code"))
                    && StubStore.str(record, "createTime").startsWith(today)) {
                count++;
            }
        }
        return count;
    }

    private synchronized int total(String userId) {
        int total = 0;
        for (JsonObject record : records) {
            if (userId.equals(StubStore.str(record, "userId"))) {
                total += StubStore.integer(record, "integral");
            }
        }
        return total;
    }

    private JsonObject exam(String id) {
        for (JsonElement element : exams.getAsJsonArray("exams")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An exam as the lists show it: without its questions, with the page that answers it (with a
     * ticket naming the user the list was for) and whether that user answered it.
     */
    private JsonObject examView(JsonObject exam, String userId) {
        JsonObject view = exam.deepCopy();
        view.remove("questions");
        String id = StubStore.str(exam, "id");
        String url = "{base}h5/exam/" + id + ".html" + (userId == null ? "" : "?ticket=" + ticket(userId));
        view.addProperty("ryredirect", url);
        view.addProperty("sampleUrl", url);
        boolean answered = false;
        synchronized (this) {
            for (JsonObject item : answers) {
                answered |= userId != null && userId.equals(StubStore.str(item, "userId")) && id.equals(StubStore.str(item, "examId"));
            }
        }
        view.addProperty("isAnswer", answered ? 1 : 0);
        return view;
    }

    private synchronized String ticket(String userId) {
        for (Map.Entry<String, String> entry : tickets.entrySet()) {
            if (entry.getValue().equals(userId)) {
                return entry.getKey();
            }
        }
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, userId);
        return ticket;
    }

    /**
     * The user a public-cloud request names ("thirdId", else "userId") when its signature holds:
     * the MD5 of the request's other values and the salt, sorted and joined.
     */
    private static String cloudUserId(Request r) {
        String signature = r.param("signature");
        if (signature == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, String> entry : r.params.entrySet()) {
            if (!"signature".equals(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                values.add(entry.getValue());
            }
        }
        values.add(SIGNATURE_SALT);
        Collections.sort(values);
        return signature.equalsIgnoreCase(StubStore.md5(String.join("", values)))
                ? ContentApi.first(r.param("thirdId"), r.param("userId")) : null;
    }

    private JsonArray specials() {
        JsonArray list = new JsonArray();
        JsonArray specials = exams.getAsJsonArray("specials");
        for (int i = 0; i < specials.size(); i++) {
            JsonObject special = specials.get(i).getAsJsonObject().deepCopy();
            special.remove("exams");
            special.addProperty("url", "{base}h5/exam/special/" + i + ".html");
            list.add(special);
        }
        return list;
    }
}
