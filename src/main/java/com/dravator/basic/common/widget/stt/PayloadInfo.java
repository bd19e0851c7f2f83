/*
 * Data holder, kept from shrinking, for a message payload: a result string and a duration.
 */
package com.dravator.basic.common.widget.stt;

import androidx.annotation.Keep;

@SuppressWarnings("unused")
@Keep
public class PayloadInfo {

    private String result;
    /**
     * Duration is a primitive long, so it stays 0 when never set.
     */
    private long duration ;

    public long getDuration() {
        return duration;
    }

    public String getResult() {
        return result;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PayloadInfo{" +
                "result='" + result + '\'' +
                ", duration=" + duration +
                '}';
    }
}
