/*
 * Binds navigation entries, each a NewsItemBean wrapping a MiniProgramBean, into icon-and-name
 * cells. Content type 102 marks a fixed "more service" cell with its own string and drawable.
 * Every other entry takes its icon and name from the mini program. On site P the icon is also
 * resized from the screen width.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class SGYMiddleNavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {

    public SGYMiddleNavigationAdapter(@Nullable List<NewsItemBean> list) {
        super(R.layout.item_eerduosi_middle_navigation, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolderKt holder, NewsItemBean bean) {
        // The type-102 branch never reads this, but the other branch dereferences it, so it must
        // be non-null there.
        MiniProgramBean miniProgramBean = bean.getMiniProgramBean();
        ImageView imageView = holder.getView(R.id.iv_channel_logo);
        // Only on site P are icons squared to a fifth of the width left after subtracting
        // SizeUtils.dp2px(185). Integer division drops any remainder, and on other sites the layout
        // size stays untouched.
        if (SiteUtil.isSiteP()) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // For example, on a 1080 px wide screen at density 3, dp2px(185) is 555, and (1080 -
            // 555) / 5 gives a 105 px square icon.
            layoutParams.width = layoutParams.height = (DeviceUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(185)) / 5;
            imageView.setLayoutParams(layoutParams);
        }
        if (bean.getContentType() == 102) {
            holder.setText(R.id.tv_channel_name, R.string.string_more_service);
            imageView.setImageResource(R.drawable.ic_more_service_jxxw);
        } else {
            // The icon string is first tried as the name of a bundled drawable. Only when none
            // exists is it passed to ImageLoaderUtils as an image source, along with
            // vc_default_image_1_1.
            Drawable drawable = ResourceUtil.getDrawableByName(getContext(), miniProgramBean.getIcon());
            if (null != drawable) {
                imageView.setImageDrawable(drawable);
            } else {
                ImageLoaderUtils.loadWithSize(1, getContext(), imageView, miniProgramBean.getIcon(), 0, R.drawable.vc_default_image_1_1);
            }
            final String name = miniProgramBean.getName();
            // Falls back to the service name when the name is null or empty.
            final String channelName = TextUtils.isEmpty(name) ? miniProgramBean.getServicename() : name;
            holder.setText(R.id.tv_channel_name, channelName);
        }
    }
}
