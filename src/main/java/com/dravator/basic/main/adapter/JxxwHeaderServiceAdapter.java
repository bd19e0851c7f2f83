/*
 * Shows each header item's channel list in one of two ways. With type 1, the whole list goes into
 * a five-column grid RecyclerView added to the item view. With any other type, the list is split
 * into pages of five channels in a ViewPager2, with a dot indicator when there is more than one
 * page. ItemViewPage2 is started at the end of that second path. Clicks on grid items go through a
 * CallbackDispatcher built with this adapter.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.JxxwHeaderChildAdapter;
import com.dravator.basic.core.adapter.SGYZxshqAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonNavigator2;
import com.dravator.basic.main.widget.ItemViewPage2;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class JxxwHeaderServiceAdapter extends BaseQuickAdapter<ChannelHeaderData, XYBaseViewHolder> {


    /**
     * 0 when built with the no-argument constructor; only 1 switches to the grid path, and every
     * other value pages.
     */
    public final int type;

    public JxxwHeaderServiceAdapter() {
        super(R.layout.layout_middle_nav_viewpager);
        type = 0;
    }

    public JxxwHeaderServiceAdapter(int type) {
        super(R.layout.layout_middle_nav_viewpager);
        this.type = type;
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelHeaderData item) {
        // The item data is cast without a check, so it must be a non-null List of ChannelBean;
        // null throws on the copy or on size().
        List<ChannelBean> data = (List<ChannelBean>) item.getItemData();
        ViewPager2 viewPager = helper.findViewById(R.id.viewPager2_channel);
        MagicIndicator magicIndicator = helper.findViewById(R.id.indicator);
        ItemViewPage2 itemViewPage = helper.findViewById(R.id.item_viewpage2);

        List<List<ChannelBean>> total = new ArrayList<>();
        List<ChannelBean> pair = new ArrayList<>();
        if (type == 1) {
            total.add(new ArrayList<>(data));
        } else {
            for (int i = 0, size = data.size(); i < size; i++) {
                // A new page starts at every multiple of five. For 12 channels, indexes 0, 5 and
                // 10 open pages of sizes 5, 5 and 2, so there are three pages.
                if (i % 5 == 0) {
                    pair = new ArrayList<>();
                    total.add(pair);
                }
                pair.add(data.get(i));
            }
        }
        if (type == 1) {
            viewPager.setVisibility(View.GONE);
            // Holders are recycled and every bind adds a new grid, so removing the grid tagged on
            // an earlier bind keeps exactly one grid per row.
            View oldGrid = helper.itemView.findViewWithTag("service_grid");
            if (oldGrid != null) {
                ((ViewGroup) helper.itemView).removeView(oldGrid);
            }
            RecyclerView recyclerView = new RecyclerView(helper.itemView.getContext());
            recyclerView.setTag("service_grid");
            // Five columns, matching the span count given to the spacing decoration on the next
            // line.
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 5));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 22, true));
            // With nested scrolling off, vertical drags over the grid scroll the outer list
            // instead of the grid.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new SGYZxshqAdapter(data));
            ((ViewGroup) helper.itemView).addView(recyclerView);
            // The adapter is read back from the view just created, so it is always the
            // SGYZxshqAdapter set on the line above.
            SGYZxshqAdapter adapter = (SGYZxshqAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setOnItemClickListener(new CallbackDispatcher(5, this));
            }
        } else {
            viewPager.setVisibility(View.VISIBLE);
            // This keeps up to five pages on each side of the current page built, so swiping
            // between pages does not rebuild them.
            viewPager.setOffscreenPageLimit(5);
            // The first child of a ViewPager2 is its internal RecyclerView, and nested scrolling
            // is turned off there for the same reason as for the grid.
            View viewPager2RecyclerView = viewPager.getChildAt(0);
            viewPager2RecyclerView.setNestedScrollingEnabled(false);

            // A rebound holder reuses its pager adapter and only swaps the pages; the cast relies
            // on this line being the only place an adapter is set.
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(new JxxwHeaderChildAdapter(total));
            } else {
                ((JxxwHeaderChildAdapter) viewPager.getAdapter()).setList(total);
            }
            viewPager.setVisibility(View.VISIBLE);

            // 有多页显示小圆点
            int size = total.size();
            // The dots appear only when the channels fill more than one page; one page hides the
            // indicator.
            if (size > 1) {
                magicIndicator.setVisibility(View.VISIBLE);

                // A new navigator is built on every bind, so the dot count always matches this
                // item's page count.
                CommonNavigator2 commonNavigator = new CommonNavigator2(getContext());
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // size is captured from this bind, so the count stays fixed even if total
                        // is rebuilt later.
                        return size;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int index) {
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        commonPagerTitleView.setContentView(imageView);
                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                // Each dot swaps its image between two drawables as its page gains
                                // or loses selection.
                                imageView.setImageResource(R.drawable.indicator_h_3_w_3_00ca9e);
                            }

                            @Override
                            public void onSelected(int index, int totalCount) {
                                imageView.setImageResource(R.drawable.indicator_h_3_w_6_00ca9e);
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                            }
                        });

                        return commonPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // No separate indicator is drawn; the title images alone show which page
                        // is current.
                        return null;
                    }
                });
                commonNavigator.setTabSpacing(SizeUtils.dp2px(3));
                magicIndicator.setNavigator(commonNavigator);
                // The first dot is marked selected before binding, because the pager starts on
                // page 0 and may not report that page as a change.
                magicIndicator.onPageSelected(0);
                // After binding, page changes in the ViewPager2 move the selected dot.
                ViewPagerBindHelper.bindViewPager2(magicIndicator, viewPager);
            } else {
                magicIndicator.setVisibility(View.GONE);
            }

            // 设置轮播图
            itemViewPage.start();
        }
    }
}
