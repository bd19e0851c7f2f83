/*
 * Supplies PlateDetailActivity values by action code, reading them from the activity on each call.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class PlateDetailSupplier implements Function0<Object> {
  public final int action;

  public final PlateDetailActivity activity;

  public PlateDetailSupplier(PlateDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Code 0 gives the middle title name and 1 the topic code; any other code gives the page
    // style.
    switch (this.action) {
      case 0:
        return this.activity.getMiddleTitleName();
      case 1:
        return this.activity.getTopicCode();
    } 
    return this.activity.getPageStyle();
  }
}
