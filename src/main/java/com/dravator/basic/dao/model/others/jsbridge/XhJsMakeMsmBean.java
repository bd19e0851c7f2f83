/*
 * Holds a target number in sms and the text body of a message.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsMakeMsmBean {
    private String sms;
    private String messageBody;

    public String getSms() {
        return sms;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
