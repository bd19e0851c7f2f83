/*
 * Puts meta into routes under path, replacing any earlier entry there, and returns before paired
 * with priority.
 */
package com.dravator.basic.news;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

import kotlin.Pair;

public abstract class RouteRegistry {

    public static Pair<String, Object> registerRoute(Map<String, RouteMeta> routes, String path, RouteMeta meta, int priority, String before) {
        routes.put(path, meta);
        return new Pair<>(before, priority);
    }
}
