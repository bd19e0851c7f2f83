/*
 * Binds a live-stream media item into a news list row: avatar, name, verified badge, cover, title,
 * publish time, live state, paywall marker and follow button. Two values come from the owning
 * NewsListAdapter: isListFlag hides the media info row, and itemViewClickListener receives
 * follow-button taps. When the item has no media bean, none of these views are touched. In every
 * case the like count and like icon end up hidden.
 */
package com.dravator.basic.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils;

public class NewsSubscribeLiveHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSubscribeLiveHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        MediaBean mediaBean = itemBean.getMediaBean();
        ImageView iv_circle_avater = holder.getImageView(R.id.iv_subscribe_logo);
        ImageView iv_live_state = holder.getImageView(R.id.iv_atlas);
        TextView tv_live_state = holder.getTextView(R.id.tv_atlas);
        if (mediaBean != null) {
            // When the adapter is in list mode, the media info row is hidden; otherwise it is
            // shown.
            boolean isListFlag = getAdapter().isListFlag;
            if (isListFlag) {
                holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }
            int castState = mediaBean.getCastState();
            // An empty or null head image URL shows the circular placeholder straight away;
            // otherwise the image is loaded, with the same placeholder used for both loading and
            // error.
            if (TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
                iv_circle_avater.setImageResource(R.drawable.ic_circle_replace);
            } else {
                ImageLoaderUtils.loadWithSize(3, iv_circle_avater.getContext(), iv_circle_avater, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }

            // A tap on the media info row opens that media's page.
            holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> ARouterUtils.openMedia(holder.getContext(), mediaBean));

            if (mediaBean.getIsVipAuthentication() == 1) {
                holder.setVisibility(R.id.iv_v, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_v, View.GONE);
            }
            TextView tv_media_name = holder.getTextView(R.id.tv_subscribe_name);
            tv_media_name.setText(mediaBean.getMediaName());
            // setTextSize with a plain number uses sp, so the name is 16sp and bold.
            tv_media_name.setTextSize(16);
            tv_media_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            TextView tv_lastpublish_time = holder.getTextView(R.id.tv_time);
            TextView tv_price = holder.getTextView(R.id.tv_like);
            ImageView iv_price = holder.getImageView(R.id.iv_like);
            TextView tv_live_title = holder.getTextView(R.id.subscribe_live_title);
            holder.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());

            String imgUrl;
            // The small cover is preferred, and the full cover is used only when the small one is
            // empty.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                imgUrl = mediaBean.getCoverImg_s();
            } else {
                imgUrl = mediaBean.getCoverImg();
            }
            holder.setImgView(R.id.iv_pic, imgUrl, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            if (!TextUtils.isEmpty(imgUrl)) { //封面不为空时隐藏圆形头像
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            holder.setText(R.id.subscribe_live_name, mediaBean.getMediaName());
            // Praise icon and count are filled in, but the views that show them are hidden again
            // at the end of bindData.
            iv_price.setImageDrawable(iv_price.getContext().getDrawable(mediaBean.getIsPraise() == 1 ? R.drawable.ic_praise : R.drawable.ic_white_praise));
            tv_price.setText(String.valueOf(mediaBean.getPraiseCount()));
            // The second argument to formatNewsTime is false for this item's last publish time.
            tv_lastpublish_time.setText(DateUtils.formatNewsTime(mediaBean.getLastpublishTime(), false));
            tv_live_title.setText(mediaBean.getTitle());
            FollowButton followButton = holder.getView(R.id.follow_btn);
            // Follow button rule: it is visible only when the item comes from the same publish
            // site and the media is not the current user's own; its followed state is set either
            // way, from isSubScribe being 1.
            boolean isSelfMedia = UserCache.getInstance().isSelfMedia(mediaBean.getMediaId());
            boolean isSubscribe = mediaBean.getIsSubScribe() == 1;
            if (itemBean.fromSamePublishSite() && !isSelfMedia) {
                followButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setVisibility(View.GONE);
            }
            followButton.setFollowed(isSubscribe);
            // A click listener is attached only when the adapter has one; it reports the follow
            // button view and this row's position.
            if (getAdapter().itemViewClickListener != null) {
                holder.getView(R.id.follow_btn).setOnClickListener(v -> getAdapter().itemViewClickListener.itemViewClick(getAdapter(), v, position));
            }
            // Cast states 0, 1, 3 and 4 get the living icon and text, while 2 and 5 get the
            // finished ones.
            if (castState == 0 || castState == 1 || castState == 3 || castState == 4) {
                iv_live_state.setImageDrawable(iv_live_state.getContext().getDrawable(R.drawable.ic_live_living));
                tv_live_state.setText(R.string.live_living);
            } else if (castState == 2 || castState == 5) {
                iv_live_state.setImageResource(R.drawable.ic_live_finished);
                tv_live_state.setText(R.string.live_finished);
            }

            // Any price above zero shows the paywall marker; zero or less hides it.
            if (mediaBean.getPrice() > 0) {
                holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }

        }
        // These two lines run even without a media bean, so the like views are always hidden.
        holder.setVisibility(R.id.tv_like, View.GONE);
        holder.setVisibility(R.id.iv_like, View.GONE);
    }

    /**
     * Reports a tap on the item's view to the adapter's item view click listener, if one is set.
     */
    public static void onItemViewClick(NewsSubscribeLiveHolder holder, int position, View view) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), view, position);
        }
    }
}
