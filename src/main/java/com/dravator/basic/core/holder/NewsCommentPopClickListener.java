/*
 * Handles a tap on a comment row in the comment popup. It keeps the holder, the row position and
 * the comment, and passes them unchanged to one of two static methods on NewsCommentPopHolder.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.CommentBean;

/**
 * Click listener bound to a {@code (holder, position, commentBean)} capture; kind 0 calls
 * {@code onReplyTap}, anything else {@code onContentTap}.
 */
public final class NewsCommentPopClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewsCommentPopHolder holder;
    public final int position;
    public final CommentBean commentBean;

    /**
     * The comment is fixed when the listener is built; if the row is rebound without a new
     * listener, taps still carry the old bean.
     */
    public NewsCommentPopClickListener( NewsCommentPopHolder holder, int position, CommentBean bean, int kind )
    {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.commentBean = bean;
    }

    @Override
    public final void onClick( View view )
    {
        switch( kind )
        {
            case 0:
                NewsCommentPopHolder.onReplyTap( holder, position, commentBean, view );
                break;
            default:
                NewsCommentPopHolder.onContentTap( holder, position, commentBean, view );
                break;
        }
    }
}
