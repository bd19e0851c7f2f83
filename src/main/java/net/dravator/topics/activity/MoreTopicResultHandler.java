/*
 * Callback that passes a result to MoreTopicActivity.handleResult, with the action code deciding
 * which overload runs and so which argument type is expected.
 */
package net.dravator.topics.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class MoreTopicResultHandler implements Function1 {
  public final int action;

  public final MoreTopicActivity activity;

  public MoreTopicResultHandler(MoreTopicActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object) {
    // Code 0 expects a Result.Completion and every other code a Result; an argument of the wrong
    // type throws ClassCastException at the cast.
    switch (this.action) {
      case 0:
        this.activity.handleResult((Result.Completion)object);
        return Unit.INSTANCE;
    } 
    this.activity.handleResult((Result)object);
    return Unit.INSTANCE;
  }
}
