/*
 * Holds one int status that is set here and never read back.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsStatusBean {
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
