/*
 * Wraps one int status set by the constructor; the no-argument form leaves it 0.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsSubscribeBean {
    private int status;

    public XhJsSubscribeBean() {
    }

    public XhJsSubscribeBean(int status) {
        this.status = status;
    }
}
