/*
 * Pairs an id with an EPGResult; a plain object with getters only, not parcelable.
 */
package com.dravator.basic.dao.model.response.rtf;

public class EPGBatchResult {
    private String id;
    private EPGResult list;

    public String getId() {
        return id;
    }

    public EPGResult getList() {
        return list;
    }
}
