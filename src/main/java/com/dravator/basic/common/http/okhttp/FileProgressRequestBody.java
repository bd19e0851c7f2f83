/*
 * Wraps another request body to report upload progress. Content type and length come from the
 * wrapped body. writeTo sends its bytes through a counting sink that calls back after each write,
 * and with no callback it writes the body directly.
 */
package com.dravator.basic.common.http.okhttp;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written to the callback while it is sent.
 */
public class FileProgressRequestBody extends RequestBody {
    public final RequestBody body;

    public final RetrofitManager.UploadProcessCallback callback;

    public FileProgressRequestBody(RequestBody body, RetrofitManager.UploadProcessCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (callback == null) {
            body.writeTo(sink);
            return;
        }
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // finished needs a positive known length, so a length of -1 or 0 never reports
                // finished. For example, with a total of 1000, writes of 600 and then 400 report
                // (600, 1000, false) and then (1000, 1000, true).
                callback.onUploadProcess(written, total, total > 0 && written >= total);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        body.writeTo(buffered);
        // The flush pushes the last buffered bytes through the counting sink, so the final
        // callback fires before writeTo returns.
        buffered.flush();
    }
}
