/*
 * Forwards a click on a NewsCommentHolder row to one of three holder methods, passing the position
 * captured when the listener was made and the clicked view.
 */
package com.dravator.basic.core.holder;

import android.view.View;

public final class NewsCommentClickListener implements View.OnClickListener
{
    /** Selects which of the holder's click handlers is called. */
    public final int kind;
    public final NewsCommentHolder holder;
    public final int position;

    public NewsCommentClickListener( NewsCommentHolder holder, int position, int kind )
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
        // Every kind other than 0 and 1 reaches onMoreClick, so an out-of-range kind does not
        // fail.
        default:
            holder.onMoreClick( position, view );
            break;
        }
    }
}
