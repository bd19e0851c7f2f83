// Stand-in for the Aliyun player (not served here): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mPositionTimerIntervalMs = 500;
    private String[] customHeaders;

    public void setCustomHeaders(String[] headers) {
        customHeaders = headers;
    }
}
