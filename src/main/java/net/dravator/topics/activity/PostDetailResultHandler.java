/*
 * Shared result callback for three detail pages. The action code decides which activity's static
 * handler gets the result, and the flag and activity captured at construction are passed along
 * with it.
 */
package net.dravator.topics.activity;

import com.dravator.basic.core.base.BaseTitleActivity;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

public final class PostDetailResultHandler implements Function1 {
  public final int action;

  /**
   * Passed unchanged to whichever handler runs.
   */
  public final boolean flag;

  public final BaseTitleActivity activity;

  public PostDetailResultHandler(boolean flag, BaseTitleActivity activity, int action) {
    this.action = action;
    this.flag = flag;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object) {
    // Code 0 goes to PostDetailActivity's praise handler, 1 to ScPostDetailActivity's, and all
    // others to UserPageActivity's attention handler. Each case casts the stored activity, so it
    // must be that page's type or the cast throws.
    switch (this.action) {
      default:
        return UserPageActivity.onAttentionResult(this.flag, (UserPageActivity)this.activity, (Result)object);
      case 0:
        return PostDetailActivity.onPraiseResult(this.flag, (PostDetailActivity)this.activity, (Result)object);
      case 1:
        break;
    } 
    return ScPostDetailActivity.onPraiseResult(this.flag, (ScPostDetailActivity)this.activity, (Result)object);
  }
}
