// Stand-in for XPopupExt (not served here): told the province/city/area picked, each change while picking, and cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);

    void onCancel();
}
