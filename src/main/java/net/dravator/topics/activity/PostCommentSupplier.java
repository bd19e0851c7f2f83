/*
 * Supplies PostCommentActivity values by action code, reading them from the activity on each
 * invoke.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class PostCommentSupplier implements Function0<Object> {
  public final int action;

  public final PostCommentActivity activity;

  public PostCommentSupplier(PostCommentActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Code 0 breaks out to the post id below; every other code returns the open-comment value.
    switch (this.action) {
      default:
        return this.activity.getOpenComment();
      case 0:
        break;
    } 
    return this.activity.getPostId();
  }
}
