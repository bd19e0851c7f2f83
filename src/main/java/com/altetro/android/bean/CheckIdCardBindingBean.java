package com.altetro.android.bean;

import com.dravator.basic.common.base.CommonResponse;

/**
 * Answer of the ID-card binding check: data is the mobile number the ID card is already bound to,
 * empty when it is bound to none.
 */
public class CheckIdCardBindingBean extends CommonResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
