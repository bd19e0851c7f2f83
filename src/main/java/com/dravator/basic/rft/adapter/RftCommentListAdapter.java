/*
 * Shows program comments with an avatar, user name, formatted time and text. The more button is
 * registered as a clickable child view and appears only on comments written by the current user.
 */
package com.dravator.basic.rft.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.rft.R;

public class RftCommentListAdapter extends BaseQuickAdapter<RftProgramCommentBean, BaseViewHolderKt> {

    public RftCommentListAdapter() {
        super(R.layout.rft_comment_list_item);
       addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public final void convert(BaseViewHolderKt holder, RftProgramCommentBean item) {
        ImageLoaderUtils.loadWithSize(3,getContext(), (ImageView) holder.getView(R.id.iv_header),item.getUserIcon(), com.dravator.basic.core.R.drawable.ic_circle_replace, com.dravator.basic.core.R.drawable.ic_circle_replace);
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getUserName());
        ((TextView) holder.getView(R.id.tv_time)).setText(DateUtils.formatNewsTime(item.getCreatetime(),false));
        ((TextView) holder.getView(R.id.tv_content)).setText(item.getTxt());
        // setGone hides the view when its flag is true, so the more button stays visible only when
        // isOwnComment returns true.
        holder.setGone(R.id.iv_more,!CommentUtils.isOwnComment(item.getUserId()));
    }
}
