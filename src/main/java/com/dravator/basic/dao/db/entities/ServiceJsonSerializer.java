package com.dravator.basic.dao.db.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * Stores a service bean in a TEXT column as its JSON.
 */
public class ServiceJsonSerializer {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(ServiceBean serviceBean) {
        return gson.toJson(serviceBean);
    }

    @TypeConverter
    public ServiceBean stringToObject(String json) {
        return gson.fromJson(json, ServiceBean.class);
    }
}
