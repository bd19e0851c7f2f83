// Stand-in for XPopup (not served here): told when a popup's confirm button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
