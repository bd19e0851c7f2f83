/*
 * Read-only record of an id, a name and a creation time, exposed through getters only, with no
 * setters.
 */
package com.dravator.basic.dao.model.response.news;

public class CqljPolicyBean {
    private String createTime;
    private String id;
    private String name;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
