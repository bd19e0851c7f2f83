/*
 * Opens news content when a view is tapped. The listener holds a holder and a news item and, by
 * kind, passes both with the clicked view to one of five static methods across three holder types.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public final class NewsFlashClickListener implements View.OnClickListener
{
    public final int kind;
    public final XYBaseViewHolder holder;
    public final NewsItemBean newsItem;

    /**
     * @param kind which handler the click goes to: {@code 0}/{@code 1} =
     *             {@code NewsFlashTodayHolder}, {@code 2}/{@code 3} = {@code NewsTodayHolder},
     *             anything else = {@code NewsVideoDarkHolder}.
     */
    public NewsFlashClickListener( XYBaseViewHolder holder, int kind, NewsItemBean bean )
    {
        this.kind = kind;
        this.holder = holder;
        this.newsItem = bean;
    }

    @Override
    public final void onClick( View view )
    {
        switch( kind )
        {
            // Kinds 0 and 3 both call a method named openTodayNewsItem, but on different holder
            // classes.
            case 0:
                NewsFlashTodayHolder.openTodayNewsItem( holder, newsItem, view );
                break;
            case 1:
                NewsFlashTodayHolder.openTodayBannerNewsItem( holder, newsItem, view );
                break;
            case 2:
                NewsTodayHolder.openTodayNews( holder, newsItem, view );
                break;
            case 3:
                NewsTodayHolder.openTodayNewsItem( holder, newsItem, view );
                break;
            default:
                NewsVideoDarkHolder.openDetail( holder, newsItem, view );
                break;
        }
    }
}
