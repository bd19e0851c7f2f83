/*
 * Builds multipart/form-data bodies in which plain fields become text parts and file entries
 * become file parts. The progress variants wrap the finished body in FileProgressRequestBody along
 * with the upload callback. Every create and build method goes through buildMultipartBody, so a
 * change there affects all of them.
 */
package com.dravator.basic.common.http;

import com.dravator.basic.common.http.okhttp.FileProgressRequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart/form-data bodies from a map of plain fields and a map of file parts. A file
 * part value may be a File, a file path, a byte array, or a collection of those (each element
 * becomes one part under the same name). Null values are skipped.
 */
public class RequestBodyFactory {
    /**
     * The type used for byte arrays and for files whose name gives no known content type.
     */
    public static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    public static MultipartBody buildMultipartBody(Map params, Map files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Entries with a null key or value are dropped. Other keys and values go through
                // String.valueOf, so the number 5 is sent as the text "5".
                if (e.getKey() != null && e.getValue() != null) {
                    builder.addFormDataPart(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        if (files != null) {
            for (Object entry : files.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() == null || e.getValue() == null) {
                    continue;
                }
                String name = String.valueOf(e.getKey());
                // An Iterable value adds one part per element under the same name. For example,
                // "images" mapped to a list of two files produces two "images" parts.
                if (e.getValue() instanceof Iterable) {
                    for (Object item : (Iterable) e.getValue()) {
                        addFilePart(builder, name, item);
                    }
                } else {
                    addFilePart(builder, name, e.getValue());
                }
            }
        }
        return builder.build();
    }

    public static MultipartBody createMultipartBody(Map params, Map files) {
        return buildMultipartBody(params, files);
    }

    public static RequestBody createMultipartBody(Map params, Map files, RetrofitManager.UploadProcessCallback callback) {
        return buildProgressBody(params, files, callback);
    }

    public static FileProgressRequestBody buildProgressBody(Map params, Map files, RetrofitManager.UploadProcessCallback callback) {
        return new FileProgressRequestBody(buildMultipartBody(params, files), callback);
    }

    public static FileProgressRequestBody createFileProgressBody(Map params, Map files, RetrofitManager.UploadProcessCallback callback) {
        return buildProgressBody(params, files, callback);
    }

    public static FileProgressRequestBody createFileProgressRequestBody(Map params, Map files, RetrofitManager.UploadProcessCallback callback) {
        return buildProgressBody(params, files, callback);
    }

    public static void addFilePart(MultipartBody.Builder builder, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof byte[]) {
            // A byte-array part uses the field name as its file name too.
            builder.addFormDataPart(name, name, RequestBody.create(OCTET_STREAM, (byte[]) value));
            return;
        }
        // Any value other than a File is treated as a path through String.valueOf. A path that is
        // not an existing regular file adds no part and raises no error.
        File file = value instanceof File ? (File) value : new File(String.valueOf(value));
        if (!file.isFile()) {
            return;
        }
        // Guesses the type from the file name's extension, so photo.jpg gives image/jpeg, and an
        // unknown extension falls back to octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? OCTET_STREAM : MediaType.parse(type);
        builder.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
    }
}
