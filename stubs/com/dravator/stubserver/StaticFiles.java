// Stand-in for the app's servers (see StubServer): the files the data names on this server: pictures
// (files/NAME.png, drawn here), the update package (files/NAME.apk, a placeholder), article and service pages (h5/news/ID.html, h5/service/ID.html), agreements (h5/page/NAME.html, agreement/N) and the pages at the code's fixed hosts' paths.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class StaticFiles {
    /** A zip archive with no entries: its end record alone. */
    private static final byte[] EMPTY_ZIP = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final Pattern SIZE = Pattern.compile(".*-(\\d{1,4})x(\\d{1,4})$");

    private final StubServer server;
    private final StubStore store;

    StaticFiles(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.onPattern("files/([A-Za-z0-9_.-]+)\\.png", r -> Reply.bytes("image/png", picture(r.group(1))));
        // the update package version.json names (downUrl): a placeholder, an empty zip
        server.onPattern("files/[A-Za-z0-9_.-]+\\.apk", r -> ("{base}" + r.path).equals(StubStore.str(store.version, "downUrl"))
                ? Reply.bytes("application/vnd.android.package-archive", EMPTY_ZIP) : null);
        server.onPattern("h5/news/([^/]+)\\.html", r -> {
            JsonObject item = store.newsItem(r.group(1));
            return item == null ? null : Reply.html(article(item));
        });
        server.onPattern("h5/service/([^/]+)\\.html", r -> {
            JsonObject item = store.newsItem(r.group(1));
            return item == null ? null : Reply.html(html(StubStore.str(item, "title"),
                    "<h1>" + escape(StubStore.str(item, "title")) + "</h1><p>" + escape(StubStore.str(item, "description"))
                            + "</p><p class=\"meta\">" + escape(StubStore.str(item, "sourceName")) + "</p>"));
        });
        server.onPattern("h5/page/([A-Za-z0-9_-]+)\\.html", r -> page(r.group(1)));
        server.onPattern("agreement/(\\d+)", r -> page("agreement" + r.group(1)));
        // the pages the code opens at its own fixed hosts (moved here by the base-URL setting), by path
        server.onPattern("(?:html|statics)/.+|index\\.html", r -> page(r.path));
    }

    private Reply page(String name) {
        JsonObject page = store.pages.getAsJsonObject(name);
        if (page == null) {
            return null;
        }
        return Reply.html(html(StubStore.str(page, "title"), StubStore.str(page, "html")));
    }

    private String article(JsonObject item) {
        StringBuilder body = new StringBuilder();
        body.append("<h1>").append(escape(StubStore.str(item, "title"))).append("</h1>");
        body.append("<p class=\"meta\">").append(escape(StubStore.str(item, "sourceName")))
                .append(" ").append(escape(StubStore.str(item, "publishTime"))).append("</p>");
        String txt = StubStore.str(item, "txt");
        body.append(txt == null ? "<p>" + escape(StubStore.str(item, "description")) + "</p>" : txt);
        return html(StubStore.str(item, "title"), body.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + (body == null ? "" : body) + "</body></html>";
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A plain PNG of one colour taken from the name; "name-WxH" gives its size, otherwise 320x180.
     */
    static byte[] picture(String name) throws IOException {
        int width = 320;
        int height = 180;
        Matcher matcher = SIZE.matcher(name);
        if (matcher.matches()) {
            width = Math.max(1, Integer.parseInt(matcher.group(1)));
            height = Math.max(1, Integer.parseInt(matcher.group(2)));
        }
        int hash = name.hashCode();
        byte red = (byte) (0x40 + ((hash >> 16) & 0x7f));
        byte green = (byte) (0x40 + ((hash >> 8) & 0x7f));
        byte blue = (byte) (0x40 + (hash & 0x7f));
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = red;
                raw[i++] = green;
                raw[i++] = blue;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
