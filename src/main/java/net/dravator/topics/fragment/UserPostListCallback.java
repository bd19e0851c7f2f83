/*
 * A Function1 adapter for two static UserPostListFragment handlers, chosen by kind: 0 passes a
 * Result.Completion to onInitDataCompletion, and every other value passes a Result to
 * onPostListResult.
 */
package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class UserPostListCallback implements Function1 {
    public final int kind;
    public final UserPostListFragment fragment;

    public UserPostListCallback(UserPostListFragment userPostListFragment, int i) {
        this.kind = i;
        this.fragment = userPostListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unlike the other callbacks, this one returns the handler's own return value
                // instead of Unit.
                return UserPostListFragment.onInitDataCompletion(this.fragment, (Result.Completion) obj);
            default:
                return UserPostListFragment.onPostListResult(this.fragment, (Result) obj);
        }
    }
}
