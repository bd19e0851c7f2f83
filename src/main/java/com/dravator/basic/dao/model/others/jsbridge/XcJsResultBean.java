package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Result of a city-service call handed back to the page as it came: code, msg, success and data.
 */
public class XcJsResultBean {
    private int code;
    private String msg;
    private boolean success;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
