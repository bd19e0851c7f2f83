// Stand-in for XPopup (not served here): how a popup behaves (dismissal, shadow, theme, anchor).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean isDarkTheme = false;
    public boolean isViewMode = false;
    public View atView;
}
