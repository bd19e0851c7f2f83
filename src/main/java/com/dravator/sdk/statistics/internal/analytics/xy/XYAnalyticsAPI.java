/*
 * One client is cached per app id, and each client owns a background HandlerThread. Caller threads
 * build events in track and trackMap and append them to queue under the object lock. post runs on
 * the handler thread, either from the repeating timer started in the constructor or from flush. It
 * swaps the queue out, sends it, and puts the events back at the front if the send fails. Both the
 * queue and the property maps are shared between caller threads and the handler thread, so they
 * are touched only inside synchronized code.
 */
package com.dravator.sdk.statistics.internal.analytics.xy;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dravator.sdk.statistics.internal.analytics.util.XYLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The statistics client of one app id. Tracked events get the registered super properties, the
 * distinct id and a time (and, for an event started with timeEvent, its duration); they are queued
 * and posted as a JSON array to the events endpoint of {@link XYConfig} every flush interval, or on
 * flush(). A failed post keeps the events for the next flush; without an endpoint they are dropped.
 */
public class XYAnalyticsAPI {
    public static final String TAG = "XYAnalyticsAPI";
    /**
     * Guarded by the class lock in getInstance, so one client is created per app id.
     */
    public static final Map<String, XYAnalyticsAPI> INSTANCES = new HashMap<>();

    /**
     * Read each time scheduleFlush posts, so a new value applies from the next scheduled run, not
     * the one already pending.
     */
    public static volatile long flushInterval = 15000L;
    public static volatile boolean disableActivityViewScreenEvent;
    public static volatile boolean disableAppOpenAndEndEvent;

    public final Context context;
    public final String appId;
    public final Map<String, Object> superProperties = new HashMap<>();
    public final Map<String, Long> eventStarts = new HashMap<>();
    public final List<JSONObject> queue = new ArrayList<>();
    public final Handler handler;
    /**
     * Read when an event is built, so identify affects only later events; while it is null,
     * JSONObject.put leaves distinct_id out of the event.
     */
    public volatile String distinctId;
    public volatile boolean logEnabled;

    public XYAnalyticsAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        // Each client gets its own looper thread; post always runs there, so the network call
        // stays off the caller's thread.
        HandlerThread thread = new HandlerThread("xy-analytics");
        thread.start();
        handler = new Handler(thread.getLooper());
        // The first automatic post comes one flushInterval after construction.
        scheduleFlush();
    }

    public static synchronized XYAnalyticsAPI getInstance(Context context, String appId) {
        XYAnalyticsAPI api = INSTANCES.get(appId);
        if (api == null) {
            // The application context is kept, so the cached client does not hold a short-lived
            // Activity.
            api = new XYAnalyticsAPI(context.getApplicationContext(), appId);
            INSTANCES.put(appId, api);
        }
        return api;
    }

    public static void setFlushInterval(Context context, long intervalMillis) {
        flushInterval = intervalMillis;
    }

    public static void setDisableActivityViewScreenEvent(Context context, boolean disabled) {
        disableActivityViewScreenEvent = disabled;
    }

    public static void setDisableAppOpenAndEndEvent(Context context, boolean disabled) {
        disableAppOpenAndEndEvent = disabled;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    public synchronized void registerSuperPropertiesMap(Map<String, Object> properties) {
        if (properties != null) {
            // A key registered again replaces its earlier value; the values are merged into each
            // event at track time.
            superProperties.putAll(properties);
        }
    }

    public synchronized void unregisterSuperProperty(String key) {
        superProperties.remove(key);
    }

    public synchronized void clearSuperProperties() {
        superProperties.clear();
    }

    /**
     * Starts the clock of eventName; the next eventName event carries "$event_duration" (seconds).
     */
    public synchronized void timeEvent(String eventName) {
        // A second call before the event is tracked restarts the clock.
        eventStarts.put(eventName, System.currentTimeMillis());
    }

    public void trackMap(String eventName, Map<String, Object> properties) {
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                try {
                    // An entry JSONObject rejects, such as a non-finite double, is skipped; the
                    // rest of the event is still tracked.
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException ignored) {
                }
            }
        }
        track(eventName, json);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject props = new JSONObject();
        try {
            // Super properties go in first, so an event property with the same key overrides them.
            for (Map.Entry<String, Object> entry : superProperties.entrySet()) {
                props.put(entry.getKey(), entry.getValue());
            }
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    props.put(key, properties.get(key));
                }
            }
            long now = System.currentTimeMillis();
            // remove makes each timeEvent apply to one event only. Example: a start at 1000 ms and
            // a track at 3500 ms give $event_duration 2.5.
            Long start = eventStarts.remove(eventName);
            if (start != null) {
                props.put("$event_duration", (now - start) / 1000.0);
            }
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("app_id", appId);
            event.put("distinct_id", distinctId);
            // time is wall-clock milliseconds at track time, not at send time.
            event.put("time", now);
            event.put("properties", props);
            queue.add(event);
            if (logEnabled) {
                XYLog.d(TAG, "track " + event);
            }
        } catch (JSONException e) {
            // A JSONException drops only this event; the queue is unchanged.
            XYLog.d(TAG, "track failed", e);
        }
    }

    public void flush() {
        // Runs post on the handler thread without resetting the timer, so the scheduled post still
        // follows.
        handler.post(this::post);
    }

    public void scheduleFlush() {
        handler.postDelayed(() -> {
            // Each run posts and then reschedules itself, so the timer repeats for as long as the
            // thread's looper runs.
            post();
            scheduleFlush();
        }, flushInterval);
    }

    /**
     * Posts the queued events; runs on the client's thread.
     */
    public void post() {
        List<JSONObject> events;
        // The queue is copied and cleared under the lock, so tracking can go on during the network
        // call; events tracked meanwhile wait for the next post.
        synchronized (this) {
            if (queue.isEmpty()) {
                return;
            }
            events = new ArrayList<>(queue);
            queue.clear();
        }
        String endpoint = XYConfig.getInstance(context).getEventsEndpoint();
        if (endpoint == null || endpoint.isEmpty()) {
            // Without an endpoint the events cannot be sent; they are dropped.
            return;
        }
        boolean sent = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod("POST");
            // Both timeouts are 10 s, so one post holds the handler thread, and any flush queued
            // behind it, for about that long per phase at most.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // All the queued events go as one JSON array in a single UTF-8 body.
                out.write(new JSONArray(events).toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any 2xx status counts as sent: 200 / 100 and 204 / 100 both give 2. A 3xx, 4xx or
            // 5xx status keeps the events, as an exception does.
            sent = connection.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            XYLog.d(TAG, "flush failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!sent) {
            synchronized (this) {
                // Failed events go back in front of any events tracked during the call, so the
                // original order holds for the retry.
                queue.addAll(0, events);
            }
        }
    }
}
