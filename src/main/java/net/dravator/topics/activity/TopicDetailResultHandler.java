package net.dravator.topics.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Code 1 is the follow state as a Boolean; it needs a non-null Boolean, because unboxing null
 * throws. Other codes do nothing.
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
    if (this.action == 1) {
      this.activity.onFollowStateChanged(((Boolean)object).booleanValue());
    }
    return Unit.INSTANCE;
  }
}
