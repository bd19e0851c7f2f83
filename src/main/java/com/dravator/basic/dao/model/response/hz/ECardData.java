package com.dravator.basic.dao.model.response.hz;

import java.util.HashMap;

/**
 * The user's e-card details as posted to the "me" screens; data is null when nobody is signed in.
 */
public class ECardData {
    private HashMap<String, String> data;

    public ECardData() {
    }

    public ECardData(HashMap<String, String> data) {
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }
}
