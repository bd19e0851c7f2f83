/*
 * Receives the password field's finish event; onTextFinish has an empty body.
 */
package com.dravator.basic.me.widget;

class PasswordInputFinishListener implements PasswordEditText.OnTextFinishListener {
    @Override
    public final void onTextFinish() {

    }
}
