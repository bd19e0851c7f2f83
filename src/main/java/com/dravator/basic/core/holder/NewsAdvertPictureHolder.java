/*
 * Adds advert content on top of the card binding from NewsCardViewHolder. It shows the first
 * picture of the advert with its stated aspect ratio and sets the advert label. On some sites it
 * rounds the image corners or paints the root white.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * 新闻列表广告布局
 */
public class NewsAdvertPictureHolder extends NewsCardViewHolder {

    public NewsAdvertPictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        AdvertBean advertBean = item.getAdvertBean();
        // With no advert, only the parent's binding is applied and the label keeps its previous
        // text.
        if (null==advertBean){
            return;
        }
        List<AdvertFileBean> picList = advertBean.getPicList();
        if(null!=picList&&!picList.isEmpty()){
            AdvertFileBean advertFileBean = picList.get(0);
            if (null!=advertFileBean){
                String ratio = advertFileBean.getRatio();
                // An empty ratio or one without a colon falls back to 16:9.
                if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                    ratio = "16:9";
                }
                RCImageView imageView = helper.getView(R.id.iv_news_pic);
                // One column whose width leaves out the list margin on both sides. The margin is
                // converted from pixels to dp and then doubled; for example, 16dp per side gives
                // 32.
                ImageDisplayUtil.getInstance().setImageRatioByColumns(helper.getContext(), imageView, 1, ratio, SizeUtils.px2dp(helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin)) * 2);
                helper.setImgView(R.id.iv_news_pic, advertFileBean.getUrl(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);
                if (SiteUtil.isSiteLowerE()) {
                    // Rounds the picture with an 8dp corner radius.
                    imageView.setRadius(SizeUtils.dp2px(8));
                }
            }
        }
        // The label is set even when the advert has no usable picture.
        String label = advertBean.getLabel();
        helper.setText(R.id.tv_label, label);
        if (SiteUtil.isSiteO()|| SiteUtil.isSiteLowerM()){
            View view = helper.getViewOrNull(R.id.rl_item_root);
            if (null != view) {
                view.setBackgroundColor(helper.mContext.getColor(R.color.white));
            }
        }
    }
}
