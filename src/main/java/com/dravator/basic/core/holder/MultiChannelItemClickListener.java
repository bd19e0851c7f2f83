package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * {@link OnItemClickListener} shared by the two multi-channel holders; {@code kind} 0 goes to
 * {@code NewsMultiChannel1Holder}, anything else to {@code NewsMultiChannel2Holder}.
 */
public final class MultiChannelItemClickListener implements OnItemClickListener
{
    public final int kind;
    public final ViewPager2 pager;
    public final Context context;

    /**
     * Pager and context are captured once and passed to the handler with every click.
     */
    public MultiChannelItemClickListener( ViewPager2 pager, Context context, int kind )
    {
        this.kind = kind;
        this.pager = pager;
        this.context = context;
    }

    @Override
    public final void onItemClick( BaseQuickAdapter quickAdapter, View view, int position )
    {
        // Only 0 routes to NewsMultiChannel1Holder. Any other value uses NewsMultiChannel2Holder,
        // so a wrong kind silently runs the other holder's logic.
        switch( kind )
        {
            case 0:
                NewsMultiChannel1Holder.onPagerItemClick( pager, context, quickAdapter, view, position );
                break;
            default:
                NewsMultiChannel2Holder.onPagerItemClick( pager, context, quickAdapter, view, position );
                break;
        }
    }
}
