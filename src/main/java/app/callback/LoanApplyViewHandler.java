/*
 * Adapts a Kotlin one-argument callback to the activity's static click handlers, passing along the
 * binding and activity captured at construction. The constructor's argument order fixes which
 * handler runs.
 */
package app.callback;

import android.view.View;

import com.altetro.android.databinding.XcActivityLoanApplyLayoutBinding;
import com.altetro.android.ui.loanmarket.LoanApplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoanApplyViewHandler implements Function1 {
    public final XcActivityLoanApplyLayoutBinding binding;
    public final LoanApplyActivity activity;
    // 0 runs handleViewClick, anything else runs handleBindingViewClick
    public final int mode;

    /**
     * Activity-first order selects mode 0.
     */
    public LoanApplyViewHandler(LoanApplyActivity loanApplyActivity, XcActivityLoanApplyLayoutBinding binding)
    {
        mode = 0;
        this.activity = loanApplyActivity;
        this.binding = binding;
    }

    /**
     * Binding-first order selects mode 1.
     */
    public LoanApplyViewHandler(XcActivityLoanApplyLayoutBinding xcActivityLoanApplyLayoutBinding, LoanApplyActivity loanApplyActivity)
    {
        mode = 1;
        this.binding = xcActivityLoanApplyLayoutBinding;
        this.activity = loanApplyActivity;
    }

    /**
     * A non-View argument throws ClassCastException. Unit.INSTANCE is returned because Kotlin
     * callers expect a Unit result.
     */
    @Override
    public final Object invoke(Object object)
    {
        switch (mode) {
            case 0:
                LoanApplyActivity.handleViewClick((View) object, binding, activity);
                return Unit.INSTANCE;
            default:
                LoanApplyActivity.handleBindingViewClick((View) object, binding, activity);
                return Unit.INSTANCE;
        }
    }
}
