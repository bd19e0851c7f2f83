package com.dravator.client.bridge.data;

/**
 * A voice recording's answer to the web page: the recorded file's path, its content as a data URI
 * and whether recording may go on (false when the audio permission is missing).
 */
public class CloudJsVoiceBean {
    private String path;
    private String data;
    private boolean status;

    public CloudJsVoiceBean(String path) {
        this(path, null, true);
    }

    public CloudJsVoiceBean(String path, String data, boolean status) {
        this.path = path;
        this.data = data;
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }
}
