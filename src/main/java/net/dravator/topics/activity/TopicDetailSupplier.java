/*
 * Supplies TopicDetailActivity values by action code, each read from the activity when called.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class TopicDetailSupplier implements Function0<Object> {
  public final int action;

  public final TopicDetailActivity activity;

  public TopicDetailSupplier(TopicDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Code 0 breaks out to the topic id; every other code gives the insufficient-points dialog.
    switch (this.action) {
      default:
        return this.activity.getInsufficientPointsDialog();
      case 0:
        break;
    } 
    return this.activity.getTopicId();
  }
}
