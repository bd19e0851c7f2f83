package net.dravator.topics.activity;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * 0 topic loaded, 1 follow state as a Boolean, any other code the integral result. Code 1 needs a
 * non-null Boolean, because unboxing null throws.
 */
public final class TopicDetailResultHandler implements Function1 {
  public final int action;

  public final TopicDetailActivity activity;

  public TopicDetailResultHandler(TopicDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.action) {
      default:
        return TopicDetailActivity.onIntegralResult(this.activity, (Result)object);
      case 0:
        return TopicDetailActivity.onTopicLoaded(this.activity, (Result)object);
      case 1:
        break;
    } 
    return TopicDetailActivity.onFollowStateChanged(this.activity, ((Boolean)object).booleanValue());
  }
}
