package com.dravator.basic.common.widget.stt;

import androidx.annotation.Keep;

/**
 * One speech recognition result: the recogniser's header (task, status) and the recognised text
 * with its duration. Kept for Gson, which fills it from the recogniser's JSON by field name.
 */
@Keep
public class RecognizeInfo {
    private HeaderInfo header;
    private PayloadInfo payload;

    public HeaderInfo getHeader() {
        return header;
    }

    public void setHeader(HeaderInfo header) {
        this.header = header;
    }

    public PayloadInfo getPayload() {
        return payload;
    }

    public void setPayload(PayloadInfo payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "RecognizeInfo{" + "header=" + header + ", payload=" + payload + '}';
    }
}
