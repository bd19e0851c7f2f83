/*
 * Binds one message row from a QueryMessageByMediaListBean: avatar, user name, signature, time,
 * content and a replied or unanswered label. The holder extends the raw RecyclerViewHolder, so
 * each item arrives as Object and is cast before use.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.R;

public class QueryGiveMessageByMediaHolder extends RecyclerViewHolder {

    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, Object o, int position) {
        // The cast throws ClassCastException if the adapter supplies any other item type.
        QueryMessageByMediaListBean messageBean = (QueryMessageByMediaListBean) o;
        TextView tv = xyBaseViewHolder.getTextView(R.id.qa_status);
        // An empty portrait URL shows the circle placeholder instead of loading an image.
        if (!TextUtils.isEmpty(messageBean.getUserPortrait())) {

            xyBaseViewHolder.setHeadImgCircle(R.id.iv_quest_img, messageBean.getUserPortrait());
        } else {
            xyBaseViewHolder.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);

        }

        TextView tvQuestName = xyBaseViewHolder.getTextView(R.id.tv_quest_name);
        tvQuestName.setText(messageBean.getUserName());


        // An empty signature or content is set to "" explicitly, so text from a previous item
        // never stays on a recycled row.
        if (!TextUtils.isEmpty(messageBean.getUserSign())) {
            xyBaseViewHolder.setText(R.id.tv_quest_sign, messageBean.getUserSign());
        } else {
            xyBaseViewHolder.setText(R.id.tv_quest_sign, "");
        }
        // The creation time is formatted by DateUtils.formatNewsTime with its flag set to false.
        xyBaseViewHolder.setText(R.id.tv_quest_time, DateUtils.formatNewsTime(messageBean.getCreateTime(), false));
        if (TextUtils.isEmpty(messageBean.getContent())) {
            xyBaseViewHolder.setText(R.id.qa_personal_content, "");
        } else {
            xyBaseViewHolder.setText(R.id.qa_personal_content, messageBean.getContent());
        }

        // Only the state string "1" counts as replied and is shown in 40% black. Any other value,
        // null included, shows the unanswered text in red; TextUtils.equals handles a null state
        // without throwing.
        if (TextUtils.equals("1", messageBean.getState())) {
            tv.setText(xyBaseViewHolder.getContext().getString(R.string.has_replay));
            tv.setTextColor(xyBaseViewHolder.getContext().getColor(R.color.black_percent_40));
        } else {
            tv.setText(xyBaseViewHolder.getContext().getString(R.string.string_unanswered));

            tv.setTextColor(xyBaseViewHolder.getContext().getColor(R.color.red));
        }
    }
}
