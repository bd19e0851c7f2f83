package com.dravator.xinhuasdk.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import timber.log.Timber;

/**
 * Network interceptor that logs each request (with its text body) and the response status and time.
 */
public class RequestInterceptor implements Interceptor {

    @Inject
    public RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body != null && body.contentType() != null && isParseable(body.contentType())) {
            Timber.tag("Request").d("%s %s %s", request.method(), request.url(), parseParams(body));
        } else {
            Timber.tag("Request").d("%s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Timber.tag("Request").d("%d %s (%dms)", response.code(), response.request().url(), tookMs);
        return response;
    }

    /**
     * Whether a body of this type is text that can be read back (text, json, xml, html, form).
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        return "text".equals(mediaType.type()) || type.contains("json") || type.contains("xml")
                || type.contains("html") || type.contains("x-www-form-urlencoded") || type.contains("plain");
    }

    /**
     * The body's content as text, in its charset (UTF-8 when it names none).
     */
    public static String parseParams(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                Charset declared = contentType.charset(StandardCharsets.UTF_8);
                if (declared != null) {
                    charset = declared;
                }
            }
            return buffer.readString(charset);
        } catch (IOException e) {
            return "";
        }
    }
}
