package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

/**
 * 0 reads the middle title and 1 the topic code. Every other code reads the page style.
 */
public final class PlateDetailSupplier implements Function0<Object> {
  public final int action;

  public final PlateDetailActivity activity;

  public PlateDetailSupplier(PlateDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (this.action) {
      case 0:
        return PlateDetailActivity.readMiddleTitleName(this.activity);
      case 1:
        return PlateDetailActivity.readTopicCode(this.activity);
    } 
    return PlateDetailActivity.readPageStyle(this.activity);
  }
}
