/*
 * Empty parameter holder with no fields; it is neither a BaseParam nor Parcelable.
 */
package com.dravator.basic.dao.model.params.user;

public class PunchTheClockTaskParam {

    public PunchTheClockTaskParam() {
    }
}
