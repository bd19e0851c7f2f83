/*
 * Holds one label string, exposed only through a getter, with no parcel support.
 */
package com.dravator.basic.dao.model.response.main;

public class LabelBean {
    private String label;

    public String getLabel() {
        return label;
    }
}
