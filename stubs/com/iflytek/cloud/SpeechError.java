// Stand-in for iFlytek MSC speech (not served here): a speech error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** No network connection: the cloud engine cannot be reached. */
    static final int ERROR_NO_NETWORK = 20001;

    private final int errorCode;

    public SpeechError(int errorCode) {
        super(errorCode == ERROR_NO_NETWORK ? "无有效的网络连接" : "未知错误");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + ".(错误码:" + errorCode + ")" : getMessage();
    }
}
