/*
 * Handles a click according to the clicked view's id, telling apart clear, confirm and cancel; any
 * other id returns without doing anything.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.me.R;

class RenamePopClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.clear) {
            throw null;
        } else if (id == R.id.confirm) {
            throw null;
        } else if (id == R.id.cancel) {
            throw null;
        }
    }
}
