/*
 * Binds RTFLiveBean channels into a channel picker and marks the row whose id equals
 * selectedChannelId with a checked cover, a larger size and a highlighted name. The no-arg
 * constructor picks the layout from a site flag. convert looks up the cover, name and root views
 * with getViewOrNull, so it also works with layouts that lack them. selectedChannelId is a plain
 * field: setting it does not refresh rows by itself, and the highlight moves only when convert
 * runs again.
 */
package com.dravator.basic.rft.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;

public class EEDSChannelListAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {
    /**
     * Id of the highlighted channel, compared with TextUtils.equals; that also treats two nulls as
     * equal, so a null selection matches an item whose id is null.
     */
    public String selectedChannelId;

    public EEDSChannelListAdapter() {
        // The int constructor accepts any layout, which is why later lookups have to cope with
        // missing cover, name or root views.
        this(SiteUtil.isSiteLowerI() ? R.layout.rtf_item_binzhou_channel : R.layout.rtf_item_eerduos_channel);
    }

    public EEDSChannelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, RTFLiveBean item) {
        if (SiteUtil.isSiteLowerH0()) {
            RelativeLayout rlRtfRoot = holder.getView(R.id.rl_rtf_root);
            int screenWidth = rlRtfRoot.getContext().getResources().getDisplayMetrics().widthPixels;
            // Sets the row width to the screen width divided by 3.5, so three and a half rows span
            // the screen; for example, 1080 px gives (int) 308.57 = 308 px.
            int width = (int) (screenWidth / 3.5f);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            rlRtfRoot.setLayoutParams(layoutParams);
        }
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Loads the small cover or, if that is empty, the full one. When shouldSkipLoad returns
        // true, Glide may only use its cache, so uncached images stay on the placeholder.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_1_1)
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(getContext())))
                .into(ivImg);

        ImageView ivImgCover = (ImageView) holder.getViewOrNull(R.id.iv_img_cover);

        if (ivImgCover != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImgCover.getLayoutParams();
            // Both states set the drawable and the size on every bind, so a recycled holder never
            // keeps the previous row's look. Sizes are 91 dp checked and 79 dp unchecked on the H0
            // site, and 62 dp and 52 dp elsewhere.
            if (TextUtils.equals(item.getId(), selectedChannelId)) {
                ivImgCover.setBackgroundResource(R.drawable.ic_channel_check);
                layoutParams.height = (int) DeviceUtils.dpToPxSystem(SiteUtil.isSiteLowerH0() ? 91 : 62);
                layoutParams.width = (int) DeviceUtils.dpToPxSystem(SiteUtil.isSiteLowerH0() ? 91 : 62);
            } else {
                ivImgCover.setBackgroundResource(R.drawable.ic_channel_unchecked);
                layoutParams.height = (int) DeviceUtils.dpToPxSystem(SiteUtil.isSiteLowerH0() ? 79 : 52);
                layoutParams.width = (int) DeviceUtils.dpToPxSystem(SiteUtil.isSiteLowerH0() ? 79 : 52);
            }
        }

        TextView tvName = (TextView) holder.getViewOrNull(R.id.tv_name);
        LinearLayout llRtfRoot = (LinearLayout) holder.getViewOrNull(R.id.ll_rtf_root);

        // Layouts without a name view or a linear root stop here, after the image and cover are
        // already bound.
        if (tvName == null || llRtfRoot == null) {
            return;
        }
        tvName.setText(item.getChannelName());

        // The selected row gets the app theme color and the blue stroke background; every other
        // row gets black text and the gray background.
        if (TextUtils.equals(item.getId(), selectedChannelId)) {
            tvName.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            llRtfRoot.setBackgroundResource(R.drawable.shape_corner_stroke_16_blue_bg);
        } else {
            tvName.setTextColor(Color.BLACK);
            llRtfRoot.setBackgroundResource(R.drawable.shape_corner_stroke_16_gray_bg);
        }
    }
}
