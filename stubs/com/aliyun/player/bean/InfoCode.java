// Stand-in for the Aliyun player (not served here): player info codes.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown(-1),
    CurrentPosition(2);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
