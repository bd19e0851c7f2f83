/*
 * Lists topic cards, each with a title, a participant count and a nested list of posts shown by
 * StyleCardCommentAdapter. Binding reuses the nested RecyclerView's decoration and adapter from
 * earlier binds, so recycled rows only swap in the new post list. This adapter also listens to
 * every nested list: a child-view click opens the poster's personal page, and a row click opens
 * the post detail.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LifeCircleTopicListAdapter extends BaseQuickAdapter<CityTopicDetailResponse, BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener {
    public LifeCircleTopicListAdapter(List<CityTopicDetailResponse> data) {
        super(R.layout.news_item_life_circle_list, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, CityTopicDetailResponse item) {
        // Null items leave the recycled row's views showing whatever was bound before.
        if (item == null) {
            return;
        }
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTopicName());
        // A null post list becomes an empty list, so the nested adapter never receives null.
        List<CityPostBean> list = item.getList() == null ? new ArrayList<>() : item.getList();
        // The participant count comes from the first post only; with no posts the count text is
        // cleared.
        if (!list.isEmpty()) {
            helper.setText(R.id.tv_user_count, list.get(0).getTopicContentNum() + "人参与讨论");
        } else {
            helper.setText(R.id.tv_user_count, "");
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_comment);
        // Checking the count stops a recycled row from adding a second divider each time it is
        // bound.
        if (recyclerView.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext());
            builder.sizeResId(R.dimen.dimen0_5);
            builder.colorResId(R.color.theme_small_bg_color);
            builder.marginResId(R.dimen.dimen12, R.dimen.dimen12);
            builder.showLastDivider = true;
            recyclerView.addItemDecoration(builder.build());
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The nested adapter and its listeners are created once per row view; later binds only
        // call setList.
        if (adapter == null) {
            StyleCardCommentAdapter commentAdapter = new StyleCardCommentAdapter(list);
            recyclerView.setAdapter(commentAdapter);
            commentAdapter.setOnItemChildClickListener(this);
            commentAdapter.setOnItemClickListener(this);
        } else {
            ((StyleCardCommentAdapter) adapter).setList(list);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the nested StyleCardCommentAdapter that reported the click, so
        // the position indexes its posts.
        CityPostBean item = ((StyleCardCommentAdapter) adapter).getItem(position);
        ARouterUtils.openUrl(view.getContext(), String.format(Constants.personalCenterUrl, item.getUserId()));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CityPostBean item = ((StyleCardCommentAdapter) adapter).getItem(position);
        // The post id fills the post-detail URL template before the router opens it.
        ARouterUtils.openUrl(view.getContext(), String.format(Constants.postDetailUrl, item.getId()));
    }
}
