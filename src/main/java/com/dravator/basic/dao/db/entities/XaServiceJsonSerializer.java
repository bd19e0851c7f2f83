package com.dravator.basic.dao.db.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

/**
 * Stores a mini program bean in a TEXT column as its JSON.
 */
public class XaServiceJsonSerializer {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(MiniProgramBean miniProgramBean) {
        return gson.toJson(miniProgramBean);
    }

    @TypeConverter
    public MiniProgramBean stringToObject(String json) {
        return gson.fromJson(json, MiniProgramBean.class);
    }
}
