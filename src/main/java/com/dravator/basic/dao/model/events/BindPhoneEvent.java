/*
 * Immutable carrier of a phone number string and two flags, mergeAccount and forceBind, all set
 * together by the constructor. The number is stored exactly as given, with no checks.
 */
package com.dravator.basic.dao.model.events;

public class BindPhoneEvent {
    private String phoneNum;
    private boolean mergeAccount;
    private boolean forceBind;

    public BindPhoneEvent(String phoneNum, boolean mergeAccount, boolean forceBind) {
        this.phoneNum = phoneNum;
        this.mergeAccount = mergeAccount;
        this.forceBind = forceBind;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public boolean isMergeAccount() {
        return mergeAccount;
    }

    public boolean isForceBind() {
        return forceBind;
    }
}
