/*
 * Binds leader entries into fixed-width cards, each showing a round head image, a name and an
 * administrative level. For every item, convertItem sizes the card and the head image from the
 * screen width and columnCount, fills the texts, then loads the icon through Glide. It then sets
 * the card's vertical margins from the global list style.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardAdapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    /**
     * Gap and image sizes are converted from dp to pixels once, when the adapter is built, and
     * every bind reuses them.
     */
    public final int smallGap = (int) DeviceUtils.dpToPxSystem(10);
    public final int largeGap = (int) DeviceUtils.dpToPxSystem(12);
    public final int smallImageSize = (int) DeviceUtils.dpToPxSystem(50);
    public final int largeImageSize = (int) DeviceUtils.dpToPxSystem(60);
    /**
     * Starts at 0, so every item takes the two-column sizing until the caller sets it above 2.
     */
    public int columnCount;

    public LeaderCardAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_leader_detail_card;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, LeaderBean bean, int position) {
        RCImageView ivHead = holder.getView(R.id.iv_head);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivHead.getLayoutParams();
        ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
        // Each branch sets the item to half of the screen width minus its fixed gaps. Assuming one
        // pixel per dp on a 360-pixel screen, the first branch takes off 12+2*10+23=55 and gives
        // (360-55)/2=152 after integer division, with 50-pixel heads. The second branch takes off
        // 2*12+10=34 and gives 163, with 60-pixel heads.
        if (columnCount > 2) {
            int windowWidth = DeviceUtils.getScreenWidth(holder.getContext());
            int spaceWidth = largeGap + 2 * smallGap + (int) DeviceUtils.dpToPxSystem(23);
            itemParams.width = (windowWidth - spaceWidth) / 2;
            params.height = params.width = smallImageSize;
        } else {
            int windowWidth = DeviceUtils.getScreenWidth(holder.getContext());
            int spaceWidth = 2 * largeGap + smallGap;
            itemParams.width = (windowWidth - spaceWidth) / 2;
            params.height = params.width = largeImageSize;
        }
        // The params objects are changed in place, so they are set back on the views here, and the
        // new sizes are applied on the next layout pass.
        holder.itemView.setLayoutParams(itemParams);
        ivHead.setLayoutParams(params);

        holder.setText(R.id.tv_name, bean.getLeaderName());
        holder.setText(R.id.tv_intro, bean.getAdministrativeLevel());
        // When shouldSkipLoad is true, Glide only reads its cache and never fetches over the
        // network, so uncached icons keep the default-user placeholder.
        RequestOptions options = new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context));
        Glide.with(holder.getImageView(R.id.iv_head)).load(bean.getLeaderListIcon()).apply(options).placeholder(R.drawable.ic_user_default).into(ivHead);

        int marginSpace = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        CardView cardView = holder.getView(R.id.cv_container);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();

        // 卡片列表样式下缩小顶部间距
        if (ListStyleUtils.getListStyle2() == 2) {
            // With a base margin of 16 pixels, this gives a top margin of 4 and a bottom margin of
            // 16.
            marginLayoutParams.topMargin = marginSpace / 4;
            marginLayoutParams.bottomMargin = marginSpace;
        } else {
            marginLayoutParams.topMargin = marginSpace;
            marginLayoutParams.bottomMargin = marginSpace;
        }
        cardView.setLayoutParams(marginLayoutParams);
    }
}
