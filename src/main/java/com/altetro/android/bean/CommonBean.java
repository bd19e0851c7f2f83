package com.altetro.android.bean;

/**
 * The plain {code, msg} answer of a service call, e.g. the ID-card OCR upload (code 0 = done).
 */
public class CommonBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
