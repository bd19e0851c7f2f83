/*
 * Binds one subscription row with a logo, a name where the adapter's search key is highlighted, a
 * verified badge and a follow button. Rows whose item is not content type 46, or that carry no
 * subscription bean, return before any view is changed. The static onFollowClick entry point
 * passes a click through onItemClick, which reports the clicked view and position to the adapter's
 * item click listener if one is set.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribesAdapter;

public class SubscribeItemHolder extends RecyclerViewHolder<SubscribesAdapter, XYBaseViewHolder, NewsItemBean> {
    private SubscribesAdapter adapter;

    public SubscribeItemHolder(SubscribesAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    // Entry point used by the shared click listener.
    public static void onFollowClick(SubscribeItemHolder holder, int i, View view) {
        holder.onItemClick(i, view);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int pos) {
        if (bean.getContentType() != 46) {
            return;
        }
        SubscribeBean subscribeBean = bean.getSubscribeBean();
        if (subscribeBean == null) {
            return;
        }
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_logo),
                subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView nameTv = holder.getTextView(R.id.tv_name);
        // With a non-empty key, the parts of the name that match are colored color_4385f4; with a
        // null or empty key, the plain name is shown.
        if (!TextUtils.isEmpty(getAdapter().subscribeKey)) {
            nameTv.setText(StringUtils.highlightKeyword(holder.getContext().getColor(R.color.color_4385f4), subscribeBean.getName(), getAdapter().subscribeKey));
        } else {
            nameTv.setText(subscribeBean.getName());
        }
        holder.setVisibility(R.id.tv_summary, View.GONE);
        // The badge shows only when the verified flag equals 1; any other value hides it.
        holder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton follow = (FollowButton) holder.getView(R.id.btn_subs);
        // The button is hidden when the id is the current user's own self-media account. Its
        // followed state and listener are still set below.
        if (UserCache.getInstance().isSelfMedia(subscribeBean.getId())) {
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
        }
        follow.setFollowed(subscribeBean.getIsSubscribe() == 1);
        // The listener captures pos at bind time, together with type code 9 and this holder.
        holder.setClickListener(R.id.btn_subs, new DispatchingClickListener(pos, 9, this));
    }


    private void onItemClick(int pos, View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, pos);
        }
    }
}
