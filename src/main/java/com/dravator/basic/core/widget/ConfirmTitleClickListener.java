/*
 * Click handler that branches on the view id, matching the left and right button ids; clicks on
 * any other view do nothing.
 */
package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.R;

class ConfirmTitleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_left) {
            throw null;
        } else if (i == R.id.tv_right) {
            throw null;
        }
    }
}
