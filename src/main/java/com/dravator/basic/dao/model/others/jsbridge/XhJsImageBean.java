/*
 * Holds one image url, read through its only getter.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
