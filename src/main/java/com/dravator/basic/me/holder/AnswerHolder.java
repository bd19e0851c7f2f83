/*
 * Binds one answer row for AnswerAdapter: it shows an unread marker when the read state is 0, then
 * shows either the text content or, when the content is empty, a record player set up with the
 * duration. Clicks on the player go through a CommentClickListener built with this holder, the
 * player, the position and the type 6. The static onPlayerClick entry forwards to
 * handlePlayerClick, which reports the click to the adapter's itemViewClickListener when one is
 * set.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.holder.CommentClickListener;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.AnswerAdapter;

public class AnswerHolder extends RecyclerViewHolder<AnswerAdapter, XYBaseViewHolder, AnswerBean> {
    public AnswerHolder(AnswerAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final AnswerBean model, final int position) {
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(model.getReadState() == 0 ? View.VISIBLE : View.GONE);
        final XYRecordPlayer playerView = (XYRecordPlayer) holder.getView(R.id.rpv_title);
        final View tvTitle = holder.getTextView(R.id.title_tv);

        // Both branches set the visibility of both views, so a recycled row that last showed the
        // other kind is reset; for example, content "" shows the player and hides the title.
        if (TextUtils.isEmpty(model.getContent())) {
            playerView.setData(model.getDuration());
            tvTitle.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.title_tv, model.getContent());
            playerView.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so it carries the position of the item now shown
        // rather than one from an earlier binding.
        playerView.setOnClickListener(new CommentClickListener(this, playerView, position, 6));
        holder.setText(R.id.date_tv, DateUtils.formatNewsTime(model.getCreateTime(), false));
    }

    // Called from CommentClickListener when the player view is clicked.
    public static void onPlayerClick(AnswerHolder holder, XYRecordPlayer player, int viewType, View v) {
        holder.handlePlayerClick(player, viewType, v);
    }

    private void handlePlayerClick(XYRecordPlayer player, int viewType, View v) {

        // With no itemViewClickListener on the adapter, the click has no effect.
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick(getAdapter(), player, viewType);
        }
    }

}
