/*
 * Horizontal video row on NewsVideoHolder that turns off read-state styling and the cover title.
 * It keeps the base class's cover rounding. After the base bind it wires up praise, comment and
 * share.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyleYWHolder extends NewsVideoHolder {

    public NewsHorVideoStyleYWHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // The play button is limited to positions 1 to 4, set after the base bind.
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));
        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        holder.getView(R.id.tv_share).setOnClickListener(v -> share(itemBean, holder));
        handleBottomOprBtnVisible(itemBean, tvPraise, tvComment);

    }
}
