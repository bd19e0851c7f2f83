/*
 * Binds one followable account row in a SubscribeListAdapter list: logo, name, verified badge and
 * a follow button. A full bind sets every view, while a payload bind with the Integer 11 only
 * redraws the follow button from the bean's subscribe flag. The adapter's keyword and
 * itemViewClickListener are the shared state read here. The button's listener is built from the
 * bound position and the code 7, and onFollowClick hands a click on to the adapter's
 * itemViewClickListener.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter;

import java.util.List;

public class FollowMoreItemHolder extends RecyclerViewHolder<SubscribeListAdapter, XYBaseViewHolder, SubscribeBean> {

    public FollowMoreItemHolder(SubscribeListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, SubscribeBean subscribeBean, int position) {
        // The circle placeholder is passed for both the loading and the failure image.
        ImageLoaderUtils.loadWithSize(3, xyBaseViewHolder.getContext(), xyBaseViewHolder.getImageView(R.id.iv_logo), subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView tvName = xyBaseViewHolder.getTextView(R.id.tv_name);
        // Highlighting needs a non-empty adapter keyword; with no keyword the plain name is shown.
        if (!TextUtils.isEmpty(getAdapter().keyword)) {
            tvName.setText(StringUtils.highlightKeyword(xyBaseViewHolder.getContext().getColor(R.color.color_4385f4), subscribeBean.getName(), getAdapter().keyword));
        } else {
            tvName.setText(subscribeBean.getName());
        }
        // This row never shows a summary, so the summary view is hidden on every bind.
        xyBaseViewHolder.setVisibility(R.id.tv_summary, View.GONE);
        // The badge shows only when getIsVipAuthentication() is exactly 1; any other value hides
        // it.
        xyBaseViewHolder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton followButton = xyBaseViewHolder.getView(R.id.btn_subs);
        followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
        // The follow button is hidden when UserCache reports this entry's id as the user's own
        // media account.
        followButton.setVisibility(!UserCache.getInstance().isSelfMedia(subscribeBean.getId()) ? View.VISIBLE : View.GONE);
        // The listener holds the position from this bind, so it is rebuilt each time the row is
        // bound again.
        xyBaseViewHolder.setClickListener(R.id.btn_subs, new DispatchingClickListener(position, 7, this));
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder xyBaseViewHolder, SubscribeBean subscribeBean, int position, List<Object> payloads) {
        super.bindDataPayloads(xyBaseViewHolder, subscribeBean, position, payloads);
        // Only Integer payloads equal to 11 act here; any other payload is ignored after the base
        // class handles the list.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int diff = (int) payload;
                    if (diff == 11) {
                        FollowButton followButton = xyBaseViewHolder.getView(R.id.btn_subs);
                        followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
                    }
                }
            }
        }
    }

    /**
     * Static entry point that forwards a follow click to the given holder's instance method.
     */
    public static void onFollowClick(FollowMoreItemHolder holder, int pos, View view) {
        holder.handleFollowClick(pos, view);
    }

    private void handleFollowClick(int pos, View view) {
        // When the adapter has no click listener the click is dropped.
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener
                    .itemViewClick((BaseRecyclerAdapter) getAdapter(), view, pos);
        }
    }


}
