/*
 * Adds one WalletIsOpenBean field, obj, to CommonResponse; obj stays null until set.
 */
package com.altetro.android.bean;

import com.dravator.basic.common.base.CommonResponse;

public class WalletVerifyBean extends CommonResponse {
    private WalletIsOpenBean obj;

    public WalletIsOpenBean getObj() {
        return obj;
    }

    public void setObj(WalletIsOpenBean obj) {
        this.obj = obj;
    }
}
