/*
 * Popup built from the pop_login_privacy layout in its constructor, holding title and content
 * strings and a listener whose callback reports agreement. It answers every back press as handled,
 * and dismissAndRestoreWindow closes it and returns the given activity's window to full opacity.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivity;

import razerdp.basepopup.BasePopupWindow;

public class LoginPrivacyPop extends BasePopupWindow {

    public String titleText;

    public String contentText;
    public OnPrivacyListener privacyListener;

    public LoginPrivacyPop(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_login_privacy);
    }

    public interface OnPrivacyListener {
        void onPrivacyAgreed();
    }

    @Override
    public final boolean onBackPressed() {
        // Always returns true, so every back press is reported as consumed by this popup.
        return true;
    }

    /**
     * Calls dismiss() first, then sets the activity window alpha back to 1.0 so the activity is drawn
     * fully opaque again.
     */
    public final void dismissAndRestoreWindow(LoginByPhoneActivity activity) {
        dismiss();
        // The attributes object is edited and then passed back with setAttributes, because the
        // window applies the change only when the attributes are set again.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }
}
