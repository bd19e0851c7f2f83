/*
 * Holds one report reason's text and whether it is currently checked.
 */
package com.dravator.basic.main.bean;

public class ReportReasonBean {
    public String reason;
    public boolean checked;

}
