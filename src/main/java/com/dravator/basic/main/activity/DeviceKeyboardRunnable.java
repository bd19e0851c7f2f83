/*
 * Shows the soft keyboard on one of four search activities when run; selector tells how to read
 * the untyped target. Selectors 0 to 2 expect a KeyboardCallback and reach its outer activity and
 * that activity's search field. Any other value expects the SearchHuiZhouActivity itself.
 */
package com.dravator.basic.main.activity;

import com.dravator.basic.common.utils.DeviceUtils;

public final class DeviceKeyboardRunnable implements Runnable {
    public final int selector;
    // A keyboard callback of a search activity, or the SearchHuiZhouActivity itself
    public final Object target;

    public DeviceKeyboardRunnable(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                // The target is cast twice per call. It must be the KeyboardCallback type that
                // matches the selector, or ClassCastException is thrown.
                DeviceUtils.showKeyboard(((ClassifySearchActivity.KeyboardCallback) target).outer, ((ClassifySearchActivity.KeyboardCallback) target).outer.etSearchkey);
                return;
            case 1:
                DeviceUtils.showKeyboard(((EerDuoSiSearchActivity.KeyboardCallback) target).outer, ((EerDuoSiSearchActivity.KeyboardCallback) target).outer.etSearchkey);
                return;
            case 2:
                // This activity's field is etSearchKey, while cases 0 and 1 use etSearchkey.
                DeviceUtils.showKeyboard(((SearchAnQingActivity.KeyboardCallback) target).outer, ((SearchAnQingActivity.KeyboardCallback) target).outer.etSearchKey);
                return;
            default:
                SearchHuiZhouActivity.showSearchKeyboard((SearchHuiZhouActivity) target);
                return;
        }
    }
}
