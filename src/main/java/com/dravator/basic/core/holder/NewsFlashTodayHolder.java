/*
 * Binds a "today" headline card that cycles the card's content titles in a ViewFlipper beside a
 * logo. Only items whose content type is 20 are bound; the logo is loaded with a site-dependent
 * placeholder, the list is capped, and the flipper's children are rebuilt. Scroll type 2 runs each
 * title as a marquee and flips only after it finishes, through a shared runnable posted with a 1.5
 * s delay. Other scroll types auto-flip plain, ellipsized titles. The fields newsItemBeans and
 * runnable are shared between bindData and the marquee callbacks. Tapping a title opens that item,
 * and tapping the container opens the channel page.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日头条&略卡
 */
public class NewsFlashTodayHolder extends NewsCardViewHolder {

    public NewsFlashTodayHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Holds the capped list from the latest bind. Marquee callbacks read its size when they fire,
     * so they act on the list of the most recent bind.
     */
    List<NewsItemBean> newsItemBeans;
    /**
     * Created once per holder instance and reused, so postDelayed and removeCallbacks in the
     * listeners refer to the same Runnable.
     */
    Runnable runnable;
    public static void openTodayNewsItem(XYBaseViewHolder holder, NewsItemBean item, View view) {
        ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
    }

    /**
     * A static entry point that forwards to the given holder's private handler.
     */
    public static void onChannelTitleClick(NewsFlashTodayHolder holder, XYBaseViewHolder xyholder, StyleCardBean styleCardBean, View view) {
        holder.openChannelTitle(xyholder, styleCardBean, view );
    }

    public static void openTodayBannerNewsItem(XYBaseViewHolder holder, NewsItemBean item, View view) {
        ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
    }


    private void openChannelTitle(XYBaseViewHolder holder, StyleCardBean data, View view) {
        skipChannelPage(holder.getContext(), data);
    }


    /**
     * On site G, the whole content list goes into a Bundle under "KEY_DATA" for the letters detail
     * route. The cast requires the list to be an ArrayList of Parcelable objects at runtime. Other
     * sites open the channel by its code.
     */
    private void skipChannelPage(Context context, StyleCardBean data) {
        if (SiteUtil.isSiteG()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) data.getContentList());
            ARouterUtils.navigate(null, bundle, "/news/activity/LettersDetailActivity");
        } else {
            ARouterUtils.openChannelByCode(context, data.getChannelCode());
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // A null item is ignored, and items of any content type other than 20 leave the view as it
        // was.
        if (item == null) {
            return;
        }
        if (item.getContentType() == 20) {
            StyleCardBean styleCardBean = item.getStyleCardBean();
            // A type-20 item must carry a StyleCardBean, since it is used here without a check.
            int scrollType = styleCardBean.getScrollType();

            ImageView imageView = holder.findViewById(R.id.iv_news_pic);

            SingleConfig.ConfigBuilder builder = ImageLoader.with(imageView.getContext());
            builder.placeholderId = SiteUtil.isSiteG()?R.drawable.ic_jy_flash:R.mipmap.ic_today_news;
            builder.model = styleCardBean.getLogo();
            builder.load(imageView);

            newsItemBeans = styleCardBean.getContentList();
            // Example: readNum 3 with 8 items shows 3, and readNum 9 is cut to 5. On site G the
            // cap is 10 whatever readNum says. Elsewhere, a readNum of 0 or below leaves the list
            // uncapped.
            int maxCount = styleCardBean.getReadNum();
            maxCount = Math.min(maxCount, 5);
            if(SiteUtil.isSiteG()){
                maxCount = 10;
            }
            if (newsItemBeans != null && maxCount > 0 && newsItemBeans.size() > maxCount) {
                newsItemBeans = newsItemBeans.subList(0, maxCount);
            }
            ViewFlipper viewFlipper = holder.findViewById(R.id.homepage_notice_vf);
            if (viewFlipper != null) {

                // Clearing the children and the old animation listener first stops a recycled
                // flipper from keeping the previous card's views or firing its marquee logic. The
                // flipper's layout must define an in-animation, since it is used here without a
                // check.
                viewFlipper.removeAllViews();
                viewFlipper.getInAnimation().setAnimationListener(null);
                if (runnable == null) {
                    runnable = () -> viewFlipper.showNext();
                }
                // Auto-start is on only outside marquee mode. In mode 2, flipping is driven by the
                // marquee callbacks posting the runnable.
                viewFlipper.setAutoStart(scrollType != 2);
                if (scrollType == 2) {
                    // 跑马灯模式：每条标题滚动结束后再切换到下一条
                    viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Once a view has slid in, automatic flipping and any pending advance
                            // are cancelled. The newly shown title's marquee is then restarted,
                            // and its callbacks schedule the next flip.
                            viewFlipper.stopFlipping();
                            viewFlipper.removeCallbacks(runnable);
                            View view = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
                            if (view != null) {
                                TextView titleTv = view.findViewById(R.id.tv_title);
                                if (titleTv instanceof Marquee2TextView) {
                                    ((Marquee2TextView) titleTv).reset();
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        for (int i = 0; i < newsItemBeans.size(); i++) {
                            final int pos = i;
                            NewsItemBean bean = newsItemBeans.get(i);
                            View noticeView = LayoutInflater.from(holder.mContext).inflate(R.layout.item_flash_jxxw, null);
                            Marquee2TextView titleTv = noticeView.findViewById(R.id.tv_title);
                            titleTv.setMaxLines(1);
                            titleTv.setText(bean.getTitle(true));
                            titleTv.setScrollMode(101);
                            titleTv.setOnMarqueeListener(new Marquee2TextView.OnMarqueeListener() {
                                @Override
                                public void onScrollEnd() {
                                    // With several items, the next title is shown 1500 ms after
                                    // the scroll ends. A single item has nothing to flip to, so it
                                    // switches to mode 100 and resets instead.
                                    if (newsItemBeans.size() > 1) {
                                        viewFlipper.postDelayed(runnable, 1500);
                                    } else if (newsItemBeans.size() == 1) {
                                        titleTv.setScrollMode(100);
                                        titleTv.reset();
                                    }
                                }

                                @Override
                                public void onTextFits() {
                                    // A title that fits without scrolling waits 1500 ms before
                                    // advancing when there are several items. A single fitting
                                    // title stays as it is.
                                    if (newsItemBeans.size() > 1) {
                                        viewFlipper.postDelayed(runnable, 1500);
                                    }
                                }
                            });
                            noticeView.setOnClickListener(v -> openTodayNewsItem(holder, bean, v));
                            viewFlipper.addView(noticeView);
                            // Only the first title is started here. Later titles start from the
                            // in-animation end listener when they are shown.
                            if (pos == 0) {
                                titleTv.reset();
                            }

                        }
                    }
                } else {
                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        for (int i = 0; i < newsItemBeans.size(); i++) {
                            NewsItemBean bean = newsItemBeans.get(i);
                            // Plain mode: each title is limited to one line and ellipsized at the
                            // end, and the flipper cycles them on its own.
                            View noticeView = View.inflate(holder.getContext(), R.layout.item_today, null);
                            TextView titleTv = (TextView) noticeView.findViewById(R.id.tv_title);
                            titleTv.setMaxLines(1);
                            titleTv.setEllipsize(TextUtils.TruncateAt.END);
                            titleTv.setText(bean.getTitle());

                            noticeView.setOnClickListener(v -> openTodayBannerNewsItem(holder, bean, v));
                            viewFlipper.addView(noticeView);
                        }
                    }
                    // Flipping starts even when no views were added.
                    viewFlipper.startFlipping();
                }
            }
            // The container listener is set on every bind, so it always carries the current card.
            holder.getView(R.id.ll_container).setOnClickListener(v -> onChannelTitleClick(this, holder, styleCardBean, v));

        }
    }

}
