/*
 * Adapts a login page's ActivityResult to a one-argument callback that hands the three stored
 * callbacks to GoLoginKt. A caseIndex of 0 selects dispatchLoginResult, and every other value
 * selects dispatchGhostLoginResult.
 */
package com.dravator.basic.core.js.tools;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 登录页返回结果的回调，按 caseIndex 分发给 GoLoginKt
 */
public final class GoLoginResultAdapter implements Function1 {
    public final int caseIndex;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;

    public GoLoginResultAdapter(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) o;
                GoLoginKt.dispatchLoginResult(firstCallback, secondCallback, thirdCallback, activityResult);
                return Unit.INSTANCE;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) o;
                GoLoginKt.dispatchGhostLoginResult(firstCallback, secondCallback, thirdCallback, activityResult);
                return Unit.INSTANCE;
            }
        }
    }
}
