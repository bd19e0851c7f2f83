package net.dravator.topics.fragment;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * index 0 to 2 route a Result to the topic, channel or post-list handler. Any other index expects
 * a Result.Completion from a refresh.
 */
public final class InteractionTopicCallback implements Function1 {
    public final int index;
    public final InteractionTopicFragment obj;

    public InteractionTopicCallback(InteractionTopicFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return InteractionTopicFragment.onTopicListResult(this.obj, (Result) obj);
            case 1:
                return InteractionTopicFragment.onCommunityChannelResult(this.obj, (Result) obj);
            case 2:
                return InteractionTopicFragment.onPostListResult(this.obj, (Result) obj);
            default:
                return InteractionTopicFragment.onRefreshCompletion(this.obj, (Result.Completion) obj);
        }
    }
}
