/*
 * Wraps a VerifyDetailActivity and its IndentifyInfo as a one-argument Kotlin click callback.
 * caseIndex 0 shows the front preview and any other value shows the back preview. Unit is returned
 * in both cases.
 */
package com.altetro.android.ui.account;

import android.view.View;

import com.altetro.android.bean.IndentifyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyDetailViewAction implements Function1 {
    public final int caseIndex;
    public final VerifyDetailActivity activity;
    public final IndentifyInfo info;

    public VerifyDetailViewAction(VerifyDetailActivity activity, IndentifyInfo info, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.caseIndex) {
            case 0:
                VerifyDetailActivity.showFrontPreview(this.activity, this.info, (View) view);
                break;

            // The index is not range-checked, so 1, 5 or -1 all show the back preview.
            default:
                VerifyDetailActivity.showBackPreview(this.activity, this.info, (View) view);
        }

        return Unit.INSTANCE;
    }
}
