/*
 * Adapts one of four FollowFragment handlers to a Kotlin Function1, chosen by index: 0 rank users,
 * 1 follow posts, 2 attention check, and any other value the init completion. Each call returns
 * Unit.INSTANCE.
 */
package net.dravator.topics.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class FollowFragmentCallback implements Function1 {
    public final int index;
    public final FollowFragment obj;

    public FollowFragmentCallback(FollowFragment fragment, int index) {
        this.index = index;
        this.obj = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0:
                this.obj.onRankUserResult((Result) result);
                return Unit.INSTANCE;
            case 1:
                this.obj.onFollowPostResult((Result) result);
                return Unit.INSTANCE;
            case 2:
                this.obj.isHaveAttentionResult((Result) result);
                return Unit.INSTANCE;
            default:
                // Casts to Result.Completion, so any other result type throws ClassCastException.
                this.obj.onInitDataCompletion((Result.Completion) result);
                return Unit.INSTANCE;
        }
    }
}
