/*
 * Click listener whose body is empty, so a click does nothing.
 */
package com.dravator.basic.news.vr.activity;

import android.view.View;

class NetworkBgClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
