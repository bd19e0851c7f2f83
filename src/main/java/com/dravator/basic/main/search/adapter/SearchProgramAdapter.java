/*
 * Binds video-on-demand program items into rows. Each title has the keyword highlighted in the app
 * theme color, and each cover is loaded with scaling and a 4:3 default image.
 */
package com.dravator.basic.main.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

public class SearchProgramAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    /**
     * Fixed at construction, so a different keyword needs a new adapter.
     */
    public final String keyword;

    public SearchProgramAdapter(String keyword) {
        super(R.layout.item_search_program);
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder holder, VodProgramBean item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(StringUtils.highlightKeyword(
                AppThemeInstance.getInstance().getAppThemeColor(), item.getTitle(), keyword));
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Prefers the small cover and falls back to getCoverImg when getCoverImg_s is null or "".
        // For example, an item with only a full cover shows that cover.
        String img = TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg():item.getCoverImg_s();
        ImageLoaderUtils.loadWithScale(0, getContext(), ivImg, img,
                R.drawable.vc_default_image_4_3);
    }
}
