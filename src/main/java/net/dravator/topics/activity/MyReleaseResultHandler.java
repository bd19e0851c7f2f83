package net.dravator.topics.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * 0 is the content result and any other code the init completion; both go to handleResult.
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
        // The argument type depends on the code: Completion or Result. A mismatch throws at the
        // cast.
        this.activity.handleResult((Result.Completion)object);
        return Unit.INSTANCE;
      case 0:
        this.activity.handleResult((Result)object);
        return Unit.INSTANCE;
    }
  }
}
