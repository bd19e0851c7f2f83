package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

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
        // Kind 0 serves NewsMultiChannel1Holder and any other value NewsMultiChannel2Holder; both
        // holders handle an indicator tap the same way.
        switch( kind )
        {
            case 0:
                onPagerItemClick( pager, context, quickAdapter, position );
                break;
            default:
                onPagerItemClick( pager, context, quickAdapter, position );
                break;
        }
    }

    /**
     * Both holders' indicator taps: the current tab opens its channel (resource type 1 only), any
     * other tab switches the pager to it.
     */
    private static void onPagerItemClick( ViewPager2 pager, Context context, BaseQuickAdapter quickAdapter, int position )
    {
        if ( position == pager.getCurrentItem() )
        {
            PhotoCarouselCardBean item = (PhotoCarouselCardBean) quickAdapter.getItem( position );
            if ( item.getResourceType() == 1 )
            {
                ARouterUtils.openChannel( context, item.getChannelCode() );
            }
            return;
        }
        pager.setCurrentItem( position );
    }
}
