/*
 * Binds one live activity entry. The title is parsed from HTML and its first line is indented to
 * leave room at the left. The tag_layout background is chosen from the activity type.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

/**
 * 新闻直播
 */
public class ActivityHolder extends
        RecyclerViewHolder<ActivityListAdapter, XYBaseViewHolder, LiveActivityListResult> {

    public ActivityHolder(ActivityListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveActivityListResult item, int position) {
        // Html.fromHtml turns the markup into styled text. The LeadingMarginSpan covers the whole
        // title and indents the first line by 38dp while wrapped lines get no indent.
        SpannableString spannableString = new SpannableString(Html.fromHtml(item.getTitle()));
        spannableString.setSpan(new LeadingMarginSpan.Standard(DisplayUtil.dp2px(38), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView textTitle = holder.getTextView(R.id.tv_title);
        textTitle.setText(spannableString);
        textTitle.setVisibility(View.VISIBLE);
        //活动类型  1-投票 2-报名 3-调查  4-抽奖
        int type = item.getType();
        // Types 2 and 6 get the entry tag, 1 and 7 the vote tag, 3 the survey tag and 4 the
        // lottery tag. Any other value, including 0, falls back to the answer tag.
        switch (type) {
            case 2:
            case 6:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 1:
            case 7:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 3:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            case 4:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_lottery);
                break;
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
                break;
        }

    }


}
