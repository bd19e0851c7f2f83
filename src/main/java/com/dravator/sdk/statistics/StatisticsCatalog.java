/*
 * Keeps the catalog as three independent lists of the same Entry shape. The lists are final and
 * start empty. The getters hand out the live lists, so callers fill and change them in place, and
 * nothing checks for duplicates or missing fields.
 */
package com.dravator.sdk.statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics configuration of the app: the modules, pages and mini programs that events are
 * reported for, each with its id, name, code and url.
 */
public class StatisticsCatalog {
    public final List<Entry> modules = new ArrayList<>();
    public final List<Entry> pages = new ArrayList<>();
    public final List<Entry> miniApps = new ArrayList<>();

    public List<Entry> getModules() {
        return modules;
    }

    public List<Entry> getPages() {
        return pages;
    }

    public List<Entry> getMiniApps() {
        return miniApps;
    }

    /**
     * Each setter returns the entry itself, so an entry can be built in a chain such as new
     * Entry().setId(id).setName(name).setUrl(url). Fields stay null until they are set.
     */
    public static class Entry {
        public String id;
        public String name;
        public String code;
        public String url;

        public String getId() {
            return id;
        }

        public Entry setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public Entry setName(String name) {
            this.name = name;
            return this;
        }

        public String getCode() {
            return code;
        }

        public Entry setCode(String code) {
            this.code = code;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public Entry setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
