package com.altetro.android.ui.account;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Maps caseIndex to a VerifyActivity click handler: 0 real name, 1 detail type zero, 2 face
 * verify. Every other value goes to the detail type one handler, and that handler's result is
 * returned.
 */
public final class VerifyActivityViewAction implements Function1 {
    public final int caseIndex;
    public final VerifyActivity activity;

    public VerifyActivityViewAction(VerifyActivity activity, int caseIndex){
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.caseIndex) {
            case 0:
                return VerifyActivity.onRealNameClick(this.activity, (View) view);

            case 1:
                return VerifyActivity.onDetailTypeZeroClick(this.activity, (View) view);

            case 2:
                return VerifyActivity.onFaceVerifyClick(this.activity, (View) view);

            default:
                return VerifyActivity.onDetailTypeOneClick(this.activity, (View) view);

        }
    }
}
