/*
 * Holds one path for a video cover, read through its only getter.
 */
package com.dravator.basic.dao.model.others;

public class UniVideoCoverBean {
    private String path;

    public String getPath() {
        return path;
    }
}
