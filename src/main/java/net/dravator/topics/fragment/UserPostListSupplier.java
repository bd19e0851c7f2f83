/*
 * A Function0 adapter that returns the value of a static UserPostListFragment method, chosen by
 * kind: 0 calls resolveIsShowSubscribe, 1 calls resolveIsShowList, and any other value calls
 * resolveUserId.
 */
package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function0;

public final class UserPostListSupplier implements Function0 {
    /**
     * Has three cases; any value other than 0 and 1, negative values included, reaches
     * resolveUserId.
     */
    public final int kind;
    public final UserPostListFragment fragment;

    public UserPostListSupplier(UserPostListFragment userPostListFragment, int i) {
        this.kind = i;
        this.fragment = userPostListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserPostListFragment.resolveIsShowSubscribe(this.fragment);
            case 1:
                return UserPostListFragment.resolveIsShowList(this.fragment);
            default:
                return UserPostListFragment.resolveUserId(this.fragment);
        }
    }
}
