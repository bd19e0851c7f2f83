package net.dravator.topics.activity;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the media preview's result to ReleaseActivity's picture handler with the adapter,
 * whatever the action code.
 */
public final class ActivityResultHandler implements Function1 {
  public final int action;

  public final BaseQuickAdapter adapter;

  public ActivityResultHandler(BaseQuickAdapter adapter, int action) {
    this.action = action;
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(Object object) {
    // The argument must be an ActivityResult, or the cast throws.
    ReleaseActivity.onPictureResult(adapter, (ActivityResult)object);
    return Unit.INSTANCE;
  }
}
