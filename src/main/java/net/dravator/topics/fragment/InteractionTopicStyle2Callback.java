package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * index 0 expects a Result.Completion. Index 1 and every other index expect a Result, for home
 * data and the post list respectively.
 */
public final class InteractionTopicStyle2Callback implements Function1 {
    public final int index;
    public final InteractionTopicStyle2Fragment obj;

    public InteractionTopicStyle2Callback(InteractionTopicStyle2Fragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return InteractionTopicStyle2Fragment.onCompletion(this.obj, (Result.Completion) obj);
            case 1:
                return InteractionTopicStyle2Fragment.onHomeDataResult(this.obj, (Result) obj);
            default:
                return InteractionTopicStyle2Fragment.onPostListResult(this.obj, (Result) obj);
        }
    }
}
