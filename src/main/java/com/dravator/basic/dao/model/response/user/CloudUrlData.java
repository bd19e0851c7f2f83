/*
 * Read-only holder of a single url string. It is not Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

public class CloudUrlData {
    private String url;

    public String getUrl() {
        return url;
    }
}
