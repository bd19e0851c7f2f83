/*
 * Comment list adapter that registers four comment layouts and helper classes under types 1, 2, 3
 * and 400. CommentBean items always get type 1 and are cached by their id; any other item gets
 * defaultType and a null key, so all such items share a single helper.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaCommentListHolder;
import com.dravator.basic.core.holder.MyShotCommentListHolder;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.core.holder.ShotCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.shot.ShotCommentSubmitListener;

public class NewsCommentListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
  /**
   * Type given to non-CommentBean items; it starts at 0, which has no registered layout, until
   * set.
   */
  public int defaultType;
  public final boolean replyEnabled;
  public ShotCommentSubmitListener replyListener;

  @Override
  public final int getItemType(T item) {
    if ((item instanceof CommentBean))
      return 1;
    return this.defaultType;
  }

  @Override
  public final String getItemKey(T item) {
    if ((item instanceof CommentBean))
      return ((CommentBean)item).getId();
    return null;
  }

  public NewsCommentListAdapter(Context context) {
    super(context);
    this.replyEnabled = true;
    registerHolder(1, R.layout.news_item_comment, NewsCommentListHolder.class);
    registerHolder(2, R.layout.shot_item_comment, ShotCommentListHolder.class);
    registerHolder(3, R.layout.my_shoot_item_comment, MyShotCommentListHolder.class);
    // Type 400 reuses the news comment layout with a different helper class.
    registerHolder(400, R.layout.news_item_comment, MediaCommentListHolder.class);
  }

  public interface OnReplyListener {
  }
}
