/*
 * Single-type adapter for entry lists: every item is type 1, bound by NewsEntryListHolder in the
 * news_item_entry layout, and helpers are cached by entry code, so two items with the same code
 * share one helper.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsEntryListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class NewsEntryListAdapter extends MultiItemRecyclerAdapter<CloudEntryDetailResult, XYBaseViewHolder> {
  @Override
  public final String getItemKey(CloudEntryDetailResult item) {
    return item.getEntryCode();
  }

  @Override
  public final int getItemType(CloudEntryDetailResult item) {
    return 1;
  }

  public NewsEntryListAdapter(Context context) {
    super(context);
    registerHolder(1, R.layout.news_item_entry, NewsEntryListHolder.class);
  }
}
