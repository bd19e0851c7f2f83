/*
 * Turns each front-page article result into one item_front_page row showing its title. The list
 * given to the constructor is the adapter's data from the start.
 */
package com.dravator.basic.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.news.R;

import java.util.List;

/**
 * 报纸头版的文章标题列表
 */
public class FrontPageListAdapter extends BaseQuickAdapter<PaperArticleResult, BaseViewHolder> {

    public FrontPageListAdapter(List<PaperArticleResult> list) {
        super(R.layout.item_front_page, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaperArticleResult item) {
        // Only the title is bound; no other field of the result reaches the row.
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
