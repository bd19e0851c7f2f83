/*
 * Routes LiveData results to InteractionTopicStyle2Fragment as a Kotlin Function1 chosen by index:
 * 0 ends the refresh animation, 1 handles home data, and any other value handles the post list.
 * Each returns Unit.INSTANCE.
 */
package net.dravator.topics.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class InteractionTopicStyle2Callback implements Function1 {
    public final int index;
    public final InteractionTopicStyle2Fragment obj;

    public InteractionTopicStyle2Callback(InteractionTopicStyle2Fragment fragment, int index) {
        this.index = index;
        this.obj = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0:
                // Any result posted on the shared LiveData ends the refresh animation.
                this.obj.finishRefreshLayout();
                return Unit.INSTANCE;
            case 1:
                // Indexes 1 and up cast the result to Result; a value of any other type throws
                // ClassCastException.
                this.obj.onHomeDataResult((Result) result);
                return Unit.INSTANCE;
            default:
                this.obj.onPostListResult((Result) result);
                return Unit.INSTANCE;
        }
    }
}
