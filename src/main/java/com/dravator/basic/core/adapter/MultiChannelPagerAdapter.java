/*
 * Renders each outer item, itself a list of photo cards, as a nested grid shown by a
 * NewsStyleCardMultiChannelItemAdapter inside the item's RecyclerView. The grid's layout manager
 * and inner adapter are created on a holder's first bind and kept on its RecyclerView, so later
 * binds of that holder only swap the card list.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

public class MultiChannelPagerAdapter
  extends BaseQuickAdapter<List<PhotoCarouselCardBean>, BaseViewHolder>
{
  /**
   * Column count for every inner grid; it is read only when a holder's RecyclerView has no layout
   * manager yet.
   */
  public final int spanCount;

  /**
   * The index argument is neither stored nor read here.
   */
  public MultiChannelPagerAdapter(int index, int spanCount, List<List<PhotoCarouselCardBean>> data)
  {
    super(R.layout.recycler_item_child_channel_pager, data);
    this.spanCount = spanCount;
  }

  @Override
  public final void convert(BaseViewHolder holder, List<PhotoCarouselCardBean> item)
  {
    RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.recycler_view);
    if (recyclerView.getLayoutManager() == null) {
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), this.spanCount));
    }
    // On a first bind the inner adapter is built with this item's cards and the method returns; on
    // a rebind the existing adapter receives the new cards through setList.
    if (recyclerView.getAdapter() == null)
    {
      BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> itemAdapter = new NewsStyleCardMultiChannelItemAdapter(item);
      itemAdapter.setOnItemClickListener(new AdapterItemClickListener(3, this));
      recyclerView.setAdapter(itemAdapter);
      return;
    }
    ((NewsStyleCardMultiChannelItemAdapter) recyclerView.getAdapter()).setList(item);
  }
}
