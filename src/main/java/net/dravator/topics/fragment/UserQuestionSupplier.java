/*
 * A Function0 that reads a value from UserQuestionFragment on each call, through static accessors:
 * index 0 returns readShowListFlag and any other index returns readUserId.
 */
package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function0;

public final class UserQuestionSupplier implements Function0 {
    public final int index;
    public final UserQuestionFragment obj;

    public UserQuestionSupplier(UserQuestionFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UserQuestionFragment.readShowListFlag(this.obj);
            default:
                return UserQuestionFragment.readUserId(this.obj);
        }
    }
}
