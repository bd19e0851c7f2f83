// Stand-in for the app's servers (see StubServer): the service API (serviceapi/api/service): the service groups
// and their services from data/services.json, by level (a group's sub-groups) or by group, and the services' pages.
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

final class ServiceApi {
    private static final String SERVICE = "serviceapi/api/service/";

    private final StubServer server;
    private final JsonObject data;

    ServiceApi(StubServer server, StubStore store) throws IOException {
        this.server = server;
        File file = new File(StubServer.dataDir(), "services.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        // the groups under pid (the top groups without one), each with its services
        server.on(SERVICE + "getLevelAndServiceList", r -> {
            String pid = r.param("pid");
            List<JsonObject> groups = groups(pid == null ? "0" : pid);
            if (pid != null && group(pid) == null) {
                return Reply.json(StubStore.status(404, "服务分组不存在"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject group : groups) {
                list.add(groupView(group));
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("level", pid == null ? StubStore.integer(data, "level") : 1);
            answer.add("list", list);
            return Reply.json(answer);
        });
        server.on(SERVICE + "getServiceListByGroupId", r -> {
            JsonObject group = group(r.param("groupId"));
            if (group == null) {
                return Reply.json(StubStore.status(404, "服务分组不存在"));
            }
            JsonObject answer = StubStore.ok();
            answer.add("list", group.getAsJsonArray("services").deepCopy());
            return Reply.json(answer);
        });
        // a service's web page
        server.onPattern("h5/svc/([^/]+)\\.html", r -> {
            JsonObject service = service(r.group(1));
            return service == null ? null : Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + StubStore.str(service, "servicename") + "</title></head><body><h1>" + StubStore.str(service, "servicename")
                    + "</h1><p>" + StubStore.str(service, "description") + "</p></body></html>");
        });
    }

    private List<JsonObject> groups(String pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("groups")) {
            if (pid.equals(StubStore.str(element.getAsJsonObject(), "pid"))) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject group(String id) {
        for (JsonElement element : data.getAsJsonArray("groups")) {
            if (id != null && id.equals(StubStore.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject service(String id) {
        for (JsonElement group : data.getAsJsonArray("groups")) {
            for (JsonElement service : group.getAsJsonObject().getAsJsonArray("services")) {
                if (id.equals(StubStore.str(service.getAsJsonObject(), "id"))) {
                    return service.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A group as the app reads it: its services under "serviceList" (a parent's are those of its
     * sub-groups) and whether it has sub-groups.
     */
    private JsonObject groupView(JsonObject group) {
        JsonObject view = group.deepCopy();
        view.remove("services");
        view.remove("pid");
        List<JsonObject> children = groups(StubStore.str(group, "id"));
        JsonArray services = group.getAsJsonArray("services").deepCopy();
        for (JsonObject child : children) {
            services.addAll(child.getAsJsonArray("services").deepCopy());
        }
        view.addProperty("isHaveChild", children.isEmpty() ? 0 : 1);
        view.add("serviceList", services);
        return view;
    }
}
