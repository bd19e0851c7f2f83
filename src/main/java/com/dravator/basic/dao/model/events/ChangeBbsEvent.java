/*
 * Immutable pair of a bbs code and a bbs name. Both are stored exactly as given by the
 * constructor, with no null checks.
 */
package com.dravator.basic.dao.model.events;

public class ChangeBbsEvent {
    private String bbsCode;
    private String bbsName;

    public ChangeBbsEvent(String bbsCode, String bbsName) {
        this.bbsCode = bbsCode;
        this.bbsName = bbsName;
    }

    public String getBbsCode() {
        return bbsCode;
    }

    public String getBbsName() {
        return bbsName;
    }
}
