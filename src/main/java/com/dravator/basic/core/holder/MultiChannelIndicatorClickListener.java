package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

/**
 * {@link OnItemChildClickListener} shared by the two multi-channel holders' indicators;
 * {@code kind} 0 goes to {@code NewsMultiChannel1Holder}, anything else to
 * {@code NewsMultiChannel2Holder}.
 */
public final class MultiChannelIndicatorClickListener implements OnItemChildClickListener
{
    /**
     * Uses the same 0 / other split as MultiChannelItemClickListener.
     */
    public final int kind;
    public final ViewPager2 pager;
    public final NewsStyleCardMultiChannelIndicatorAdapter indicatorAdapter;
    public final Context context;

    /**
     * The indicator adapter is kept apart from the quickAdapter supplied at click time, and both
     * are forwarded side by side.
     */
    public MultiChannelIndicatorClickListener(
            ViewPager2 pager, NewsStyleCardMultiChannelIndicatorAdapter adapter, Context context, int kind )
    {
        this.kind = kind;
        this.pager = pager;
        this.indicatorAdapter = adapter;
        this.context = context;
    }

    @Override
    public final void onItemChildClick( BaseQuickAdapter quickAdapter, View view, int position )
    {
        switch( kind )
        {
            case 0:
            {
                // Both holders handle a page child tap the same way.
                NewsStyleCardMultiChannelIndicatorAdapter indicatorAdapter = this.indicatorAdapter;
                onIndicatorChildClick( pager, indicatorAdapter, context, quickAdapter, view, position );
                break;
            }
            default:
            {
                NewsStyleCardMultiChannelIndicatorAdapter indicatorAdapter = this.indicatorAdapter;
                onIndicatorChildClick( pager, indicatorAdapter, context, quickAdapter, view, position );
                break;
            }
        }
    }

    /**
     * Both holders' page child taps: "more" on the current page opens its channel (resource type 1
     * only). The item is read from the indicator adapter, which holds the same list as the pager.
     */
    private static void onIndicatorChildClick( ViewPager2 pager, NewsStyleCardMultiChannelIndicatorAdapter indicatorAdapter,
            Context context, BaseQuickAdapter quickAdapter, View view, int position )
    {
        if ( view.getId() == R.id.fl_more && position == pager.getCurrentItem() )
        {
            PhotoCarouselCardBean item = indicatorAdapter.getItem( position );
            if ( item.getResourceType() == 1 )
            {
                ARouterUtils.openChannel( context, item.getChannelCode() );
            }
        }
    }
}
