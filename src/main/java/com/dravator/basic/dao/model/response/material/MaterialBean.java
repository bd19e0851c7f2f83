/*
 * Mutable holder for one material item (title, url, cover url and an int type), with a getter and
 * setter per field. Unlike its neighbours it does not implement Parcelable.
 */
package com.dravator.basic.dao.model.response.material;

public class MaterialBean {
    private String title;
    private String url;
    private String coverUrl;
    /**
     * type is 0 until a setter assigns it.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
