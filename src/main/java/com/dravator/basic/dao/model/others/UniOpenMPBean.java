/*
 * Carries a wgt value and a wgtPath, both read through getters; nothing here sets them.
 */
package com.dravator.basic.dao.model.others;

public class UniOpenMPBean {
    private String wgt;
    private String wgtPath;

    public String getWgt() {
        return wgt;
    }

    public String getWgtPath() {
        return wgtPath;
    }
}
