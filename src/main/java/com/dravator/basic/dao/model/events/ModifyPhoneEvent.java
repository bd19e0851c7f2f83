/*
 * Carries the phone string given to the constructor, read through getPhone.
 */
package com.dravator.basic.dao.model.events;

public class ModifyPhoneEvent {
    private String phone;

    public ModifyPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
