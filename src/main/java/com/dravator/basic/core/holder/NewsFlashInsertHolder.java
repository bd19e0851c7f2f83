/*
 * Binds a card that embeds a plain vertical news list. The inner items are a prefix of the card's
 * content list, and its length comes from the first run of digits in the channel code. The layout
 * manager and divider are attached once per RecyclerView, but a new NewsListAdapter is built and
 * set on every bind. Tapping an inner item opens it through ARouterUtils.openNewsWithAudio.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内嵌新闻列表卡片
 */
public class NewsFlashInsertHolder extends NewsCardViewHolder {

    public NewsFlashInsertHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 取频道编码中的第一个数字作为显示条数
     */
    private List<NewsItemBean> extractNewsList(String channelCode, List<NewsItemBean> newsList){
        // Example: the code "news12x3" matches "12" first, so a list of 20 yields its first 12
        // items and a list of 5 is returned whole. A code such as "abc0" yields an empty list. A
        // null code or one with no digits returns the full list.
        if(channelCode != null){
            String regex = "\\d+";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(channelCode);
            if(matcher.find()){
                // A run of digits too large for an int throws NumberFormatException. The message
                // is printed to stderr and the full list is returned.
                try {
                    int count = Integer.parseInt(matcher.group());
                    if(count<=0){
                        return new ArrayList<>();
                    }
                    if(count>newsList.size()){
                        return newsList;
                    }
                    // The returned sublist is a view backed by newsList.
                    return newsList.subList(0,count);
                }catch(NumberFormatException e){
                    System.err.println("提取的数字无法转换为 int: " + e.getMessage());
                }
            }
        }
        return newsList;
    }

    /**
     * Looks up the tapped item by its position in the inner adapter.
     */
    public static void openInsertNewsItem(XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean itemBean =  (NewsItemBean) adapter.getItem(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), itemBean, null);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        StyleCardBean styleCardBean = item.getStyleCardBean();
        List<NewsItemBean> list = styleCardBean.getContentList();
        // Only a null or empty content list hides the RecyclerView. A channel-code count of zero
        // still shows it, just with no rows.
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            String channelCode = styleCardBean.getChannelCode();
            recyclerView.setVisibility(View.VISIBLE);
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.VERTICAL, false));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                RecyclerView.ItemDecoration itemDecoration = DividerUtils.createNewsListDecoration(holder.getContext());
                recyclerView.addItemDecoration(itemDecoration);
            }

            // A new adapter is built on every bind, using the outer adapter's context, and it
            // replaces any adapter the recycled view held. Its listener captures the current
            // holder.
            NewsListAdapter insertNewsAdapter = new NewsListAdapter(getAdapter().getContext());
            insertNewsAdapter.setOnItemClickListener((listAdapter, itemView, itemPosition) ->
                    openInsertNewsItem(holder, listAdapter, itemView, itemPosition));
            insertNewsAdapter.setList(extractNewsList(channelCode,list));
            recyclerView.setAdapter(insertNewsAdapter);
        }
    }

}
