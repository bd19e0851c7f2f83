/*
 * Shows one row per news item, with its title next to the same fixed image. DynamicUtil sets that
 * image from a file name on every bind, and nothing from the item is used for it.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DynamicUtil;

public class GuiYangHotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public GuiYangHotNewsAdapter() {
        super(R.layout.item_gui_yang_hot);
    }

    @Override
    public final void convert(BaseViewHolder holder, NewsItemBean item) {
        ImageView imgView = holder.getView(R.id.iv_img);
        DynamicUtil.setImageFromName(imgView, "icon_jia_xiu_gui_yang_hot_news.png");
        holder.setText(R.id.tv_title, item.getTitle());
    }

}
