package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * Click listener capturing a holder and a {@link MediaBean}; {@link #kind} selects which
 * holder's static method handles the click.
 */
public final class MediaClickListener implements View.OnClickListener
{
    /**
     * {@code 0} = {@code NewsCardViewHolder.openSubscribeMediaBottom}, {@code 1} =
     * {@code NewsCardViewHolder.openSubscribeMedia}, {@code 2} =
     * {@code NewsCardViewHolder.openSubscribeMedia} too, anything else =
     * {@code NewsTwoPicHolder.onSubscribeClick}.
     */
    public final int kind;
    public final XYBaseViewHolder holder;
    public final MediaBean mediaBean;

    /**
     * The holder and bean go unchanged to whichever target kind names. Kind is not range-checked,
     * so 3 or any out-of-range value reaches onSubscribeClick.
     */
    public MediaClickListener( XYBaseViewHolder holder, MediaBean bean, int kind )
    {
        this.kind = kind;
        this.holder = holder;
        this.mediaBean = bean;
    }

    @Override
    public final void onClick( View view )
    {
        switch( kind )
        {
        case 0:
            NewsCardViewHolder.openSubscribeMediaBottom( holder, mediaBean, view );
            break;
        case 1:
            NewsCardViewHolder.openSubscribeMedia( holder, mediaBean, view );
            break;
        case 2:
            NewsCardViewHolder.openSubscribeMedia( holder, mediaBean, view );
            break;
        default:
            NewsTwoPicHolder.onSubscribeClick( holder, mediaBean, view );
            break;
        }
    }
}
