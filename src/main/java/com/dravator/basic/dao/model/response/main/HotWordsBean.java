package com.dravator.basic.dao.model.response.main;

public class HotWordsBean {
    /** The hot word itself, as the hot-word JSON names it. */
    private String name;

    public String getName() {
        return name;
    }
}
