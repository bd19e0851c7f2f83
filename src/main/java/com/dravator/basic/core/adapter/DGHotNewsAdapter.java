/*
 * Shows hot-news titles with a rank badge image on the first five entries. From the sixth entry
 * on, the badge slot is hidden but keeps its space.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DynamicUtil;

public class DGHotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public DGHotNewsAdapter() {
        super(R.layout.item_dong_guan_hot);
    }

    @Override
    public final void convert(BaseViewHolder helper, NewsItemBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Reset to visible each time because a recycled row may have been made invisible.
        iv_img.setVisibility(View.VISIBLE);
        // indexOf matches by equals, so duplicate items all get the rank of the first occurrence.
        // An item not in the list gives -1 and no badge.
        int code = getData().indexOf(item);
        helper.setText(R.id.tv_title, item.getTitle());
        switch (code) {
            case 0:
                DynamicUtil.setImageFromName(iv_img, "icon_dg_hot_1.png");
                break;
            case 1:
                DynamicUtil.setImageFromName(iv_img, "icon_dg_hot_2.png");
                break;
            case 2:
                DynamicUtil.setImageFromName(iv_img, "icon_dg_hot_3.png");
                break;
            case 3:
                DynamicUtil.setImageFromName(iv_img, "icon_dg_hot_4.png");
                break;
            case 4:
                DynamicUtil.setImageFromName(iv_img, "icon_dg_hot_5.png");
                break;
            default:
                // INVISIBLE rather than GONE keeps the badge's space, so the titles stay aligned.
                iv_img.setVisibility(View.INVISIBLE);
        }
    }
}
