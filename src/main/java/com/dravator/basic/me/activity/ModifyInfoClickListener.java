/*
 * Casts its extra target object according to type before handing it to a ModifyInfoActivity static
 * handler: 0 sends an auth code and 1 binds a phone, both using a CustomDialog, and any other type
 * confirms a nickname from an EditText.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;

import com.dravator.basic.common.widget.CustomDialog;

public final class ModifyInfoClickListener implements View.OnClickListener {
    public final ModifyInfoActivity activity;
    // a CustomDialog for types 0 and 1, an EditText otherwise
    public final Object target;
    public final int type;

    public ModifyInfoClickListener(ModifyInfoActivity modifyInfoActivity, Object target, int type) {
        this.type = type;
        this.activity = modifyInfoActivity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ModifyInfoActivity.sendAuthCodeClick(this.activity, (CustomDialog) this.target, view);
                return;
            case 1:
                ModifyInfoActivity.bindPhoneClick(this.activity, (CustomDialog) this.target, view);
                return;
            // A target of the wrong class throws ClassCastException only when the click happens,
            // not at construction.
            default:
                ModifyInfoActivity.confirmNickName(this.activity, (EditText) this.target, view);
                return;
        }
    }
}
