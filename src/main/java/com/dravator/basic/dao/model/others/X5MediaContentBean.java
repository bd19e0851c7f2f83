/*
 * Holds one content id, read through its only getter.
 */
package com.dravator.basic.dao.model.others;

public class X5MediaContentBean {
    private String id;

    public String getId() {
        return id;
    }
}
