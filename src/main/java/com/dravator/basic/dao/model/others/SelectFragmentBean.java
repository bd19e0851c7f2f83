package com.dravator.basic.dao.model.others;

/**
 * One choice of the first-start page picker: icon file name, description and name string resources.
 */
public class SelectFragmentBean {
    private String fragmentId;
    private int tvDesc;
    private int tvName;
    private boolean select;

    public SelectFragmentBean() {
    }

    public SelectFragmentBean(String fragmentId, int tvDesc, int tvName, boolean select) {
        this.fragmentId = fragmentId;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.select = select;
    }

    public String getFragmentId() {
        return fragmentId;
    }

    public int getTvDesc() {
        return tvDesc;
    }

    public int getTvName() {
        return tvName;
    }

    public boolean isSelect() {
        return select;
    }
}
