// Stand-in for the Aliyun player (not served here): player error codes.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(-1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
