/*
 * Holds an id, a title and a content string, each readable through a getter, with no setters.
 */
package com.dravator.basic.dao.model.others;

public class NewsContentBean {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
