// Stand-in for the app's servers (see StubServer): the block upload that web pages start through the
// xhAppJSBridge (upload/...): the upload check, the blocks (multipart, reassembled per file md5), the end
// callback that answers the stored file's address, and the stored file itself; the plain one-part upload of
// the smart bridge (upload/uploadFile), stored the same way; files are kept in memory.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class WebBridgeApi {
    private static final String FILES = "upload/files/";

    private final StubServer server;
    /** Blocks received so far, by file md5 and block index. */
    private final Map<String, TreeMap<Integer, byte[]>> blocks = new HashMap<>();
    /** Complete files by md5: their name and bytes. */
    private final Map<String, Object[]> files = new HashMap<>();

    WebBridgeApi(StubServer server, StubStore store) {
        this.server = server;
    }

    void register() {
        server.on("upload/getUploadJobInfo", r -> {
            Map<String, Object> fields = multipart(r);
            Object[] file = file((String) fields.get("md5"));
            JsonObject info = new JsonObject();
            info.addProperty("status", file == null ? "200" : "201");
            info.addProperty("isFinish", file != null);
            if (file != null) {
                info.addProperty("filePath", address((String) fields.get("md5")));
                info.addProperty("originName", (String) file[0]);
            }
            return Reply.json(withObj(info));
        });
        server.on("upload/fileChunkUpload", r -> {
            Map<String, Object> fields = multipart(r);
            String md5 = (String) fields.get("md5");
            String name = (String) fields.get("name");
            byte[] bytes = (byte[]) fields.get("file");
            if (md5 == null || bytes == null) {
                return Reply.json(StubStore.status(400, "缺少文件块"));
            }
            boolean complete = addBlock(md5, name, intOf(fields.get("chunk")), intOf(fields.get("chunks")), bytes);
            JsonObject info = new JsonObject();
            info.addProperty("status", complete ? "201" : "200");
            if (complete) {
                info.addProperty("filePath", address(md5));
                info.addProperty("originName", name);
            }
            return Reply.json(withObj(info));
        });
        server.on("upload/uploadCallback", r -> {
            String md5 = r.param("md5");
            Object[] file = file(md5);
            if (file == null) {
                return Reply.json(StubStore.status(404, "文件不存在"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("md5", md5);
            info.addProperty("filePath", address(md5));
            info.addProperty("originName", (String) file[0]);
            info.addProperty("size", ((byte[]) file[1]).length);
            return Reply.json(withObj(info));
        });
        server.on("upload/uploadFile", r -> {
            if (r.files.isEmpty()) {
                return Reply.json(StubStore.status(400, "请选择文件"));
            }
            Multipart.Part part = r.files.get(0);
            String md5 = StubStore.md5(part.bytes);
            synchronized (this) {
                files.put(md5, new Object[]{part.fileName, part.bytes});
            }
            JsonObject info = new JsonObject();
            info.addProperty("filePath", address(md5));
            info.addProperty("originName", part.fileName);
            return Reply.json(withObj(info));
        });
        server.onPattern(FILES + "([0-9a-fA-F]+)", r -> {
            Object[] file = file(r.group(1));
            return file == null ? null : Reply.bytes("application/octet-stream", (byte[]) file[1]);
        });
    }

    private static String address(String md5) {
        return "{base}" + FILES + md5;
    }

    private static JsonObject withObj(JsonObject obj) {
        JsonObject answer = StubStore.ok();
        answer.add("obj", obj);
        return answer;
    }

    private static int intOf(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(((String) value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private synchronized Object[] file(String md5) {
        return md5 == null ? null : files.get(md5);
    }

    /** Keeps one block; when all chunks of the file are there the file is put together. */
    private synchronized boolean addBlock(String md5, String name, int chunk, int chunks, byte[] bytes) {
        TreeMap<Integer, byte[]> received = blocks.computeIfAbsent(md5, k -> new TreeMap<>());
        received.put(chunk, bytes);
        if (received.size() < Math.max(chunks, 1)) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] block : received.values()) {
            out.write(block, 0, block.length);
        }
        blocks.remove(md5);
        files.put(md5, new Object[]{name, out.toByteArray()});
        return true;
    }

    /**
     * The parts of a multipart/form-data body: text fields as strings, file parts (those with a
     * filename) as bytes.
     */
    private static Map<String, Object> multipart(Request request) {
        Map<String, Object> fields = new HashMap<>();
        String type = request.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (request.body == null || at < 0) {
            fields.putAll(request.params);
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps every byte as one char, so parts can be cut out and turned back into bytes
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            fields.put(name, headerValue(headers, "filename") != null ? bytes : new String(bytes, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }
}
