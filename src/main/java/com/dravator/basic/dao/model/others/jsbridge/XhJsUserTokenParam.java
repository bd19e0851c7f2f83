package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The token payload that is encrypted for H5 pages: the user's us token and the time it was made.
 */
public class XhJsUserTokenParam {
    private String us;
    private long time;

    public XhJsUserTokenParam() {
    }

    public XhJsUserTokenParam(String us, long time) {
        this.us = us;
        this.time = time;
    }
}
