package com.altetro.android.config;

/**
 * Shared settings and event codes of the city-service module.
 */
public class AppContent {
    /**
     * EventBus event code: an ID card was read by OCR (value = the OCR answer, text = card side).
     */
    public static final int Event_ocr = 1001;

    /**
     * whether the care (elder) mode entry is offered on the home page
     */
    public static boolean showCareBtn = false;

    /**
     * key of the phone-number authentication SDK; comes from the build's configuration
     */
    public static String secretInfo = "YOUR_AUTH_SDK_INFO";
}
