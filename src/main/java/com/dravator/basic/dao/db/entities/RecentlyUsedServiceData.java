/*
 * Room entity keyed by id whose ServiceBean is kept in a JSON TEXT column, converted by
 * ServiceJsonSerializer through @TypeConverters.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * A service the user opened lately, stored with the whole bean.
 */
@Entity(tableName = "recently_used_service_table")
@TypeConverters(ServiceJsonSerializer.class)
public class RecentlyUsedServiceData {
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * Read back with Gson's fromJson, so bean fields missing from the stored JSON come back unset.
     */
    private ServiceBean serviceBean;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }
}
