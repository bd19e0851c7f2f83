/*
 * Defers a title update for a news card. A runnable captures a text view, a news item, styled text
 * and a holder, and run() later passes all four, in one fixed order, to one of two
 * NewsCardViewHolder helpers.
 */
package com.dravator.basic.core.holder;

import android.text.Spanned;

import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Runnable that delegates to one of two {@link NewsCardViewHolder} static helpers; the
 * constructor used decides which one.
 */
public final class NewsCardTextRunnable implements Runnable
{
    /** {@code 1} = {@code setCastStateTitle}, {@code 0} = {@code renderVoteTagTitle}. */
    public final int kind;
    public final Spanned spanned;
    public final SpannableTextView textView;
    public final XYBaseViewHolder holder;
    public final NewsItemBean newsItem;

    /**
     * Selects setCastStateTitle. The two constructors differ only in parameter order, and that
     * order is what decides the helper.
     */
    public NewsCardTextRunnable( NewsItemBean newsItem, XYBaseViewHolder holder, SpannableTextView textView, Spanned spanned )
    {
        kind = 1;
        this.newsItem = newsItem;
        this.holder = holder;
        this.textView = textView;
        this.spanned = spanned;
    }

    /**
     * The order text view, item, text, holder selects renderVoteTagTitle; writing the arguments in
     * the other order silently picks the other helper.
     */
    public NewsCardTextRunnable( SpannableTextView textView, NewsItemBean newsItem, Spanned spanned, XYBaseViewHolder holder )
    {
        kind = 0;
        this.textView = textView;
        this.newsItem = newsItem;
        this.spanned = spanned;
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        switch( kind )
        {
        case 1:
            NewsCardViewHolder.setCastStateTitle( textView, newsItem, spanned, holder );
            break;
        // No constructor takes kind, so it can only be 0 or 1, and the default branch always means
        // renderVoteTagTitle.
        default:
            NewsCardViewHolder.renderVoteTagTitle( textView, newsItem, spanned, holder );
            break;
        }
    }
}
