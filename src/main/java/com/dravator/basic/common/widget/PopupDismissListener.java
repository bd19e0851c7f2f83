/*
 * Popup dismiss callback that dispatches on an integer type to reset state held by the object
 * passed in. That object can be a DownloadPopupWindow's showing flag, an AudioPopupWindow, an
 * EerduosiHeader's arrow and label, or an Activity's window alpha. The caller must pair each type
 * with an object of the matching class, since each branch casts obj directly and throws
 * ClassCastException otherwise.
 */
package com.dravator.basic.common.widget;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dravator.basic.news.widget.AudioPopupWindow;
import com.dravator.basic.news.widget.header.EerduosiHeader;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int type;
    public final Object obj;

    public PopupDismissListener(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            // Type 0 clears the showing flag on the download popup.
            case 0:
                ((DownloadPopupWindow) obj).showing = false;
                break;
            case 1:
                ((AudioPopupWindow) obj).dismissPopup();
                break;
            // Type 2 turns the header arrow back and restores the selector label to its fixed
            // switch text.
            case 2:
                EerduosiHeader header = (EerduosiHeader) obj;
                header.setArrowState(false);
                header.selectView.setText("切换");
                break;
            case 3:
            case 4:
            default:
                // RftLiveDetailActivity (3), RftVodDetailActivity (4) and RftWithOutLiveActivity
                // dim their window while the popup shows; its dismiss restores full opacity.
                Window window = ((Activity) obj).getWindow();
                // The params are read, changed and passed back through setAttributes, because
                // editing the returned object alone does not update the window.
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.setAttributes(params);
                break;
        }
    }
}
