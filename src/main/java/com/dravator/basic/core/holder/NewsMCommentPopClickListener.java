package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

/**
 * Click listener bound to a {@code (holder, position, response)} capture; kind 0 calls
 * {@code onExpandClick}, anything else {@code onCommentClick}.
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
        // Only 0 goes to onExpandClick; every other kind goes to onCommentClick.
        switch( kind )
        {
            case 0:
                NewsMCommentPopHolder.onExpandClick( holder, position, response, view );
                break;
            default:
                NewsMCommentPopHolder.onCommentClick( holder, position, response, view );
                break;
        }
    }
}
