/*
 * Read-only holder of one rank modular entry (name, id, alias and an int state). It is not
 * Parcelable and has no setters.
 */
package com.dravator.basic.dao.model.response.user;

public class BindRankModularData {
    private String rankModilarName;
    private String rankModilarId;
    private String alias;
    private int state;

    public String getRankModilarName() {
        return rankModilarName;
    }

    public String getRankModilarId() {
        return rankModilarId;
    }

    public String getAlias() {
        return alias;
    }

    public int getState() {
        return state;
    }
}
