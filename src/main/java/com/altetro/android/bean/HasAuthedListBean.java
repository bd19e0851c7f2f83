/*
 * Wraps a status string, a message and a list of AppAuthorizeModel entries as public fields with
 * matching accessors. The list stays null until set, so callers iterating it must check it first.
 */
package com.altetro.android.bean;

import java.util.List;

public class HasAuthedListBean {
    public String status;
    public String msg;
    public List<AppAuthorizeModel> list;

    public List<AppAuthorizeModel> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setList(List<AppAuthorizeModel> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
