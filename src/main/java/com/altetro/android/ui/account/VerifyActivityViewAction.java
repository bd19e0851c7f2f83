package com.altetro.android.ui.account;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps caseIndex to a VerifyActivity click handler: 0 real name, 1 detail type zero, 2 face
 * verify. Every other value goes to the detail type one handler; Unit is returned.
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
                VerifyActivity.onRealNameClick(this.activity, (View) view);
                break;

            case 1:
                VerifyActivity.onDetailTypeZeroClick(this.activity, (View) view);
                break;

            case 2:
                VerifyActivity.onFaceVerifyClick(this.activity, (View) view);
                break;

            default:
                VerifyActivity.onDetailTypeOneClick(this.activity, (View) view);
                break;

        }
        return Unit.INSTANCE;
    }
}
