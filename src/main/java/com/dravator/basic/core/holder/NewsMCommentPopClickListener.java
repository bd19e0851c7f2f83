package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

/**
 * Click listener bound to a {@code (holder, position, response)} capture; kind 0 expands the
 * child replies, anything else replies to the comment.
 */
public final class NewsMCommentPopClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewsMCommentPopHolder holder;
    public final int position;
    public final MNewsCommentResponse response;

    /**
     * Response and position are fixed at construction; both handlers receive the same four values.
     */
    public NewsMCommentPopClickListener( NewsMCommentPopHolder holder, int position, MNewsCommentResponse response, int kind )
    {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.response = response;
    }

    @Override
    public final void onClick( View view )
    {
        // Only 0 expands; every other kind replies.
        switch( kind )
        {
            case 0:
                // The "expand more" row asks for the rest of the replies to this comment.
                if ( holder.mItemActionListener != null )
                {
                    holder.mItemActionListener.onExpandChildComments( position, response.getId() );
                }
                break;
            default:
                // A tap on the comment replies to it, where the list allows replies.
                if ( holder.mItemActionListener != null && holder.getAdapter().anonymous )
                {
                    holder.mItemActionListener.onReplyComment( response );
                }
                break;
        }
    }
}
