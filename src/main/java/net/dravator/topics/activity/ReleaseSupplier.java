/*
 * Supplies ReleaseActivity values by action code, reading them from the activity on each invoke.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class ReleaseSupplier implements Function0<Object> {
  public final int action;

  public final ReleaseActivity activity;

  public ReleaseSupplier(ReleaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Code 0 gives the topic id, 1 the topic name and 2 the bbs name, and 3 breaks out to the post
    // under edit; any other code gives the exit dialog.
    switch (this.action) {
      default:
        return this.activity.getExitDialog();
      case 0:
        return this.activity.topicIdExtra();
      case 1:
        return this.activity.topicNameExtra();
      case 2:
        return this.activity.bbsNameExtra();
      case 3:
        break;
    } 
    return this.activity.editPostExtra();
  }
}
