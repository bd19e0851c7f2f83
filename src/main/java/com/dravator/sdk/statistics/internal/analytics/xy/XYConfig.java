/*
 * Holds the shared events endpoint that XYAnalyticsAPI.post reads before each send. The instance
 * is made lazily under the class lock, and the volatile field makes a new endpoint visible to the
 * next post.
 */
package com.dravator.sdk.statistics.internal.analytics.xy;

import android.content.Context;

/**
 * Configuration of the statistics client: where events are posted.
 */
public class XYConfig {
    public static XYConfig instance;

    public volatile String eventsEndpoint;

    public static synchronized XYConfig getInstance(Context context) {
        if (instance == null) {
            instance = new XYConfig();
        }
        return instance;
    }

    public void setEventsEndpoint(String eventsEndpoint) {
        this.eventsEndpoint = eventsEndpoint;
    }

    public String getEventsEndpoint() {
        return eventsEndpoint;
    }
}
