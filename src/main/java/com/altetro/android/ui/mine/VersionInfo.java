package com.altetro.android.ui.mine;

/**
 * The latest app version the server offers: its version name, download address and description.
 */
public class VersionInfo {
    private String versions;
    private String url;
    private String describe;

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
