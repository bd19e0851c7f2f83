/*
 * Binds a topic card in a news list. After the base card binding and an optional site recoloring,
 * items of content type 6 get a header logo and title, and their cover items are shown in a nested
 * RecyclerView, either as a vertical news list or as a horizontal strip. bindData stores that
 * nested list in the recyclerView field. handleHorizontalStyle, handleVerticalStyle and
 * bindDataPayloads all use that field, so bindData has to run first. Payload updates are passed
 * down to the inner list and start or stop carousel and marquee animation. Click helpers write the
 * topic id into Constants.baseUrl and then open the tapped item through ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class TopicStyleHolder extends NewsCardViewHolder {
    /**
     * Holds the nested list for the current bind. bindData reassigns it for each topic item that
     * has a topic bean, and it stays null until such an item is bound.
     */
    protected RecyclerView recyclerView;

    public TopicStyleHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        // This site-specific recoloring runs before the content type check, so it also applies to
        // items that are not topics. Header and container backgrounds are set only when those
        // views exist in the layout.
        if (SiteUtil.isYcfbSite()) {
            View llHeader = holder.getView(R.id.ll_header);
            if (llHeader != null) {
                llHeader.setBackgroundResource(R.drawable.ycfb_topic_style_header_mask);
            }
            View llContainer = holder.getView(R.id.ll_container);
            if (llContainer != null) {
                llContainer.setBackgroundResource(R.drawable.ycfb_topic_style_item_mask);
            }
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            tvTitle.setTextColor(Color.WHITE);
            TextView textView = holder.findViewById(R.id.recommend_more);
            textView.setText("全部");
            textView.setTextColor(Color.WHITE);
            // Index 2 of the compound drawables is the right-hand one. mutate() gives this view
            // its own drawable state, so the white tint does not spread to other views that share
            // the same drawable.
            Drawable[] drawableArray = textView.getCompoundDrawables();
            if (drawableArray[2] != null) {
                Drawable newRightDrawable = drawableArray[2].mutate();
                newRightDrawable.setTint(holder.getContext().getColor(android.R.color.white));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableArray[0], drawableArray[1], newRightDrawable, drawableArray[3]);
            }
        }
        // Only content type 6 gets topic binding. Any other type, or a null topic bean, keeps just
        // the base binding and the recoloring above.
        if (data.getContentType() == 6) {
            NewsTopicBean bean = data.getTopicBean();
            if (bean == null) {
                return;
            }
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);
            if (ivLogo != null) {
                ViewGroup.LayoutParams layoutParams = ivLogo.getLayoutParams();
                ivLogo.setVisibility(View.VISIBLE);
                // The branches are tried in order and the first match wins. For example, cover
                // style 2 on a site that matches both the first and third site checks gets the
                // tinted topic icon, not the fixed-size site logo.
                if (SiteUtil.isYwTopicIconSite() && (bean.getCoverStyle() == 1 || bean.getCoverStyle() == 2)) {
                    ivLogo.setImageDrawable(holder.getContext().getDrawable(R.drawable.ic_yw_topic));
                    ivLogo.setColorFilter(color);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (SiteUtil.isAppIconTopicLogoSite() && bean.getCoverStyle() == 1) {
                    ivLogo.setImageResource(R.mipmap.icon);
                    layoutParams.width = SizeUtils.dp2px(30);
                    layoutParams.height = SizeUtils.dp2px(30);
                } else if (SiteUtil.isDgSite() && bean.getCoverStyle() == 2) {
                    ivLogo.setImageResource(R.drawable.ic_dg_topic_logo);
                    layoutParams.width = SizeUtils.dp2px(20);
                    layoutParams.height = SizeUtils.dp2px(20);
                } else {
                    // Fallback case: a tag layout is inflated, its label gets a rounded border and
                    // fill in the theme color, and it is rendered to a bitmap for the ImageView.
                    // The clear color filter keeps the theme tint set by the first branch off this
                    // bitmap.
                    View logoView = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
                    View tvLabel = logoView.findViewById(R.id.tv_label);
                    if (tvLabel != null) {
                        tvLabel.setBackground(ResourceUtil.createRoundedDrawable(Color.TRANSPARENT, color, color, SizeUtils.dp2px(4)));
                    }
                    // Reads the config key when it is present and otherwise uses the site default.
                    // The check below can still change the result.
                    if ((AppConfigChecks.has("isShowNewsListTopicCoverLabel")) ? AppConfigBooleans.getBoolean("isShowNewsListTopicCoverLabel") : !SiteUtil.isHideTopicCoverLabelDefault()) {
                        ivLogo.setVisibility(View.VISIBLE);
                    } else {
                        ivLogo.setVisibility(View.GONE);
                    }
                    ivLogo.setColorFilter(Color.TRANSPARENT);
                    ivLogo.setImageBitmap(LayoutToDrawableUtil.viewToBitmap(logoView));
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // This check runs last, so it decides the logo's final visibility in this
                    // branch. The config key wins when present; otherwise the site default for
                    // hiding the style card label applies.
                    if ((AppConfigChecks.has("isHideNewsListTopicStyleCardLabel")) ? AppConfigBooleans.getBoolean("isHideNewsListTopicStyleCardLabel") : SiteUtil.isHideTopicStyleCardLabelDefault()) {
                        ivLogo.setVisibility(View.GONE);
                    } else {
                        ivLogo.setVisibility(View.VISIBLE);
                    }
                }
                // The layout params were edited in place, and setting them again makes the new
                // size take effect.
                ivLogo.setLayoutParams(layoutParams);
            }
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            // Non-empty titles are parsed as HTML. An empty or null title is passed through
            // unchanged, which clears the text.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                tvTitle.setText(Html.fromHtml(bean.getTitle()));
            } else {
                tvTitle.setText(bean.getTitle());
            }
            holder.getView(R.id.ll_header).setOnClickListener(new TopicCardClickListener(this, bean, holder, data, 2));
            recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

            // Cover style 1, or list pattern 17 with any cover style, gives the vertical list.
            // Cover style 2 and every other value take the horizontal path.
            if (bean.getCoverStyle() == 1 || data.getMListpattern() == 17) {
                handleVerticalStyle(holder, data);
            } else if (bean.getCoverStyle() == 2) {
                handleHorizontalStyle(holder, data);
            } else {
                handleHorizontalStyle(holder, data);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        // recyclerView is set by an earlier bindData on this holder and may still be null.
        super.bindDataPayloads(holder, data, position, payloads);
        // Each payload is handled on its own. A payload that is not an Integer is only passed down
        // to the inner list.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Passes the payload to every row of the inner list. This happens only when the
                // inner adapter is a NewsListAdapter, which is the vertical style; horizontal
                // strips use NewsRecommendAdapter and are skipped.
                if (recyclerView != null && recyclerView.getAdapter() instanceof NewsListAdapter) {
                    recyclerView.getAdapter().notifyItemRangeChanged(0, recyclerView.getAdapter().getItemCount(), payload);
                }
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = data.getStyleCardBean();
                    if (styleCardBean == null) {
                        continue;
                    }
                    View tvTitle = holder.getView(R.id.tv_title);
                    int type = (int) payload;
                    // Code 1010 stops the carousel and the title marquee, and 1011 starts them.
                    // The carousel is touched only when the style card's roll flag is 1.
                    if (type == 1010) {
                        if (styleCardBean.getRoll() == 1 && recyclerView != null) {
                            CarouselSmoothUtil.INSTANCE.stopCarousel(recyclerView);
                        }
                        if (tvTitle instanceof MarqueeTextView) {
                            ((MarqueeTextView) tvTitle).stopMarquee();
                        }
                    } else if (type == 1011) {
                        if (styleCardBean.getRoll() == 1 && recyclerView != null) {
                            CarouselSmoothUtil.INSTANCE.startCarousel(recyclerView);
                        }
                        if (tvTitle instanceof MarqueeTextView) {
                            ((MarqueeTextView) tvTitle).startMarquee();
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout manager, decoration and adapter are created once and reused on later binds.
     * Checking the decoration count keeps decorations from stacking on every bind. An existing
     * adapter is reused only when it is a NewsRecommendAdapter.
     */
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean data) {
        NewsTopicBean bean = data.getTopicBean();
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() != LinearLayoutManager.HORIZONTAL) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        List<NewsItemBean> newsList = bean.getCoverList();
        NewsRecommendAdapter adapter;
        if (!(recyclerView.getAdapter() instanceof NewsRecommendAdapter)) {
            adapter = new NewsRecommendAdapter(holder.getContext());
            adapter.itemType = getAdapterType();
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (NewsRecommendAdapter) recyclerView.getAdapter();
        }
        adapter.setList(newsList);
        adapter.setItemClickListener(new TopicItemClickListener(bean, holder, 1));
        // Returns early unless the site or the topic enables cover scrolling. The bottom padding
        // and carousel setup below apply only to scrolling strips.
        if (!(SiteUtil.isTopicCoverScrollSite() || bean.getCoverScroll() == 1)) {
            return;
        }
        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
        if (rlItemRoot != null) {
            rlItemRoot.setPadding(0, 0, 0, SizeUtils.dp2px(6));
        }
        // Gives the carousel helper the same list that was just set on the adapter.
        CarouselSmoothUtil.INSTANCE.setCarouselItems(recyclerView, newsList);
    }

    /**
     * Unlike the horizontal path, this method builds a new layout manager and a new adapter on
     * every bind. A decoration is added only when none is attached, which keeps dividers from
     * stacking.
     */
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean data) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        NewsTopicBean topicBean = data.getTopicBean();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            if (ListStyleUtils.getListStyle2() == 2) {
                recyclerView.addItemDecoration(DividerUtils.createNewsListDecoration(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new RecyclerViewItemDivider(holder.getContext()));
            }
        }
        NewsListAdapter newsListAdapter = new NewsListAdapter(holder.getContext());
        // The inner adapter copies the outer adapter's properties map and channel, so the nested
        // rows bind with the same list settings as the card that contains them.
        newsListAdapter.propertiesMap = getAdapter().propertiesMap;
        newsListAdapter.setChannel(getAdapter().getChannel());
        recyclerView.setAdapter(newsListAdapter);
        newsListAdapter.isSelectMode = true;
        List<NewsItemBean> newsList;
        // Pattern 17 shows the topic's timeline list; every other pattern shows its cover list.
        if (data.getMListpattern() == 17) {
            newsList = topicBean.getTimeLineList();
        } else {
            newsList = topicBean.getCoverList();
        }
        if (newsList != null && !newsList.isEmpty()) {
            // Small-cover sites keep each item's own small cover. Other sites replace it with the
            // carousel image URL. This changes the shared item beans in place.
            for (NewsItemBean bean : newsList) {
                if (SiteUtil.isKeepTopicSmallCoverSite()) {
                    bean.setMCoverImg_s(bean.getMCoverImg_s());
                } else {
                    bean.setMCoverImg_s(bean.getCarouselImgUrl());
                }
            }
        }
        newsListAdapter.replaceItems(newsList, true);
        newsListAdapter.setItemClickListener(new TopicItemClickListener(topicBean, holder, 2));
        newsListAdapter.setItemViewClickListener(new ListenerDispatcher(1, this, newsListAdapter));

        // Layouts without v_divider stop here. Otherwise the divider is transparent in list style
        // 2 and uses the card background color in other styles.
        View vDivider = holder.getViewOrNull(R.id.v_divider);
        if (vDivider == null) {
            return;
        }
        if (ListStyleUtils.getListStyle2() == 2) {
            vDivider.setBackgroundColor(Color.TRANSPARENT);
        } else {
            vDivider.setBackgroundColor(holder.getContext().getResources().getColor(R.color.color_card_bg));
        }

    }

    /**
     * Subclasses override this value. handleHorizontalStyle assigns it to a NewsRecommendAdapter
     * only when it creates a new one.
     */
    public int getAdapterType() {
        return 3;
    }

    /**
     * Static entry points that forward to the private click handlers below.
     */
    public static void handleVerticalItemClick(NewsTopicBean bean, XYBaseViewHolder baseViewHolder, int position, Object item, View view) {
        doVerticalItemClick(bean, baseViewHolder, position, item, view);
    }

    public static void handleHorizontalItemClick(NewsTopicBean bean, XYBaseViewHolder baseViewHolder, int position, Object item, View view) {
        doHorizontalItemClick(bean, baseViewHolder, position, item, view);
    }

    public static void onHeaderClick(TopicStyleHolder topicStyleHolder, NewsTopicBean bean, XYBaseViewHolder holder, NewsItemBean data, View v) {
        topicStyleHolder.doHeaderClick(bean, holder, data, v);
    }

    public static void onVerticalItemViewClick(TopicStyleHolder topicStyleHolder, NewsListAdapter adapter, BaseRecyclerAdapter baseAdapter, View view, int position) {
        topicStyleHolder.doVerticalItemViewClick(adapter, baseAdapter, view, position);
    }

    private void doHeaderClick(NewsTopicBean bean, XYBaseViewHolder holder, NewsItemBean data, View v) {
        // The topic id is written to the static Constants.baseUrl before the open call, so it is
        // already set while the item opens. The channel id and name come from the outer adapter.
        Constants.baseUrl = bean.getId();
        ARouterUtils.openNewsItem(null, holder.getContext(), data, null, getAdapter().getChannelId(),
                getAdapter().getChannelName());
    }

    private static void doHorizontalItemClick(NewsTopicBean bean, XYBaseViewHolder baseViewHolder, int i, Object o, View v) {
        Constants.baseUrl = bean.getId();
        // The clicked object is cast straight to NewsItemBean, so this handler only works with
        // adapters whose items are news beans.
        NewsItemBean onNext = (NewsItemBean) o;
        ARouterUtils.openNewsWithAudio(baseViewHolder.getContext(), onNext, null);
    }

    private static void doVerticalItemClick(NewsTopicBean bean, XYBaseViewHolder baseViewHolder, int i, Object o, View v) {
        Constants.baseUrl = bean.getId();
        NewsItemBean onNext = (NewsItemBean) o;
        ARouterUtils.openNewsItem(v, baseViewHolder.getContext(), onNext, null, null, null);
    }

    private void doVerticalItemViewClick(NewsListAdapter topicListAdapter, BaseRecyclerAdapter adapter, View view, int position) {
        // Forwards to the outer adapter's item view listener when one is set; otherwise the click
        // is ignored.
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick(topicListAdapter, view, position);
        }
    }
}
