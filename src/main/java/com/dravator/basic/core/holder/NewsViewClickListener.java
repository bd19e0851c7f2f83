package com.dravator.basic.core.holder;

import android.view.View;

/**
 * Click listener that delegates to one of two {@link NewsViewHolder} static helpers,
 * selected by {@link #kind}.
 */
public final class NewsViewClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewsViewHolder newsHolder;
    public final XYBaseViewHolder baseHolder;
    public final int position;

    /**
     * @param kind {@code 0} forwards to {@code onAudioPlayButtonClick}, anything else to
     *             {@code onVoicePlayButtonClick}.
     */
    public NewsViewClickListener( NewsViewHolder holder, XYBaseViewHolder baseHolder, int position, int kind )
    {
        this.kind = kind;
        this.newsHolder = holder;
        this.baseHolder = baseHolder;
        this.position = position;
    }

    @Override
    public final void onClick( View view )
    {
        // Only 0 selects the audio handler; every other kind, including negatives, goes to the
        // voice handler.
        switch( kind )
        {
        case 0:
        {
            // Both branches pass the same captured base holder, news holder and position; only the
            // called helper differs.
            XYBaseViewHolder baseHolder = this.baseHolder;
            NewsViewHolder.onAudioPlayButtonClick( newsHolder, baseHolder, position, view );
            break;
        }
        default:
        {
            XYBaseViewHolder baseHolder = this.baseHolder;
            NewsViewHolder.onVoicePlayButtonClick( newsHolder, baseHolder, position, view );
            break;
        }
        }
    }
}
