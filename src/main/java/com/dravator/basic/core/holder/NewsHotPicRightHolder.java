/*
 * Small-picture-right news row used for hot items. It adds a "to check" button that opens a
 * hot-detail screen for the item's channel. The image container is hidden when the item has no
 * small cover.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

public class NewsHotPicRightHolder extends NewsSmallPicRightHolder{

    public NewsHotPicRightHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // The click handler is the static openHotDetail, so other code can open the same detail
        // screen from a view and an item.
        holder.getView(R.id.tv_to_check).setOnClickListener(v -> openHotDetail(v, itemBean));
        // An empty or null small-cover URL hides the whole image container, so the text can use
        // the full width.
        holder.getView(R.id.rl_img_container).setVisibility(TextUtils.isEmpty(itemBean.getMCoverImg_s()) ? View.GONE : View.VISIBLE);
    }

    public static void openHotDetail(View v, NewsItemBean newsItemBean) {
        launchHotDetail(newsItemBean, v);
    }

    private static void launchHotDetail(NewsItemBean newsItemBean, View v) {
        // Only the channel id is copied into a new StyleCardBean. The detail activity is then
        // opened through ARouter's route path, with the bean passed as a parcelable extra under
        // "styleCardBean".
        StyleCardBean styleCardBean = new StyleCardBean();
        styleCardBean.setChannelId(newsItemBean.getChannelId());
        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
}
