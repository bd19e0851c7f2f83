/*
 * Binds one headline per row into a Marquee2TextView next to an icon. The text and icon colors
 * come first from site checks, then from the background drawable, and are then overridden for
 * sites O, lower M, T and lower I. Each bind attaches a click listener that opens the row's item
 * and a marquee listener that forwards end and fit events to the public marqueeListener. Integer
 * payloads 1010 and 1011 stop and start the marquee without a rebind.
 */
package com.dravator.basic.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class CommonTopNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    /**
     * Decides light or dark text when no site rule applies.
     */
    public final Drawable backgroundDrawable;
    /**
     * The wrappers read this on each marquee event, so it can be set or cleared after rows are
     * bound.
     */
    public Marquee2TextView.OnMarqueeListener marqueeListener;

    public CommonTopNewsAdapter(int layoutResId, Drawable backgroundDrawable, List<NewsItemBean> data) {
        super(layoutResId, data);
        this.backgroundDrawable = backgroundDrawable;
        if (SiteUtil.isSiteLowerC()) {
            AppThemeInstance.getInstance().isFestive();
        }
    }

    @Override
    public final void convert(BaseViewHolderKt helper, NewsItemBean item) {
        // Both views are used below without null checks, so the layout must contain both ids.
        Marquee2TextView textView = helper.getViewOrNull(R.id.tv_top_new);
        ImageView imageView = helper.getViewOrNull(R.id.ivTopNews);
        // Site G, or a festive site C, always gets 90%-white text and icon.
        if (SiteUtil.isSiteG() || (SiteUtil.isSiteLowerC() && AppThemeInstance.getInstance().isFestive())) {
            textView.setTextColor(getContext().getColor(R.color.white_alpha_90));
            imageView.setColorFilter(getContext().getColor(R.color.white_alpha_90));
        } else {
            // A null drawable, a drawable that is not a ColorDrawable (e.g. a gradient), or pure
            // white counts as light, giving dark text and a theme-colored icon. Any other solid
            // color gets 90%-white text and icon.
            if (backgroundDrawable == null || !(backgroundDrawable instanceof ColorDrawable) || ((ColorDrawable) backgroundDrawable).getColor() == Color.WHITE) {
                textView.setTextColor(getContext().getColor(R.color.day_black_night_white));
                imageView.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
            } else {
                textView.setTextColor(getContext().getColor(R.color.white_alpha_90));
                imageView.setColorFilter(getContext().getColor(R.color.white_alpha_90));
            }
        }
        // These checks run after the color choice above, so for sites O, lower M and T they
        // replace it and hide the icon.
        if (SiteUtil.isSiteO()) {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(Color.WHITE);
        } else if (SiteUtil.isSiteLowerM()) {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(Color.BLACK);
        } else if (SiteUtil.isSiteT()) {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(Color.BLACK);
        }

        if (SiteUtil.isSiteLowerI()) {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(Color.WHITE);
        }

        // The default is 16. On site lower C it is 14, and the icon shrinks to a 4dp square dot.
        float textSize = 16;
        if (SiteUtil.isSiteLowerC()) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = (int) DeviceUtils.dpToPxSystem(4);
            layoutParams.height = (int) DeviceUtils.dpToPxSystem(4);
            imageView.setLayoutParams(layoutParams);

            textSize = 14;
        }
        // In tablet-compatible font mode the size comes from the sp_14 or sp_16 dimen resource
        // instead of the literal.
        textView.setTextSize(ConfigUtils.isFontSizeCompatibleTablets() ? DisplayUtil.px2sp(getContext(), SiteUtil.isSiteLowerC() ? R.dimen.sp_14 : R.dimen.sp_16) : textSize);
        // New listeners are created on each bind, so a recycled view opens the item it currently
        // shows.
        textView.setOnClickListener(new TopNewsClickListener(this, item));
        textView.setOnMarqueeListener(new TopNewsMarqueeListener(this));
        textView.setText(item.getTitle());
        textView.reset();
    }

    @Override
    public final void convert(BaseViewHolderKt helper, NewsItemBean item, List<?> payloads) {
        // Each Integer payload is applied in order. 1010 stops the marquee, 1011 starts it, and
        // any other value is ignored.
        super.convert(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                if (obj instanceof Integer) {
                    Marquee2TextView textView = (Marquee2TextView) helper.getView(R.id.tv_top_new);
                    if (((int) obj) == 1010) {
                        textView.stop();
                    } else if (((int) obj) == 1011) {
                        textView.start();
                    }
                }
            }
        }
    }
}
