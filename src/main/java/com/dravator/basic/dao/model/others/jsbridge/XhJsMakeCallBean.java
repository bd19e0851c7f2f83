/*
 * Holds the phone number for a call request, read through one getter.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsMakeCallBean {
    private String tel;

    public String getTel() {
        return tel;
    }
}
