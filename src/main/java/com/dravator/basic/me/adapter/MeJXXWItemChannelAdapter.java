/*
 * Binds ChannelBean entries into item_me_jxxw cells with an icon, a name sized by a site flag, and
 * a verify badge. The badge appears only when the cell links to the auth page and the cached
 * user's verify state is 1. A partial update carrying the string "verify" recomputes just the
 * badge, using the same rule, after the user's verification changes.
 */
package com.dravator.basic.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;

import java.util.List;

public class MeJXXWItemChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public MeJXXWItemChannelAdapter() {
        super(R.layout.item_me_jxxw);
    }

    public MeJXXWItemChannelAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_me_jxxw, data);
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        ImageView image = helper.getView(R.id.iv_me);
        TextView text = helper.getView(R.id.tv_content);
        // Clearing the pending load and the drawable first keeps a recycled cell from showing the
        // previous channel's icon while the new one loads.
        ImageLoaderUtils.clear(image.getContext(), image);
        image.setImageDrawable(null);
        // The placeholder is 0 here, so only the error case falls back to the 1:1 default image.
        ImageLoaderUtils.loadWithSize(1,
                image.getContext(),
                image,
                item.getIcon(),
                0,
                R.drawable.vc_default_image_1_1);
        text.setText(item.getName());
        // setTextSize(float) takes sp, so names are 12sp when the site flag is set and 14sp
        // otherwise.
        text.setTextSize(SiteUtil.useSmallChannelText()? 12 : 14);

        String linkUrl = item.getLinkUrl();
        //认证页面
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
            boolean isAuth = false;
            UserInfoBean userInfo = UserCache.getInstance().getUserInfo();
            // With no cached user, isAuth stays false and the badge is hidden.
            if (userInfo != null) {
                isAuth = userInfo.getVerifyState() == 1;
            }
            helper.setVisibility(R.id.iv_verify, isAuth);
        } else {
            // Every non-auth cell hides the badge, so a recycled cell never keeps it.
            helper.setVisibility(R.id.iv_verify, View.GONE);
        }
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder holder, ChannelBean data, @NonNull List<?> payloads) {
        super.convert(holder, data, payloads);
        if (payloads.isEmpty()) return;
        for (Object object : payloads) {
            if (object instanceof String) {
                // Only "verify" is handled; other string payloads and non-string payloads are
                // ignored.
                if ("verify".equals(object)) {
                    String linkUrl = data.getLinkUrl();
                    boolean isAuth = false;
                    //认证页面
                    if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                        UserInfoBean userInfo = UserCache.getInstance().getUserInfo();
                        isAuth = userInfo != null && userInfo.getVerifyState() == 1;
                    }
                    holder.setVisibility(R.id.iv_verify, isAuth ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
