/*
 * Renders a row of navigation tiles from news items. Each tile shows a logo image and a name.
 * Content type 102 becomes a fixed "more" tile whose text and icon depend on the site. Type 55
 * takes its icon and name from the item's mini program bean, and every other type takes them from
 * its service bean. A bean's icon is tried as a bundled drawable before it goes to the image
 * loader.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class EerDuoSiMiddleNavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {

    public EerDuoSiMiddleNavigationAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public final void convert(BaseViewHolderKt helper, NewsItemBean item) {
        ImageView iv_channel_logo = helper.getView(R.id.iv_channel_logo);
        // The logo is resized only on site P. Other sites keep the size the layout gives it.
        if (SiteUtil.isSiteP()) {
            ViewGroup.LayoutParams clp = iv_channel_logo.getLayoutParams();
            int screenWidth = DeviceUtils.getScreenWidth(getContext());
            // Five items share the screen width left after subtracting SizeUtils.dp2px(65 + 20 * 6),
            // which is SizeUtils.dp2px(185), and the logo is made square at that size. For example, a
            // 1080 screen with a result of 555 gives (1080 - 555) / 5 = 105.
            int itemWidth = (screenWidth - SizeUtils.dp2px(65 + (20 * 6))) / 5;
            clp.width = itemWidth;
            clp.height = itemWidth;
            iv_channel_logo.setLayoutParams(clp);
        }

        // Content type 102 uses only resources for its label and icon, never the item's own data.
        if (item.getContentType() == 102) {
            // The first matching branch decides, so shouldShowOtherAppSkipAlert overrides every
            // site check below it, and the final branch covers any site none of them match.
            if (SiteUtil.shouldShowOtherAppSkipAlert()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_zjj);
            } else if (SiteUtil.isSiteLowerK() || SiteUtil.isSiteR()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_cqlj);
            } else if (SiteUtil.isSiteE() || SiteUtil.isSiteP()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_jxxw);
            } else if (SiteUtil.isSiteT()) {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_lv);
            } else {
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                iv_channel_logo.setImageResource(R.drawable.ic_more_service_eerduosi);
            }
        } else {
            String icon;
            String name = null;
            // A missing bean leaves both icon and name null, so the tile's text is set to null and
            // the null icon goes through the lookup below.
            if (item.getContentType() == 55) {
                MiniProgramBean item1 = item.getMiniProgramBean();
                if (item1 != null) {
                    icon = item1.getIcon();
                    name = item1.getName();
                } else {
                    icon = null;
                }
            } else {
                ServiceBean item1 = item.getServiceBean();
                if (item1 != null) {
                    icon = item1.getIcon();
                    // Site P shows the service's getName, and other sites show getServicename.
                    if (SiteUtil.isSiteP()) {
                        name = item1.getName();
                    } else {
                        name = item1.getServicename();
                    }
                } else {
                    icon = null;
                }
            }
            // The icon string is first looked up as a bundled drawable name. Only when that gives
            // null is it handed to the image loader, with the 1:1 default image as both
            // placeholder and error image.
            Drawable drawable = ResourceUtil.getDrawableByName(getContext(), icon);
            if (drawable != null) {
                iv_channel_logo.setImageDrawable(drawable);
            } else {
                ImageLoaderUtils.loadWithSize(0, getContext(), iv_channel_logo, icon, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
            helper.setText(R.id.tv_channel_name, name);
        }
    }
}
