package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * index 0 to 2 route a Result to separate handlers. Any other index expects a Result.Completion.
 */
public final class FollowFragmentCallback implements Function1 {
    public final int index;
    public final FollowFragment obj;

    public FollowFragmentCallback(FollowFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return FollowFragment.onRankUserResult(this.obj, (Result) obj);
            case 1:
                return FollowFragment.onFollowPostResult(this.obj, (Result) obj);
            case 2:
                return FollowFragment.isHaveAttentionResult(this.obj, (Result) obj);
            default:
                return FollowFragment.onInitDataCompletion(this.obj, (Result.Completion) obj);
        }
    }
}
