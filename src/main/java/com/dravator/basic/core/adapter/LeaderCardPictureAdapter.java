/*
 * Binds leader entries into picture-only cards, each showing one cover image. Each bind sets the
 * item width to half of the screen minus fixed gaps, chosen by columnCount, then loads the cover
 * through Glide.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardPictureAdapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public final int smallGap = (int) DeviceUtils.dpToPxSystem(10);
    public final int largeGap = (int) DeviceUtils.dpToPxSystem(12);
    /**
     * Stays at 0 unless the caller sets it; values of 2 or less use the 2*12+10 dp gap, and values
     * above 2 use 12+2*10+23 dp.
     */
    public int columnCount;

    public LeaderCardPictureAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_leader_card_picture;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, LeaderBean bean, int position) {
        ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
        if (columnCount > 2) {
            int windowWidth = DeviceUtils.getScreenWidth(holder.getContext());
            int spaceWidth = largeGap + 2 * smallGap + (int) DeviceUtils.dpToPxSystem(23);
            // Integer division rounds down, so two items plus their gaps can fall one pixel short
            // of the screen width.
            itemParams.width = (windowWidth - spaceWidth) / 2;
        } else {
            int windowWidth = DeviceUtils.getScreenWidth(holder.getContext());
            int spaceWidth = 2 * largeGap + smallGap;
            itemParams.width = (windowWidth - spaceWidth) / 2;
        }
        holder.itemView.setLayoutParams(itemParams);

        RCImageView ivHead = holder.getView(R.id.iv_leader);
        // When shouldSkipLoad is true, only cached covers load, and the others keep the 2:1
        // default image.
        RequestOptions options = new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context));
        Glide.with(holder.getContext()).load(bean.getCoverImg()).apply(options)
                .placeholder(R.drawable.vc_default_image_2_1).into(ivHead);
    }
}
