/*
 * Holds a mail request: the recipient in mailto, a subject line and the message body, each read
 * through a getter.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsSendMailBean {
    private String mailto;
    private String subject;
    private String messageBody;

    public String getMailto() {
        return mailto;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
