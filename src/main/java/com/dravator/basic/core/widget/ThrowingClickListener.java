/*
 * Click listener that throws a NullPointerException on every click.
 */
package com.dravator.basic.core.widget;

import android.view.View;

class ThrowingClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw new NullPointerException();
    }
}
