package net.dravator.topics.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Any index but 0 to 2 (whose topic, channel and post-list handlers the fragment keeps inline) takes
 * a Result.Completion from a refresh.
 */
public final class InteractionTopicCallback implements Function1 {
    public final int index;
    public final InteractionTopicFragment obj;

    public InteractionTopicCallback(InteractionTopicFragment fragment, int index) {
        this.index = index;
        this.obj = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
                return Unit.INSTANCE;
            default:
                // A refresh's Result.Completion stops the refresh or load-more animation.
                this.obj.finishRefreshLayout();
                return Unit.INSTANCE;
        }
    }
}
