/*
 * Holds image urls to preview and the index of the one shown first; nothing here checks index
 * against the list.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import java.util.List;

public class XhJsPreviewImageBean {
    private List<String> urls;
    private int index;

    public List<String> getUrls() {
        return urls;
    }

    public int getIndex() {
        return index;
    }
}
