// Stand-in for the app's servers (see StubServer): the institutions of the content API (contentapi/api/main):
// institution groups by type and page, the organs of a group by page, and an organ's page (html/organ/DATE/ID.html),
// from data/institutions.json.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class InstitutionApi {
    private static final String MAIN = "contentapi/api/main/";

    private final StubServer server;
    private final JsonObject data;

    InstitutionApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        File file = new File(StubServer.dataDir(), "institutions.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        // the groups of one type (all when the type is 0 or missing), optionally by name
        server.on(MAIN + "getInstitutions", r -> {
            int type = r.intParam("type", 0);
            String name = r.param("name");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("institutions")) {
                JsonObject group = element.getAsJsonObject();
                if ((type == 0 || type == StubStore.integer(group, "type"))
                        && (name == null || String.valueOf(StubStore.str(group, "name")).contains(name))) {
                    JsonObject view = new JsonObject();
                    view.addProperty("id", StubStore.str(group, "id"));
                    view.addProperty("name", StubStore.str(group, "name"));
                    groups.add(view);
                }
            }
            return Reply.json(page(groups, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        server.on(MAIN + "getOrgans", r -> {
            JsonObject group = group(r.param("labelId"));
            if (group == null) {
                return Reply.json(StubStore.status(404, "机构分类不存在"));
            }
            List<JsonObject> organs = new ArrayList<>();
            for (JsonElement organ : group.getAsJsonArray("organs")) {
                organs.add(organ.getAsJsonObject());
            }
            return Reply.json(page(organs, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        server.onPattern("html/organ/[0-9/]+/([^/]+)\\.html", r -> {
            JsonObject organ = organ(r.group(1));
            return organ == null ? null : Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + StubStore.str(organ, "name") + "</title></head><body><h1>" + StubStore.str(organ, "name")
                    + "</h1><p>" + StubStore.str(organ, "description") + "</p></body></html>");
        });
    }

    /**
     * {"status": 200, "data": {"list": [...], "total": n}}: the list answer the institution screen
     * reads.
     */
    private static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < items.size() && i < pageNum * pageSize; i++) {
            list.add(items.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("total", items.size());
        page.add("list", list);
        JsonObject answer = StubStore.ok();
        answer.add("data", page);
        return answer;
    }

    private JsonObject group(String id) {
        for (JsonElement element : data.getAsJsonArray("institutions")) {
            if (id != null && id.equals(StubStore.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject organ(String id) {
        for (JsonElement group : data.getAsJsonArray("institutions")) {
            for (JsonElement organ : group.getAsJsonObject().getAsJsonArray("organs")) {
                if (id.equals(StubStore.str(organ.getAsJsonObject(), "id"))) {
                    return organ.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
