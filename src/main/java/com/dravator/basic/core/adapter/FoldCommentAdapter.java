/*
 * Binds folded comment rows: avatar, user name, region, formatted date and comment text. Missing
 * name or region fields hide their views. The body prefers txt over content and is handed to the
 * shrink text view through a posted updater.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;

public class FoldCommentAdapter extends BaseQuickAdapter<CommentBean, XYBaseViewHolder> {
    public static final int DEFAULT_TYPE = 0;

    public FoldCommentAdapter() {
        super(R.layout.item_fold_comment);
    }

    @Override
    public final void convert(XYBaseViewHolder mholder, CommentBean item) {
        ImageLoaderUtils.loadWithSize(3, mholder.getContext(),
                mholder.getImageView(R.id.iv_head),
                item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // An empty name uses INVISIBLE, so the view keeps its space. An empty region below uses
        // GONE and collapses.
        if (TextUtils.isEmpty(item.getUsername())) {
            mholder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            mholder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            mholder.setText(R.id.tv_user_name, item.getUsername());
        }
        String region = item.getRegion();
        if (TextUtils.isEmpty(region)) {
            mholder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            mholder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            mholder.setText(R.id.tv_comment_ip, mholder.getContext().getString(R.string.from_format, region));
        }
        mholder.setText(R.id.tv_comment_date, DateUtils.formatNewsTime(item.getCreateTime(), false));
        String content;
        // txt is used whenever it is non-empty. content is only the fallback.
        if (TextUtils.isEmpty(item.getTxt())) {
            content = item.getContent();
        } else {
            content = item.getTxt();
        }
        ShrinkTextView tv_comment_content = mholder.getView(R.id.tv_comment_content);
        // Posting delays the text update to a later pass of the UI thread instead of running it
        // during binding. DEFAULT_TYPE is the only type this adapter passes.
        tv_comment_content.post(new ShrinkTextUpdater(tv_comment_content, content, DEFAULT_TYPE));

    }
}
