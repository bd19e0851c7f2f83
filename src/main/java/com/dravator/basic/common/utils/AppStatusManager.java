package com.dravator.basic.common.utils;

/**
 * Whether the app has come up normally: {@link #STATUS_NORMAL} once the main screen is running,
 * {@link #STATUS_NOT_STARTED} before (or after the process was recreated).
 */
public class AppStatusManager {
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_NORMAL = 1;

    public static final AppStatusManager INSTANCE = new AppStatusManager();

    public volatile int status = STATUS_NOT_STARTED;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
