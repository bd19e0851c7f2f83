// Stand-in for the app's servers (content, member, city-services and static JSON hosts; not reachable here):
// a small HTTP server on 127.0.0.1 that answers the API paths the app calls from the data files in data/.
package com.dravator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts on a free port of 127.0.0.1 and answers by path only (the host a request was meant for
 * does not matter, so the code's static-JSON hosts and API hosts can all be sent here). Data files
 * are read once at start from the folder named by the system property {@value #DATA_PROPERTY}
 * (default {@value #DEFAULT_DATA_DIR}, relative to the working directory); what the app writes
 * (users, sessions, comments, praise, collections, counts) is kept in memory for the server's life.
 * <p>
 * {@link #startForApp()} starts one server per JVM and points the app's base-URL settings at it.
 */
public final class StubServer {
    public static final String DATA_PROPERTY = "dravator.stubData";
    public static final String DEFAULT_DATA_DIR = "stubs/com/dravator/stubserver/data";
    /**
     * When "true", every request is printed to standard error.
     */
    public static final String LOG_PROPERTY = "dravator.stubLog";

    /**
     * The settings {@link #startForApp()} points at this server: the app's Retrofit clients, the
     * JX-site client, and the city-services API and H5 bases.
     */
    public static final String[] BASE_URL_PROPERTIES = {
            "dravator.baseUrl", "dravator.jxBaseUrl", "dravator.xuanchengBaseApi", "dravator.xuanchengH5"};

    private static StubServer shared;

    private final NanoHTTPD server;
    private final String baseUrl;
    private final boolean log;
    final StubStore store;
    private final CityApi city;
    private final CommunityApi community;
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();
    /**
     * The paths whose service is down: the gateway in front answers them with its error page.
     */
    private final Set<String> down = ConcurrentHashMap.newKeySet();

    /**
     * Answers one request; returns null when the request does not fit (the server then answers 404).
     */
    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private StubServer(File dataDir) throws IOException {
        // NanoHTTPD, not the JDK's server: newer JDKs refuse a request target that starts with "//",
        // which the code's fixed addresses send (host + "//pay/..."), before any handler runs
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return StubServer.this.serve(session);
            }

            @Override
            protected boolean useGzipWhenAccepted(Response response) {
                return false;
            }
        };
        // its listening and request threads are daemons: they do not keep the JVM alive after the run
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getListeningPort() + "/";
        log = Boolean.getBoolean(LOG_PROPERTY);
        store = new StubStore(dataDir, baseUrl);
        new ContentApi(this, store).register();
        new MemberApi(this, store).register();
        city = new CityApi(this, store);
        city.register();
        new StaticFiles(this, store).register();
        new ServiceApi(this, store).register();
        new LeaderApi(this, store).register();
        new InstitutionApi(this, store).register();
        new SearchApi(this, store).register();
        new RecommendApi(this, store).register();
        new AppletApi(this, store).register();
        new SpeechApi(this, store).register();
        new VoteApi(this, store).register();
        new LiveApi(this, store).register();
        new DetailApi(this, store).register();
        new WebBridgeApi(this, store).register();
        new RtfApi(this, store).register();
        new PaperApi(this, store).register();
        new MediaApi(this, store).register();
        community = new CommunityApi(this, store);
        community.register();
        new UserCentreApi(this, store).register();
        new IntegralApi(this, store).register();
        new CertificationApi(this, store).register();
        new StatisticsApi(this, store).register();
        new CloudApi(this, store).register();
    }

    /**
     * Starts a server on a free port with the data folder from the settings.
     */
    public static StubServer start() throws IOException {
        return new StubServer(dataDir());
    }

    /**
     * Starts (once per JVM) a server and sets the app's base-URL properties to it, as a run of the
     * app or a job test does before the app starts.
     */
    public static synchronized StubServer startForApp() throws IOException {
        if (shared == null) {
            shared = start();
            for (String property : BASE_URL_PROPERTIES) {
                System.setProperty(property, shared.baseUrl);
            }
        }
        return shared;
    }

    /**
     * The server {@link #startForApp()} started, or null.
     */
    public static synchronized StubServer shared() {
        return shared;
    }

    static File dataDir() {
        String dir = System.getProperty(DATA_PROPERTY);
        return new File(dir == null || dir.trim().isEmpty() ? DEFAULT_DATA_DIR : dir.trim());
    }

    /**
     * http://127.0.0.1:PORT/ (with the trailing slash the app's settings want).
     */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getListeningPort();
    }

    /**
     * The last sign-in code sent to the phone (the text message the server would have sent), or
     * null.
     */
    public String lastSmsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * The discount (discountMoney) of the user's latest bus-card recharge order, or null.
     */
    public String rechargeDiscount(String phone) {
        return city.rechargeDiscount(StubStore.str(store.userByPhone(phone), "id"));
    }

    /**
     * How often the app counted a read of the community post (addReadCount).
     */
    public int postReads(String id) {
        return community.reads(id);
    }

    /**
     * The reviewer's verdict on a community post: 2 publishes it, 3 rejects it for the reason.
     */
    public void reviewPost(String id, int state, String reason) {
        community.review(id, state, reason);
    }

    /**
     * The site's operator replaces the app config file of the static host (json/AndroidAppConfig.json)
     * with this text, served as it is; null serves app-config.json again.
     */
    public void publishAppConfig(String text) {
        store.publishedAppConfig = text;
    }

    /**
     * The push device id the user's app last submitted (device/submit), or null.
     */
    public String pushDeviceId(String phone) {
        String id = StubStore.str(store.userByPhone(phone), "id");
        return id == null ? null : store.pushDevices.get(id);
    }

    /**
     * What the statistics services reported for the user (cloud coins "coin:TASK", app uses "event:NAME").
     */
    public List<String> statistics(String phone) {
        String id = StubStore.str(store.userByPhone(phone), "id");
        List<String> reports = id == null ? null : store.reports.get(id);
        if (reports == null) {
            return new ArrayList<>();
        }
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /**
     * The operate types the app recorded for an advert (addAdvertRecord), in order: 1 a show, 2 a click.
     */
    public List<String> advertRecords(String advertId) {
        List<String> records = store.reports.getOrDefault("advert:" + advertId, new ArrayList<>());
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    /**
     * The service behind the path (as the handlers name it, e.g. "api/v1/merchant/received/image_ocr")
     * goes down, the gateway answering its requests with an error page (HTTP 502); false brings it back.
     */
    public void serviceDown(String path, boolean isDown) {
        if (isDown) {
            down.add(path);
        } else {
            down.remove(path);
        }
    }

    public void stop() {
        server.stop();
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    /** A path that several families answer (the root) asks each in turn, until one answers. */
    void on(String path, Handler handler) {
        exact.merge(path, handler, (first, next) -> r -> {
            Reply reply = first.handle(r);
            return reply != null ? reply : next.handle(r);
        });
    }

    void onPattern(String regex, Handler handler) {
        patterns.add(new Object[]{Pattern.compile(regex), handler});
    }

    private NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        Reply reply;
        Request request = null;
        try {
            request = Request.read(session);
            reply = down.contains(request.path)
                    ? new Reply(502, "text/html; charset=utf-8", "<html><body><h1>502 Bad Gateway</h1></body></html>", null)
                    : dispatch(request);
            if (reply == null) {
                reply = Reply.json(404, StubStore.status(404, "接口不存在: /" + request.path));
            }
        } catch (IOException | RuntimeException e) {
            reply = Reply.json(500, StubStore.status(500, "服务异常: " + e));
        }
        if (log) {
            System.err.println("stub-server: " + session.getMethod() + " " + session.getUri() + " -> " + reply.code);
        }
        byte[] body = NanoHTTPD.Method.HEAD == session.getMethod() ? new byte[0] : reply.body(baseUrl);
        int code = reply.code;
        NanoHTTPD.Response.IStatus status = new NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " " + (code < 400 ? "OK" : "Error");
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
        return NanoHTTPD.newFixedLengthResponse(status, reply.contentType, new ByteArrayInputStream(body), body.length);
    }

    private Reply dispatch(Request request) throws IOException {
        Handler handler = exact.get(request.path);
        if (handler != null) {
            return handler.handle(request);
        }
        for (Object[] entry : patterns) {
            Matcher matcher = ((Pattern) entry[0]).matcher(request.path);
            if (matcher.matches()) {
                request.groups = matcher;
                Reply reply = ((Handler) entry[1]).handle(request);
                if (reply != null) {
                    return reply;
                }
            }
        }
        return null;
    }

    /**
     * One request: the path without leading slash and with repeated slashes joined
     * ("//api/v1//user/info" is "api/v1/user/info"), the query and form or JSON body fields as
     * strings, the JSON body itself, and the headers the server reads.
     */
    static final class Request {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json;
        /** The raw body and its Content-Type, for bodies the fields above don't hold (multipart). */
        byte[] body;
        String contentType;
        String authorization;
        /** The "token" header: the user's token of the cloud platform. */
        String token;
        Matcher groups;
        List<Multipart.Part> files = new ArrayList<>();

        static Request read(NanoHTTPD.IHTTPSession session) throws IOException {
            Request request = new Request();
            request.method = session.getMethod().name();
            // the request target less its query, already decoded
            String rawPath = session.getUri();
            String path = (rawPath == null ? "" : rawPath).replaceAll("/{2,}", "/");
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            request.path = path;
            // the query's fields, decoded (its raw string may be an earlier request's on the same connection)
            for (Map.Entry<String, List<String>> field : session.getParameters().entrySet()) {
                List<String> values = field.getValue();
                request.params.put(field.getKey(), values.isEmpty() ? "" : values.get(values.size() - 1));
            }
            // NanoHTTPD keeps header names in lower case
            Map<String, String> headers = session.getHeaders();
            request.authorization = headers.get("authorization");
            request.token = headers.get("token");
            String length = headers.get("content-length");
            byte[] body = readAll(session.getInputStream(), length == null ? 0 : Integer.parseInt(length.trim()));
            request.body = body;
            request.contentType = headers.get("content-type");
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                String type = request.contentType;
                if (type != null && type.contains("json")) {
                    JsonElement element = JsonParser.parseString(text);
                    if (element.isJsonObject()) {
                        request.json = element.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> entry : request.json.entrySet()) {
                            JsonElement value = entry.getValue();
                            request.params.put(entry.getKey(), value.isJsonNull() ? null
                                    : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                        }
                    }
                } else if (type == null || type.contains("x-www-form-urlencoded")) {
                    parseForm(text, request.params);
                } else if (type.contains("multipart/form-data")) {
                    request.files = Multipart.parse(type, body, request.params);
                }
            }
            return request;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() || "null".equals(value) ? null : value;
        }

        int intParam(String name, int defaultValue) {
            try {
                String value = param(name);
                return value == null ? defaultValue : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        String group(int index) {
            return groups.group(index);
        }

        /**
         * The bearer token of the Authorization header, or null.
         */
        String bearer() {
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            String token = authorization.substring("Bearer ".length()).trim();
            return token.isEmpty() || "null".equals(token) ? null : token;
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(key, value);
            }
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (IOException | IllegalArgumentException e) {
                return text;
            }
        }

        /** The body's length bytes: the connection stays open for the next request, so no more is read. */
        private static byte[] readAll(InputStream in, int length) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (out.size() < length && (n = in.read(buffer, 0, Math.min(buffer.length, length - out.size()))) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * One answer. Text bodies have every "{base}" in them replaced by the server's base URL, so the
     * data files can name the server's own files and JSON paths.
     */
    static final class Reply {
        final int code;
        final String contentType;
        final String text;
        final byte[] bytes;

        private Reply(int code, String contentType, String text, byte[] bytes) {
            this.code = code;
            this.contentType = contentType;
            this.text = text;
            this.bytes = bytes;
        }

        static Reply json(JsonElement body) {
            return json(200, body);
        }

        static Reply json(int code, JsonElement body) {
            return new Reply(code, "application/json; charset=utf-8", body.toString(), null);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html, null);
        }

        static Reply bytes(String contentType, byte[] bytes) {
            return new Reply(200, contentType, null, bytes);
        }

        byte[] body(String baseUrl) {
            if (bytes != null) {
                return bytes;
            }
            return text.replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs a server until the process is stopped: java ... com.dravator.stubserver.StubServer
     */
    public static void main(String[] args) throws Exception {
        StubServer server = start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
