/*
 * Binds a live channel card: it sizes and spaces the card, loads its cover through Glide, and
 * fills in the channel name, current program and a push-url tag. SiteUtil decides between
 * full-width cards with 12 dp side margins and narrower cards whose margins depend on position and
 * item count.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftLiveAdapter;

public class RftLiveHolder extends RecyclerViewHolder<RftLiveAdapter, XYBaseViewHolder, RTFLiveBean> {
    private ImageView iv;
    /**
     * Outer margin in dp used at the edges of the run of cards; inner gaps use 3 dp.
     */
    private final int marginSize = 12;

    public RftLiveHolder(RftLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RTFLiveBean data, int position) {
        final View rootView = holder.getView(R.id.rl_root);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (SiteUtil.isFullWidthLiveItem()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = DisplayUtil.dp2px(marginSize);
            params.rightMargin = DisplayUtil.dp2px(marginSize);
        } else {
            // Card width is 206/375 of the screen width in integer math, e.g. 1080 px gives 593
            // px.
            params.width = DisplayUtil.getScreenWidth(rootView.getContext()) * 206 / 375;
            params.leftMargin = DisplayUtil.dp2px(3);
            params.rightMargin = DisplayUtil.dp2px(3);
            // Only the first matching rule widens a margin to 12 dp. With 4 items, positions 0 and
            // 1 get a wide left margin and 2 and 3 a wide right one. With 6 items, 0 and 1 go wide
            // on the left, 4 and 5 on the right, and 2 and 3 keep 3 dp.
            if (position == 0) {
                params.leftMargin = DisplayUtil.dp2px(marginSize);
            } else if (getAdapter().getItemCount() > 3 && position == 1) {
                params.leftMargin = DisplayUtil.dp2px(marginSize);
            } else if (getAdapter().getItemCount() == 4 && position == 2) {
                params.rightMargin = DisplayUtil.dp2px(marginSize);
            } else if (position == getAdapter().getItemCount() - 1) {
                params.rightMargin = DisplayUtil.dp2px(marginSize);
            } else if (getAdapter().getItemCount() % 2 == 0 && getAdapter().getItemCount() > 5 && position == getAdapter().getItemCount() - 2) {
                params.rightMargin = DisplayUtil.dp2px(marginSize);
            } else {
                params.leftMargin = DisplayUtil.dp2px(3);
                params.rightMargin = DisplayUtil.dp2px(3);
            }
        }
        rootView.setLayoutParams(params);

        iv = holder.getImageView(R.id.iv_img);
        // The small cover is used when present, otherwise the full cover; when shouldSkipLoad is
        // true, Glide only reads its cache.
        Glide.with(getAdapter().getContext())
                .load(TextUtils.isEmpty(data.getCoverImg_s()) ? data.getCoverImg() : data.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_3_2)
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(getAdapter().getContext())))
                .into(iv);
        holder.setText(R.id.tv_name, data.getChannelName());
        // A nonzero shield status writes an empty string, which also clears text left from a
        // recycled card.
        holder.getTextView(R.id.tv_channel_name).setText(data.getShieldStatus() == 0 ? data.getLiveProgramName() : "");
        ImageView ivTag = holder.getView(R.id.iv_live_tag);
        if (TextUtils.isEmpty(data.getUrl())) {
            // INVISIBLE rather than GONE keeps the tag's space in the layout.
            ivTag.setVisibility(View.INVISIBLE);
        } else {
            ivTag.setVisibility(View.VISIBLE);
            // A theme color code of 0 picks the blue tag drawable, and any other code the red one.
            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                ivTag.setImageResource(R.drawable.ic_iv_push_url_tag_blue);
            } else {
                ivTag.setImageResource(R.drawable.ic_iv_push_url_tag_red);
            }
        }
    }
}
