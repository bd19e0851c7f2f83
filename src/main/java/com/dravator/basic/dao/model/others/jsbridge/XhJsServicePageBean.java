/*
 * Names a service page by type, id and name. Two fields keep their underscores, so their getters
 * are getService_id and getService_name.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsServicePageBean {
    private String serviceType;
    private String service_id;
    private String service_name;

    public String getServiceType() {
        return serviceType;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }
}
