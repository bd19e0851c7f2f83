package net.dravator.topics.activity;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Action 0 goes to CreateDynamicsActivity's media preview handler and any other code to
 * ReleaseActivity's picture handler. Both get the same adapter.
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
    switch (this.action) {
      case 0:
        // The argument must be an ActivityResult, or the cast throws.
        return CreateDynamicsActivity.handleMediaPreviewResult(adapter, (ActivityResult)object);
    } 
    return ReleaseActivity.onPictureResult(adapter, (ActivityResult)object);
  }
}
