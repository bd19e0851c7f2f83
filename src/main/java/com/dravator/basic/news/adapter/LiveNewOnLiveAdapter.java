/*
 * Binds live-now items with an HTML-rendered title, the living logo, a cover and a state badge. It
 * differs from the list adapter in showing no start time and in drawing the logo through
 * ImageDisplayUtil on every bound row.
 */
package com.dravator.basic.news.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewOnLiveAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveNewOnLiveAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_on_live, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveNewBean item) {
        // A null item skips the whole bind, leaving the recycled row's old content in place.
        if (item != null) {
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));

            //直播中LOGO
            ImageView logoIv = helper.getView(R.id.iv_tv_living);
            //加载显示APNG和非APNG
            int do_not_convert_to_webp = R.drawable.ic_living_apng;
            // The logo is set on every bind regardless of the item's live state; only the badge
            // below depends on the state.
            ImageDisplayUtil.showApngOrFallback(getContext(), logoIv, do_not_convert_to_webp);

            RCImageView rcImageView = helper.getView(R.id.iv_image);
            // The cover uses the 16:9 default drawable, like the list and recommend adapters.
            ImageLoaderUtils.loadBlur(getContext(), rcImageView, 0.08f, item.getCoverImg(), R.drawable.vc_default_image_16_9, true);

            ImageView stateIv = helper.getView(R.id.iv_state);
            // Only states 1, 2 and 3 change the badge; other values leave the recycled view's last
            // image.
            switch (item.getLiveState()) {
                case 1://预告
                    stateIv.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2://直播中
                    stateIv.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3://回看
                    stateIv.setImageResource(R.drawable.ic_live_review);
                    break;
            }
        }
    }
}
