/*
 * Binds one question row of a media-side question list into a recycled view holder and routes taps
 * back to the adapter's item click listener. bindData fills, in order, the picture grid, the asker
 * header, the question body, then either the first reply or an unanswered marker, and finally the
 * praise count. Holders are reused, so every branch sets both visibility and content, and nothing
 * from a previous row stays on screen. The static click methods take the holder, the tapped view
 * and the row index, and pass them on only when the adapter has a listener.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;
import com.dravator.basic.subscribe.adapter.QuestionPicAdapter;

import java.util.ArrayList;

public class QueryQuestionByMediaHolder extends RecyclerViewHolder<MediaCommonAdapter, XYBaseViewHolder, SubscribeQABean> {


    /**
     * The same adapter passed to the constructor. onItemViewClick reads the listener through this
     * field, while the player handlers go through getAdapter().
     */
    private MediaCommonAdapter commonAdapter;

    public QueryQuestionByMediaHolder(MediaCommonAdapter adapter) {
        super(adapter);
        commonAdapter = adapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeQABean subscribeQABean, int index) {

        RecyclerView rvPics = holder.getView(R.id.rv_pics);
        if (null != subscribeQABean.getFiles() && !subscribeQABean.getFiles().isEmpty()) {
            rvPics.setVisibility(View.VISIBLE);
            // bindData runs again each time this view is recycled, so the 8dp spacing decoration
            // is added only on the first bind; adding it every time would stack the gaps.
            if (rvPics.getItemDecorationCount() == 0) {
                rvPics.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(8), 0));
            }
            // The pictures adapter is created once per view and afterwards only given the new file
            // list, which is why the casts below assume a QuestionPicAdapter.
            if (rvPics.getAdapter() == null) {
                rvPics.setAdapter(new QuestionPicAdapter(subscribeQABean.getFiles()));
            } else {
                ((QuestionPicAdapter) rvPics.getAdapter()).setList(subscribeQABean.getFiles());
            }
        } else {
            // With no files the grid is hidden and its adapter emptied and refreshed, so a
            // recycled row cannot keep showing another question's pictures.
            rvPics.setVisibility(View.GONE);
            if (rvPics.getAdapter() == null) {
                rvPics.setAdapter(new QuestionPicAdapter(new ArrayList<>()));
            } else {
                ((QuestionPicAdapter) rvPics.getAdapter()).setList(new ArrayList<>());
                ((QuestionPicAdapter) rvPics.getAdapter()).notifyDataSetChanged();
            }
        }

        TextView tvState = holder.getTextView(R.id.qa_status);
        LinearLayout rlReply = holder.getView(R.id.rl_replay_container);
        TextView praiseCount = holder.getTextView(R.id.qa_praise_count);
        // A null or empty portrait URL falls back to the circular placeholder drawable.
        if (!TextUtils.isEmpty(subscribeQABean.getUserPortrait())) {
            holder.setHeadImgCircle(R.id.iv_quest_img, subscribeQABean.getUserPortrait());
        } else {
            holder.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        TextView textView = holder.getTextView(R.id.tv_quest_name);
        textView.setText(subscribeQABean.getUserName());
        // The sign is cleared explicitly when empty, so the recycled view does not keep the last
        // row's text.
        if (!TextUtils.isEmpty(subscribeQABean.getUserSign())) {
            holder.setText(R.id.tv_quest_sign, subscribeQABean.getUserSign());
        } else {
            holder.setText(R.id.tv_quest_sign, "");
        }
        holder.setText(R.id.tv_quest_time, DateUtils.formatNewsTime(subscribeQABean.getCreateTime(), false));

        XYRecordPlayer rpvQuest = holder.getView(R.id.rpv_question);
        TextView qaPersonalContent = holder.getTextView(R.id.qa_personal_content);

        // Category 2 shows the record player, set up from the question's duration with 60 as the
        // second argument, and hides the text; any other category shows the text and hides the
        // player.
        if (subscribeQABean.getCategory() == 2) {
            rpvQuest.setData(subscribeQABean.getDuration(), 60);
            qaPersonalContent.setVisibility(View.GONE);
            rpvQuest.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_personal_content, subscribeQABean.getContent());
            rpvQuest.setVisibility(View.GONE);
            qaPersonalContent.setVisibility(View.VISIBLE);
        }

        // The question player here and the reply player below get listeners with the same row
        // index; only the last argument, 0 or 1, differs.
        rpvQuest.setOnClickListener(new QueryQuestionMediaClickListener(this, rpvQuest, index, 0));

        // getList() is read without a null check, so each bean must carry a list; an empty list
        // means no reply.
        if (!subscribeQABean.getList().isEmpty()) {
            //有回复
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(holder.getContext().getString(R.string.has_replay));
            tvState.setTextColor(holder.getContext().getColor(R.color.black_percent_40));
            rlReply.setVisibility(View.VISIBLE);

            // Only the first reply is rendered, even when the list holds several.
            SubscribeQAChildBean bean = subscribeQABean.getList().get(0);
            holder.setImgViewCircle(R.id.iv_reply_img, bean.getMediaPortrait(), R.drawable.ic_circle_replace);
            holder.setText(R.id.tv_reply_name, bean.getMediaName());
            holder.setText(R.id.tv_reply_time, DateUtils.formatNewsTime(bean.getCreateTime(), false));

            TextView qaContent = holder.getView(R.id.qa_replay_content);
            XYRecordPlayer rpvReply = holder.getView(R.id.rpv_replay);
            // Same category rule as the question body: category 2 uses the reply player with its
            // duration, others show the reply text.
            if (bean.getCategory() == 2) {
                rpvReply.setData(bean.getDuration(), 60);
                qaContent.setVisibility(View.GONE);
                rpvReply.setVisibility(View.VISIBLE);
            } else {
                qaContent.setText(bean.getContent());
                rpvReply.setVisibility(View.GONE);
                qaContent.setVisibility(View.VISIBLE);
            }

            rpvReply.setOnClickListener(new QueryQuestionMediaClickListener(this, rpvReply, index, 1));
        } else if (UserCache.getInstance().isSelfMedia(subscribeQABean.getMediaId()) && subscribeQABean.getList().isEmpty()) {
            //待回复
            tvState.setVisibility(View.VISIBLE);
            // Reached only with an empty reply list when UserCache reports the question's media id
            // as the user's own, so that owner sees a red unanswered label while others get the
            // hidden state below.
            rlReply.setVisibility(View.GONE);
            tvState.setText(holder.getContext().getString(R.string.string_unanswered));
            tvState.setTextColor(holder.getContext().getColor(R.color.red));
        } else {
            //无回复
            tvState.setVisibility(View.GONE);
            rlReply.setVisibility(View.GONE);
        }

        // The status label gets its listener on every bind, even when the label is hidden.
        holder.getTextView(R.id.qa_status).setOnClickListener(new DispatchingClickListener(index, 8, this));


        // isPraise equal to 1 marks the row as praised; any other value counts as not praised, for
        // both the text colour and the icon below.
        if (subscribeQABean.getIsPraise() == 1) {
            praiseCount.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
        } else {
            praiseCount.setTextColor(holder.getContext().getColor(R.color.color_tit_99_66));
        }

        if (subscribeQABean.getIsPraise() == 1) {
            Drawable collectDrawable =
                    holder.getContext().getDrawable(R.mipmap.comment_praise_select_new);
            // setCompoundDrawables draws a drawable only within bounds already set on it, so the
            // bounds are set to its minimum size first.
            collectDrawable.setBounds(0, 0, collectDrawable.getMinimumWidth(),
                    collectDrawable.getMinimumHeight());
            praiseCount.setCompoundDrawables(collectDrawable, null, null, null);
        } else {
            Drawable collectDrawable =
                    holder.getContext().getDrawable(R.mipmap.comment_praise_unselect_new);
            collectDrawable.setBounds(0, 0, collectDrawable.getMinimumWidth(),
                    collectDrawable.getMinimumHeight());
            praiseCount.setCompoundDrawables(collectDrawable, null, null, null);
        }

        // A count of zero is still shown as "0"; only a negative count hides the label.
        if (subscribeQABean.getPraiseCount() >= 0) {
            praiseCount.setVisibility(View.VISIBLE);

            praiseCount.setText(String.valueOf(subscribeQABean.getPraiseCount()));
        } else {
            praiseCount.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the question player and row index to the adapter's itemViewClickListener; does
     * nothing when no listener is set.
     */
    public static void onQuestionPlayerClick(QueryQuestionByMediaHolder holder, XYRecordPlayer player, int index, View v) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), player, index);
        }
    }

    /**
     * Same forwarding for the reply player; the listener can tell the two apart only by the player
     * view it receives.
     */
    public static void onReplyPlayerClick(QueryQuestionByMediaHolder holder, XYRecordPlayer player, int index, View v) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), player, index);
        }
    }

    /**
     * Unlike the player handlers, passes the tapped view v itself with the position.
     */
    public static void onItemViewClick(QueryQuestionByMediaHolder holder, int position, View v) {
        if (holder.commonAdapter.itemViewClickListener != null) {
            holder.commonAdapter.itemViewClickListener.itemViewClick(holder.getAdapter(), v, position);
        }
    }
}
