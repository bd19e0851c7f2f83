/*
 * Binds author records into rows of the author-info layout, with the name in the custom typeface,
 * the signature shown only when it has text, a two-line HTML-rendered description and the head
 * image loaded through the shared image loader. replaceList swaps the whole data set for a new
 * list.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.comment.HtmlUtil;
import com.dravator.basic.dao.model.response.news.AuthorInfo;
import com.dravator.basic.dao.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class AuthorInfoAdapter extends BaseQuickAdapter<Object, XYBaseViewHolder> {
    public AuthorInfoAdapter() {
        super(R.layout.item_author_info);
    }

    @Override
    public final void convert(XYBaseViewHolder holder, Object item) {
        // Each item is cast to AuthorInfo, so any other object in the data list throws
        // ClassCastException here.
        AuthorInfo info = (AuthorInfo) item;
        TextView textView = holder.getTextView(R.id.tv_author_name);
        FontManager.applyCustomTypeface(textView.getPaint());
        textView.setText(info.getName());
        // Recycled holders may come from a row whose signature was hidden, so the visible branch
        // sets VISIBLE again rather than relying on the layout default.
        if (TextUtils.isEmpty(info.getSign())) {
            holder.setVisibility(R.id.tv_author_sign, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_author_sign, View.VISIBLE);
            holder.setText(R.id.tv_author_sign, info.getSign());
        }
        TextView description = holder.getTextView(R.id.tv_author_description);
        description.setLines(2);
        description.setText(HtmlUtil.fromHtml(info.getDescription()));
        ImageLoaderUtils.load(3, holder.getContext(),
                holder.getImageView(R.id.iv_author_head), info.getHeadImg());
    }

    /**
     * The adapter gets its own ArrayList, so later edits to the caller's list do not reach it, and
     * null gives an empty list rather than failing.
     */
    public final void replaceList(List list) {
        if (list == null) {
            this.setList(new ArrayList<>());
        }else{
            this.setList(new ArrayList(list));
        }
    }
}
