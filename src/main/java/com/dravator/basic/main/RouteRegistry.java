/*
 * Stores a route's metadata in the given map under its path, then returns the class name paired
 * with the route type.
 */
package com.dravator.basic.main;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

import kotlin.Pair;

public abstract class RouteRegistry {
    public static Pair<String, Integer> putRouteEntry(Map<String, RouteMeta> routeMap, String path, RouteMeta routeMeta, int type, String className) {
        routeMap.put(path, routeMeta);
        return new Pair<>(className, type);
    }
}
