/*
 * Wraps SideFragment.handleResult as a Function1 whose kind selects the argument type: 0 expects a
 * Result.Completion and anything else a Result.
 */
package net.dravator.topics.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class SideCallback implements Function1 {
    public final int kind;
    public final SideFragment fragment;

    public SideCallback(SideFragment sideFragment, int kind) {
        this.kind = kind;
        this.fragment = sideFragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                // The static type of the cast decides which handleResult overload runs; an
                // argument of the wrong type fails with ClassCastException before the fragment is
                // reached.
                this.fragment.handleResult((Result.Completion) result);
                return Unit.INSTANCE;
            default:
                this.fragment.handleResult((Result) result);
                return Unit.INSTANCE;
        }
    }
}
