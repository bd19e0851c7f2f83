/*
 * Holds a prompt text and the labels of its sure and cancel buttons, each read through a getter.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsStopUnloadBean {
    private String text;
    private String sureText;
    private String cancelText;

    public String getText() {
        return text;
    }

    public String getSureText() {
        return sureText;
    }

    public String getCancelText() {
        return cancelText;
    }
}
