// Stand-in for Aliyun phone-number auth (gatewayauth, not served here): the app's own part of the auth page; the page is never shown here, so no view is found in it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
