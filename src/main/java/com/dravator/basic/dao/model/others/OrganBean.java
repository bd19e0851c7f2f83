/*
 * Holds an id, a name and a create time, all strings with getters only.
 */
package com.dravator.basic.dao.model.others;

public class OrganBean {
    private String id;
    private String name;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
