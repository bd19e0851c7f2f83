/*
 * Adapts QuestionAskFragment's handleResult to Kotlin's Function1: kind 0 casts the argument to
 * Result.Completion, any other kind casts it to Result, and both return Unit.
 */
package net.dravator.topics.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class QuestionAskCallback implements Function1 {
    public final int kind;
    public final QuestionAskFragment fragment;

    public QuestionAskCallback(QuestionAskFragment questionAskFragment, int kind) {
        this.kind = kind;
        this.fragment = questionAskFragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                // The cast picks the handleResult overload at compile time, so a kind-0 argument
                // that is not a Completion throws ClassCastException.
                this.fragment.handleResult((Result.Completion) result);
                return Unit.INSTANCE;
            default:
                this.fragment.handleResult((Result) result);
                return Unit.INSTANCE;
        }
    }
}
