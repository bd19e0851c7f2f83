/*
 * Click listener that acts only when the clicked view has the id tv_left; clicks on other views
 * have no effect.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.me.R;

class ConfirmPopClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            throw null;
        }
    }
}
