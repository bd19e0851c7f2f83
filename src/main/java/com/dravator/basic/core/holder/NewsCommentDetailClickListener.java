/*
 * Forwards a click on a comment-detail row to NewsCommentDetailHolder, with the position captured
 * when the listener was made.
 */
package com.dravator.basic.core.holder;

import android.view.View;

/**
 * Click listener for {@link NewsCommentDetailHolder}; {@link #kind} selects which of the
 * holder's three click handlers is called.
 */
public final class NewsCommentDetailClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewsCommentDetailHolder holder;
    public final int position;

    /**
     * Parameters come in the order holder, position, kind; kind 0 reaches onCountClick and kind 1
     * reaches onPraiseClick.
     */
    public NewsCommentDetailClickListener( NewsCommentDetailHolder holder, int position, int kind )
    {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick( View view )
    {
        switch( kind )
        {
        case 0:
            holder.onCountClick( position, view );
            break;
        case 1:
            holder.onPraiseClick( position, view );
            break;
        // Any kind besides 0 and 1, negatives included, falls through to onMoreClick.
        default:
            holder.onMoreClick( position, view );
            break;
        }
    }
}
