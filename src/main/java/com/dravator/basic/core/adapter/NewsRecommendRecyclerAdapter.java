/*
 * Lists subscription accounts as cards. Each card is built from the SubscribeBean carried by a
 * news item and shows an icon, a name, a description, a VIP mark and a follow button. layoutMode
 * picks the card form. Mode 0 shows the description and the follow button. Mode 1 uses a compact
 * layout with both hidden. Clicks on the card and on the follow button go to
 * RecommendClickListener with codes 0 and 1. The bottom margin follows the global list style.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;

import java.util.List;

public class NewsRecommendRecyclerAdapter extends RecyclerView.Adapter<NewsRecommendRecyclerAdapter.ViewHolder> {

    public final Context context;
    public List<NewsItemBean> items;
    public int layoutMode;
    public View targetView;

    public NewsSubRecommendHolder subRecommendHolder;

    public NewsRecommendRecyclerAdapter(Context context, List<NewsItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // items must not be null, because its size is read directly.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        NewsItemBean newsItemBean = items.get(position);

        // Every item is expected to carry a subscribe bean, which is dereferenced below without a
        // check.
        SubscribeBean subscribeBean = newsItemBean.getSubscribeBean();

        holder.itemView.setOnClickListener(new RecommendClickListener(this, subscribeBean, 0));
        // The same bean is passed with code 1 for the follow button and code 0 for the whole card,
        // so the listener can tell the two taps apart.
        RecommendClickListener followClickListener = new RecommendClickListener(this, subscribeBean, 1);
        holder.followButton.setOnClickListener(followClickListener);
        // Only isSubscribe == 1 shows the followed state.
        holder.followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);

        boolean isSelfMedia = UserCache.getInstance().isSelfMedia(subscribeBean.getId());

        // Mode 1 removes the button entirely. In other modes the user's own media account gets
        // INVISIBLE, which keeps the button's space so the rows stay aligned.
        if (layoutMode == 1) {
            holder.followButton.setVisibility(View.GONE);
        } else {
            if (isSelfMedia) {
                holder.followButton.setVisibility(View.INVISIBLE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
            }
        }
        holder.nameView.setText(subscribeBean.getName());
        // An empty or null description falls back to the account name.
        String description = TextUtils.isEmpty(subscribeBean.getDescription()) ? subscribeBean.getName() : subscribeBean.getDescription();
        holder.descView.setText(StringUtils.formatText(description));
        holder.descView.setVisibility(layoutMode == 0 ? View.VISIBLE : View.GONE);
        holder.vipView.setVisibility(subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        ImageLoaderUtils.loadWithSize(3, context, holder.iconView, subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        final View itemView = holder.itemView;
        // The cast holds because RecyclerView item layout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        int listStyle = ListStyleUtils.getListStyle2();
        // List style 2 packs the cards with no bottom gap. Every other style uses the card
        // vertical margin.
        if (listStyle == 2) {
            layoutParams.bottomMargin = 0;
        } else {
            // The margin is set in both branches because recycled views keep the margin from their
            // previous bind.
            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutMode is read only when a holder is created. Changing it later affects new holders,
        // while existing ones keep their inflated layout until they are recreated.
        int layoutId = layoutMode == 1 ? R.layout.item_news_style_card_media_type_one : R.layout.item_news_style_card_media;
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The card background is forced here, whatever the inflated layout declares.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        return new NewsRecommendRecyclerAdapter.ViewHolder(view);
    }

    public interface OnItemChildClickListener {
        void onFollowClick(SubscribeBean subscribeBean, View view);

        void onContentClick(Context context, SubscribeBean subscribeBean);
    }

    /**
     * Looks up each child view once per holder, so binding does not call findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final ImageView iconView;
        public final TextView nameView;
        public final FollowButton followButton;
        public final TextView descView;
        public final ImageView vipView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            followButton = itemView.findViewById(R.id.follow_btn);
            descView = itemView.findViewById(R.id.tv_desc);
            vipView = itemView.findViewById(R.id.iv_v);
        }
    }
}
