/*
 * Routes a click on a list item to one of fourteen branches chosen by kind, passing the stored
 * position and the clicked view. Kind 0 is handled inline: it marks a channel as selected in a
 * MultiChannelAdapter, redraws the list, releases all video players, then reports the index to the
 * adapter's channel listener. Kinds 1 to 12 each go to a different holder type, and any other
 * value goes to VerticalVideoHolder. The target must be an instance of the type its kind expects,
 * or the cast throws.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.widget.media.XYVideoManager;

/**
 * All three fields are final, so a listener keeps the position it was built with even if its item
 * later moves in the list.
 */
public final class HolderClickListener implements View.OnClickListener
{
    /** Selects which holder method handles the click; {@link #target} is cast accordingly. */
    public final int kind;
    public final Object target;

    public final int position;

    public HolderClickListener( int position, int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick( View view )
    {
        switch( kind )
        {
        case 0:
        {
            MultiTvChannelStyleHolder.MultiChannelAdapter adapter = (MultiTvChannelStyleHolder.MultiChannelAdapter) target;
            // The chained assignment stores the position as the adapter's selection and also keeps
            // it in index for the callback.
            int index = adapter.selectedIndex = position;
            // The redraw comes before the videos are released and the listener is called, so the
            // new highlight is already requested if the callback throws.
            adapter.notifyDataSetChanged();
            XYVideoManager.releaseAllVideos();
            // The same position that was just stored is boxed and handed to onChannelClick.
            Integer selected = index;
            // The channel listener is not null-checked, so it must be set on the adapter before
            // any of its items can be clicked.
            adapter.channelClickListener.onChannelClick( selected );
            break;
        }
        case 1:
            ( (MediaCommentListHolder) target ).onReplyClick( position, view );
            break;
        case 2:
            NewsAdvertVideoHolder.dispatchItemClick( (NewsAdvertVideoHolder) target, position, view );
            break;
        case 3:
            NewsCardViewHolder.dispatchItemClick( (NewsCardViewHolder) target, position, view );
            break;
        case 4:
            NewsCommentListHolder.onReplyClick( (NewsCommentListHolder) target, position, view );
            break;
        case 5:
            NewsCommentPopHolder.onItemViewTap( (NewsCommentPopHolder) target, position, view );
            break;
        case 6:
            NewsMCommentPopHolder.onItemViewClick( (NewsMCommentPopHolder) target, position, view );
            break;
        case 7:
            ( (NewsNoPicHolder) target ).onCloseClick( position, view );
            break;
        case 8:
            NewsShortVideoHolder.onCloseClick( (NewsShortVideoHolder) target, position, view );
            break;
        case 9:
            NewsSmallPicRightHolder.onCloseClick( (NewsSmallPicRightHolder) target, position, view );
            break;
        case 10:
            NewsSubscribeLiveHolder.onItemViewClick( (NewsSubscribeLiveHolder) target, position, view );
            break;
        case 11:
            NewsVideoPicRightHolder.onItemViewClick( (NewsVideoPicRightHolder) target, position, view );
            break;
        case 12:
            NewsViewHolder.onItemClickListener( (NewsViewHolder) target, position, view );
            break;
        default:
            // Any kind above 12, and any negative kind, lands here, so for those values the target
            // must be a VerticalVideoHolder.
            VerticalVideoHolder.handleItemViewClick( (VerticalVideoHolder) target, position, view );
            break;
        }
    }
}
