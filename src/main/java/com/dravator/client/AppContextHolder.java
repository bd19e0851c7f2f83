package com.dravator.client;

import android.app.Application;

import com.dravator.basic.common.utils.Utils;

/**
 * The application for the client module's caches, taken from the context the Application set at start.
 */
public final class AppContextHolder {
    public static final Application app = Utils.getApp();

    private AppContextHolder() {
    }
}
