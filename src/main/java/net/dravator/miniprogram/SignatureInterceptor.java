/*
 * OkHttp interceptor that adds a "signature" parameter to outgoing requests and drops any
 * "apiSign" one. It collects the request's parameter values and passes them to computeSignature,
 * which sorts, joins and MD5-hashes them. GET and DELETE sign their query string, and POST signs
 * either a form body or a JSON body. Other methods, GET or DELETE without a query, POST bodies
 * that are neither form nor JSON, and requests with a non-empty filterSignature header are sent
 * unchanged.
 */
package net.dravator.miniprogram;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;


public final class SignatureInterceptor implements Interceptor {

    @NonNull
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The opt-out header stays on the forwarded request.
        boolean skip = !TextUtils.isEmpty(original.header("filterSignature"));
        if (skip) {
            return chain.proceed(original);
        }

        Request.Builder newBuilder = original.newBuilder();
        HttpUrl.Builder urlBuilder = original.url().newBuilder();
        String method = original.method();
        ArrayList<String> values = new ArrayList<>();

        if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {
            HttpUrl httpUrl = original.url();
            String query = httpUrl.encodedQuery();
            if (query != null) {
                // queryParameterNames lists each name once and queryParameter returns only its
                // first value, so extra values of a repeated name are not signed. A name with no
                // value adds an empty string.
                Set<String> keys = httpUrl.queryParameterNames();
                Iterator<String> iter = keys.iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = httpUrl.queryParameter(key);
                    values.add(value == null ? "" : value);
                }
                // apiSign is removed only from the outgoing URL; its value was already added to
                // the signed values above.
                urlBuilder.removeAllQueryParameters("apiSign");
                String sig = computeSignature(values);
                urlBuilder.addEncodedQueryParameter("signature", sig);
                newBuilder.url(urlBuilder.build());
            }
        } else if ("POST".equalsIgnoreCase(method)) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            boolean signatureExists = false;

            boolean isForm = original.body() instanceof FormBody;
            if (isForm) {
                FormBody formBody = (FormBody) original.body();
                int size = formBody.size();
                for (int idx = 0; idx < size; ++idx) {
                    values.add(formBody.value(idx));
                    // apiSign is matched on the encoded name, ignoring case, while the
                    // existing-signature check below uses the decoded name and is case-sensitive.
                    if (!"apiSign".equalsIgnoreCase(formBody.encodedName(idx))) {
                        formBuilder.addEncoded(formBody.encodedName(idx), formBody.encodedValue(idx));
                    }
                    if (TextUtils.equals(formBody.name(idx), "signature")) {
                        signatureExists = true;
                    }
                }
                if (!signatureExists) {
                    // A form that already has a signature field keeps it as copied above and gets
                    // no second one.
                    formBuilder.addEncoded("signature", computeSignature(values));
                }
                newBuilder.post(formBuilder.build());
            } else {
                RequestBody body2 = original.body();
                MediaType mediaType;
                boolean isJson = body2 != null && (mediaType = body2.contentType()) != null &&
                        mediaType.toString().contains("json");
                // Null bodies, bodies without a content type, and bodies that fail the json check
                // are sent unchanged.
                if (!isJson) {
                    return chain.proceed(newBuilder.build());
                }

                RequestBody requestBody = original.body();
                Objects.requireNonNull(requestBody);
                Charset charset;
                MediaType contentType = requestBody.contentType();
                String body3;
                boolean canRead = false;
                if (contentType != null) {
                    String[] types = {
                            "text",
                            "json",
                            "x-www-form-urlencoded",
                            "html",
                            "xml",
                            "x-javascript"
                    };
                    for (String type : types) {
                        if (contentType.toString().contains(type)) {
                            canRead = true;
                            break;
                        }
                    }
                }
                // An unreadable body becomes a placeholder that is not valid JSON, so parsing
                // below throws and the original body is sent.
                if (!canRead) {
                    body3 = "This params isn't parsed";
                } else {
                    try {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        charset = Charset.forName("UTF-8");
                        MediaType ct = requestBody.contentType();
                        if (ct != null) {
                            // Uses the content type's charset parameter when present, and UTF-8
                            // otherwise.
                            charset = ct.charset(charset);
                        }
                        body3 = buffer.readString(charset);
                    } catch (Exception e) {
                        e.printStackTrace();
                        body3 = "This params isn't parsed";
                    }
                }
                try {
                    JSONObject json = new JSONObject(body3);
                    Iterator<String> fields = json.keys();
                    while (fields.hasNext()) {
                        String fieldName = fields.next();
                        // optString turns nested objects and arrays into their JSON text and
                        // numbers into strings, and those strings are what get signed.
                        String fieldValue = json.optString(fieldName);
                        values.add(fieldValue);
                        if (TextUtils.equals(fieldName, "signature")) {
                            signatureExists = true;
                        }
                    }
                    json.remove("apiSign");
                    if (!signatureExists) {
                        json.put("signature", computeSignature(values));
                    }
                    String json2 = json.toString();
                    RequestBody requestBody2 = original.body();
                    Objects.requireNonNull(requestBody2);
                    MediaType jsonType = requestBody2.contentType();
                    // The rebuilt body keeps the original media type and carries the edited JSON.
                    RequestBody jsonBody = RequestBody.create(jsonType, json2);
                    newBuilder.post(jsonBody);
                } catch (JSONException e) {
                    // On a JSON error the builder still holds the original body, so the request
                    // goes out with no signature added.
                    e.printStackTrace();
                }
            }
        } else {
            // PUT, PATCH and any other method are forwarded unchanged.
            return chain.proceed(newBuilder.build());
        }

        Request finalRequest = newBuilder.build();
        return chain.proceed(finalRequest);
    }

    /**
     * Sorts the caller's list in place by String.compareTo, joins the values with no separator and
     * returns MD5Utils.md5 of the joined text. For example, "b", "a" and "10" sort to "10", "a",
     * "b" and are hashed as "10ab". Only values are used, so moving a value from one key to
     * another leaves the signature the same.
     */
    public static String computeSignature(ArrayList<String> values) {
        if (!values.isEmpty()) {
            Collections.sort(values);
        }
        StringBuffer raw = new StringBuffer();
        Iterator<String> it = values.iterator();
        while (it.hasNext()) {
            String chunk = it.next();
            raw.append(chunk);
        }
        String rawString = raw.toString();
        return com.dravator.basic.common.utils.MD5Utils.md5(rawString);
    }
}
