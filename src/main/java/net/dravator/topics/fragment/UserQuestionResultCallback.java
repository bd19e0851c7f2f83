/*
 * A Function1 adapter for UserQuestionFragment: index 0 passes a Result to handleRequestResult,
 * and any other index passes a Result.Completion to handleCompletion. The static handler's return
 * value is returned unchanged.
 */
package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class UserQuestionResultCallback implements Function1 {
    public final int index;
    public final UserQuestionFragment obj;

    public UserQuestionResultCallback(UserQuestionFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return UserQuestionFragment.handleRequestResult(this.obj, (Result) obj);
            default:
                return UserQuestionFragment.handleCompletion(this.obj, (Result.Completion) obj);
        }
    }
}
