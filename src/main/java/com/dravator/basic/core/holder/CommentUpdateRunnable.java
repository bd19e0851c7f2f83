/*
 * Defers a comment-text update as a Runnable: a constructor captures the arguments, and run()
 * later casts them back and passes them to one method chosen by kind. The first constructor takes
 * kind from its caller and serves the two comment-popup child holders. The second always sets kind
 * 2 and serves FileFeatureImpl, reusing the same fields for a webview and two strings. Every field
 * is final and set once, so each run replays the same arguments.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.js.file.FileFeatureImpl;

/**
 * Runnable whose {@link #kind} selects the target: {@code 0} =
 * {@link NewsCommentPopChildHolder}, {@code 1} = {@link NewsMCommentPopChildHolder}, anything
 * else = {@link FileFeatureImpl}. The captured fields are cast to the types that target expects.
 */
public final class CommentUpdateRunnable implements Runnable
{
    public final int kind;
    public final Object holder;
    public final Object timerView;
    public final Object response;
    public final String text;
    public final String replyText;
    public final Object adapter;
    public final int position;

    /**
     * Kind must be 0 or 1 to reach a comment holder; any other value sends run() into the
     * FileFeatureImpl branch, whose casts would then throw ClassCastException.
     */
    public CommentUpdateRunnable( RecyclerViewHolder holder, ShrinkTimerTextView timerView, BaseResponse response, String text, String replyText, CommentCommonAdapter adapter, int position, int kind )
    {
        this.kind = kind;
        this.holder = holder;
        this.timerView = timerView;
        this.response = response;
        this.text = text;
        this.replyText = replyText;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Fixes kind at 2, which run() treats as the default branch; the last two strings are stored
     * in response and adapter, so they travel as Object and are cast back to String in run().
     */
    public CommentUpdateRunnable( FileFeatureImpl holder, IWebview timerView, String text, String replyText, int position, String response, String adapter )
    {
        kind = 2;
        this.holder = holder;
        this.timerView = timerView;
        this.text = text;
        this.replyText = replyText;
        this.position = position;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public final void run()
    {
        switch( kind )
        {
        case 0:
            // For kind 0, response must really be a CommentBean; a BaseResponse of another subtype
            // fails this cast when the runnable runs.
            NewsCommentPopChildHolder.onContentBound( (NewsCommentPopChildHolder) holder, (ShrinkTimerTextView) timerView, (CommentBean) response, text, replyText, (CommentCommonAdapter) adapter, position );
            break;
        case 1:
            ( (NewsMCommentPopChildHolder) holder ).applyExpandText( (ShrinkTimerTextView) timerView, (MNewsCommentResponse) response, text, replyText, (CommentCommonAdapter) adapter, position );
            break;
        default:
            // Values arrive in the order the second constructor received them, so the field names
            // here do not describe what they hold.
            FileFeatureImpl.a( (FileFeatureImpl) holder, (IWebview) timerView, text, replyText, position, (String) response, (String) adapter );
            break;
        }
    }
}
