/*
 * Renders every position with NewsCustomRatioHolder under type 503. It reports ratioLabel in place
 * of a channel id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCustomRatioHolder;

public class CustomRatioNewsListAdapter extends NewsListAdapter {
    public String layoutTag;
    public String ratioLabel;

    public CustomRatioNewsListAdapter(Context context) {
        super(context);
        registerHolder(503, R.layout.news_item_custom_ratio, NewsCustomRatioHolder.class);
    }

    @Override
    public final String getChannelId() {
        // Returns the ratio label, not a channel, so anything reading the channel id from this
        // adapter gets the label.
        return ratioLabel;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position uses 503, the only holder this subclass registers.
        return 503;
    }

}
