// Stand-in for the app's servers (see StubServer): the e-paper API (paperapi/api/paper/...): the issues of the
// papers in data/paper.json (latest, recent, by id or paper and day) with their pages and articles, and the pages
// the reader shows (paperapi/h5/period/ID.html: an issue's pages; paperapi/h5/article/ID.html: one article).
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
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class PaperApi {
    private static final String PAPER = "paperapi/api/paper/";

    private final StubServer server;
    /**
     * Every issue, newest first.
     */
    private final List<JsonObject> periods = new ArrayList<>();

    PaperApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        File file = new File(StubServer.dataDir(), "paper.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("periods")) {
            periods.add(element.getAsJsonObject());
        }
        periods.sort(Comparator.comparing((JsonObject p) -> StubStore.str(p, "periodTime")).reversed());
    }

    void register() {
        // the latest issue of each paper (or of the paper the code names)
        for (String name : new String[]{"requestPaperLastPeriod", "requestObPaperLastPeriod"}) {
            server.on(PAPER + name, r -> {
                Set<String> seen = new LinkedHashSet<>();
                JsonArray list = new JsonArray();
                for (JsonObject period : periods) {
                    String code = StubStore.str(period, "code");
                    if ((r.param("code") == null || r.param("code").equals(code)) && seen.add(code)) {
                        list.add(periodView(period));
                    }
                }
                return Reply.json(with(list));
            });
        }
        server.on(PAPER + "requestPaperRecentPeriod", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject period : periods) {
                if (r.param("code") == null || r.param("code").equals(StubStore.str(period, "code"))) {
                    list.add(periodView(period));
                }
            }
            return Reply.json(with(list));
        });
        // the pages of an issue, by id or by paper and day
        for (String name : new String[]{"requestPaperPeriod", "requestObPaperPeriod2"}) {
            server.on(PAPER + name, r -> {
                JsonObject period = period(r);
                if (period == null) {
                    return Reply.json(StubStore.status(404, "该期报纸不存在"));
                }
                JsonObject answer = periodView(period);
                JsonArray editions = new JsonArray();
                for (JsonElement element : period.getAsJsonArray("editions")) {
                    JsonObject edition = element.getAsJsonObject().deepCopy();
                    for (JsonElement article : edition.getAsJsonArray("articleList")) {
                        article.getAsJsonObject().remove("txt");
                        article.getAsJsonObject().addProperty("url", "{base}paperapi/h5/article/"
                                + StubStore.str(article.getAsJsonObject(), "id") + ".html");
                    }
                    editions.add(edition);
                }
                answer.add("editionList", editions);
                answer.addProperty("status", 200);
                answer.addProperty("msg", "成功");
                return Reply.json(answer);
            });
        }
        server.on(PAPER + "requestPaperArticleInfo", r -> {
            JsonObject article = article(r.param("id"));
            if (article == null) {
                return Reply.json(StubStore.status(404, "文章不存在"));
            }
            JsonObject answer = article.deepCopy();
            answer.addProperty("status", 200);
            answer.addProperty("msg", "成功");
            return Reply.json(answer);
        });

        server.onPattern("paperapi/h5/period/([0-9]+)\\.html", r -> {
            JsonObject period = byId(r.group(1));
            if (period == null) {
                return null;
            }
            StringBuilder body = new StringBuilder("<h1>" + escape(StubStore.str(period, "name")) + " "
                    + escape(StubStore.str(period, "periodTime")) + "</h1>");
            for (JsonElement element : period.getAsJsonArray("editions")) {
                JsonObject edition = element.getAsJsonObject();
                body.append("<h2>").append(escape(StubStore.str(edition, "name"))).append("</h2><img width=\"100%\" src=\"")
                        .append(StubStore.str(edition, "pic")).append("\"><ul>");
                for (JsonElement article : edition.getAsJsonArray("articleList")) {
                    body.append("<li><a href=\"{base}paperapi/h5/article/").append(StubStore.str(article.getAsJsonObject(), "id"))
                            .append(".html\">").append(escape(StubStore.str(article.getAsJsonObject(), "title"))).append("</a></li>");
                }
                body.append("</ul>");
            }
            return Reply.html(html(StubStore.str(period, "name"), body.toString()));
        });
        server.onPattern("paperapi/h5/article/([0-9]+)\\.html", r -> {
            JsonObject article = article(r.group(1));
            return article == null ? null : Reply.html(html(StubStore.str(article, "title"), "<h1>"
                    + escape(StubStore.str(article, "title")) + "</h1><p>" + escape(StubStore.str(article, "author"))
                    + "</p>" + StubStore.str(article, "txt")));
        });
    }

    /**
     * An issue as the reader's list shows it: no pages, their and the articles' counts.
     */
    private static JsonObject periodView(JsonObject period) {
        JsonObject view = period.deepCopy();
        JsonArray editions = view.getAsJsonArray("editions");
        view.remove("editions");
        int articles = 0;
        for (JsonElement edition : editions) {
            articles += edition.getAsJsonObject().getAsJsonArray("articleList").size();
        }
        view.addProperty("editionCount", editions.size());
        view.addProperty("articleCount", articles);
        return view;
    }

    private JsonObject period(Request r) {
        if (r.param("id") != null) {
            return byId(r.param("id"));
        }
        for (JsonObject period : periods) {
            if (StubStore.str(period, "code").equals(r.param("code"))
                    && (r.param("date") == null || r.param("date").equals(StubStore.str(period, "periodTime")))) {
                return period;
            }
        }
        return null;
    }

    private JsonObject byId(String id) {
        for (JsonObject period : periods) {
            if (StubStore.str(period, "id").equals(id)) {
                return period;
            }
        }
        return null;
    }

    private JsonObject article(String id) {
        for (JsonObject period : periods) {
            for (JsonElement edition : period.getAsJsonArray("editions")) {
                for (JsonElement article : edition.getAsJsonObject().getAsJsonArray("articleList")) {
                    if (StubStore.str(article.getAsJsonObject(), "id").equals(id)) {
                        return article.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject with(JsonArray list) {
        JsonObject answer = StubStore.ok();
        answer.add("list", list);
        return answer;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
