package com.dravator.sdk.statistics;

/**
 * A catalog entry matched by name or url, with the kind of id it carries (key: module, page or
 * mini program id).
 */
public class StatisticsAssociation {
    public final String key;
    public final String id;
    public final String name;

    public StatisticsAssociation(String key, String id, String name) {
        this.key = key;
        this.id = id;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
