/*
 * Binds an RftActivityListResult row: the activity name parsed from HTML with a 38dp first-line
 * indent, and a tag background picked by activity type.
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
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityRftHolder extends RecyclerViewHolder<ActivityListAdapter,
        XYBaseViewHolder, RftActivityListResult> {

    public ActivityRftHolder(ActivityListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult item, int position) {
        // The span runs over the full text with a first-line margin of 38dp and a rest margin of
        // 0, so only the first line is shifted right.
        SpannableString spannableString = new SpannableString(Html.fromHtml(item.getActivityName()));
        spannableString.setSpan(new LeadingMarginSpan.Standard(DisplayUtil.dp2px(38), 0), 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView textTitle = holder.getTextView(R.id.tv_title);
        textTitle.setText(spannableString);
        textTitle.setVisibility(View.VISIBLE);
        //活动类型  1投票 ：2报名：3调查：4抽奖  ： 6"审核报名" ，7："审核投票"，15问卷
        int type = item.getActivityType();
        // Unlike ActivityHolder, type 15 also maps to the survey tag here. Types 2 and 6 map to
        // entry, 1 and 7 to vote, 3 to survey and 4 to lottery. Anything else gets the answer tag.
        switch (type) {
            case 2:
            case 6:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 7:
            case 1:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 3:
            case 15:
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
