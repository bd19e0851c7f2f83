/*
 * Kotlin Function0 that hides the given FeedbackToastView when invoked and returns null in place
 * of a Unit value.
 */
package com.dravator.basic.main.widget;

import kotlin.jvm.functions.Function0;

public final class FeedbackToastDismissCallback implements Function0 {
    public final FeedbackToastView toastView;

    public FeedbackToastDismissCallback(FeedbackToastView toastView) {
        this.toastView = toastView;
    }

    @Override
    public final Object invoke() {
        toastView.hide();
        return null;
    }
}
