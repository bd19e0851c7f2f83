/*
 * Room row for one recently used entry, keyed by a string id that is fixed when the object is
 * built. It also holds the owning user's id, a mini program bean and a service bean, each of which
 * may be null. Both beans are stored in TEXT columns through the two converter classes listed on
 * the class.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * A service or mini program a user opened lately, kept per user.
 */
@Entity(tableName = "xa_recently_used_service_table")
@TypeConverters({XaServiceJsonSerializer.class, ServiceJsonSerializer.class})
public class XaRecentlyUsedServiceData {
    // There is no setter for the id. When Room loads a row, it passes the stored key back through
    // the one-argument constructor.
    @PrimaryKey
    @NonNull
    private String id;
    private String userId;
    // Written as Gson JSON text by XaServiceJsonSerializer and read back into a new
    // MiniProgramBean object.
    private MiniProgramBean miniProgramBean;
    private ServiceBean serviceBean;

    public XaRecentlyUsedServiceData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }
}
