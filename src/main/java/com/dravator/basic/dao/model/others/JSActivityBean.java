package com.dravator.basic.dao.model.others;

/**
 * Payload of the page's request to open an activity: type is "vote", "signUp" or "questionnaire".
 */
public class JSActivityBean {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
