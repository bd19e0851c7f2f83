package net.dravator.topics.activity;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * Label order does not matter. 0 content result, 1 select page, 2 release page, 3 breaks to the
 * channel list, and any other code goes to init completion.
 */
public final class MyReleaseResultHandler implements Function1 {
  public final int action;

  public final MyReleaseActivity activity;

  public MyReleaseResultHandler(MyReleaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.action) {
      default:
        // The argument type depends on the code: Completion, Result or ActivityResult. A mismatch
        // throws at the cast.
        return MyReleaseActivity.onInitDataCompletion(this.activity, (Result.Completion)object);
      case 0:
        return MyReleaseActivity.onMyContentResult(this.activity, (Result)object);
      case 1:
        return MyReleaseActivity.onSelectPageResult(this.activity, (ActivityResult)object);
      case 2:
        return MyReleaseActivity.onReleasePageResult(this.activity, (ActivityResult)object);
      case 3:
        break;
    } 
    return MyReleaseActivity.onChannelListResult(this.activity, (Result)object);
  }
}
