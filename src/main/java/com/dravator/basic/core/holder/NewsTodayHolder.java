/*
 * A channel-header row that cycles headline titles in a ViewFlipper. When the app config
 * "ywScrollType" is 2, each title scrolls as a marquee and the flipper advances only after that
 * scroll ends. Any other value flips single-line, ellipsized titles automatically. The shared
 * runnable field calls showNext and is posted with a 1500 ms delay. Tapping a title goes through
 * NewsFlashClickListener, and tapping the container opens the "jinriyaowen" channel.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

public class NewsTodayHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Created once per holder on the first bind with a flipper, then reused on later binds. It
     * calls showNext on the flipper it captured at that first bind.
     */
    Runnable runnable;
    public NewsTodayHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // Unchecked cast: the header item's data must be a list of NewsItemBean.
        List<NewsItemBean> headList = (List<NewsItemBean>) item.getItemData();
        List<?> trustedDomains = ConfigUtils.trustedDomains;
        // Defaults to 1 when the key is absent. Only the value 2 selects marquee mode.
        int scrollType = AppConfigChecks.has("ywScrollType") ? AppConfigInts.getInt("ywScrollType") : 1;
        ViewFlipper homepageNoticeVf = holder.findViewById(R.id.homepage_notice_vf);
        if (homepageNoticeVf != null) {
            // Rebinding starts from an empty flipper with no leftover animation listener, so
            // titles and listeners from an earlier bind do not build up.
            homepageNoticeVf.removeAllViews();
            // The flipper must have an in-animation set, otherwise getInAnimation returns null and
            // this throws.
            homepageNoticeVf.getInAnimation().setAnimationListener(null);
            if(runnable == null){
                runnable = new Runnable() {
                    @Override public final void run() {
                        homepageNoticeVf.showNext();
                    }
                };
            }
            // Auto-start is off in marquee mode because the posted runnable drives each advance.
            homepageNoticeVf.setAutoStart(scrollType != 2);
            if (scrollType == 2) {
                homepageNoticeVf.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {

                    }

                    // Runs after each title slides in. It stops flipping, drops any pending
                    // runnable, and resets the newly shown title's marquee so it starts scrolling.
                    // That title's listener then posts the next advance.
                    @Override public void onAnimationEnd(Animation animation) {
                        ViewFlipper flipper = homepageNoticeVf;
                        flipper.stopFlipping();
                        flipper.removeCallbacks(runnable);
                        View child = flipper.getChildAt(flipper.getDisplayedChild());
                        if (child != null) {
                            TextView tvTitle = child.findViewById(R.id.tv_title);
                            if (tvTitle instanceof Marquee2TextView) {
                                ((Marquee2TextView) tvTitle).reset();
                            }
                        }
                    }

                    @Override public void onAnimationRepeat(Animation animation) {

                    }
                });
                // A null or empty list adds no titles.
                if (headList != null && !headList.isEmpty()) {
                    for (int i = 0; i < headList.size(); i++) {
                        NewsItemBean bean = headList.get(i);
                        // Inflated with no parent. The view is attached by addView below.
                        View view = LayoutInflater.from(holder.mContext).inflate(R.layout.item_flash_jxxw, null);
                        final Marquee2TextView marqueeView = view.findViewById(R.id.tv_title);

                        marqueeView.setMaxLines(1);
                        marqueeView.setText(bean.getTitle(true));
                        // Scroll mode 101 is used while flipping. A list of one switches to 100
                        // once its first scroll ends.
                        marqueeView.setScrollMode(101);
                        marqueeView.setOnMarqueeListener(new Marquee2TextView.OnMarqueeListener() {
                            // With more than one title, the next flip is posted 1500 ms after the
                            // scroll ends. With exactly one, that single title switches to mode
                            // 100 and is reset, and no flip is scheduled.
                            @Override public final void onScrollEnd() {
                                final List list = headList;
                                if (list.size() > 1) {
                                    final Runnable runnable = NewsTodayHolder.this.runnable;
                                    homepageNoticeVf.postDelayed(runnable, 1500);
                                } else {
                                    if (list.size() == 1) {
                                        Marquee2TextView tvTitle = marqueeView;
                                        tvTitle.setScrollMode(100);
                                        tvTitle.reset();
                                    }
                                    return;
                                }
                            }

                            // A title that fits without scrolling still advances after 1500 ms
                            // when there are several titles. A lone title stays put.
                            @Override public final void onTextFits() {
                                if (headList.size() > 1) {
                                    final Runnable runnable = NewsTodayHolder.this.runnable;
                                    homepageNoticeVf.postDelayed(runnable, 1500);
                                }
                            }
                        });
                        // Marquee-mode titles pass 2 to the click listener, and the auto-flip
                        // titles below pass 3.
                        view.setOnClickListener(new NewsFlashClickListener(holder, 2, bean));
                        homepageNoticeVf.addView(view);
                        // Only the first title is reset here to start the chain. Later titles are
                        // reset by onAnimationEnd when they are shown.
                        if (i == 0) {
                            marqueeView.reset();
                        }
                    }
                }
            } else {
                if (headList != null && !headList.isEmpty()) {
                    for (int i = 0; i < headList.size(); i++) {
                        NewsItemBean bean = headList.get(i);
                        View view = View.inflate(holder.getContext(), R.layout.item_today, null);
                        TextView textView = view.findViewById(R.id.tv_title);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setText(bean.getTitle());
                        view.setOnClickListener(new NewsFlashClickListener(holder, 3, bean));
                        homepageNoticeVf.addView(view);
                    }
                }
                // Starts flipping explicitly on every non-marquee bind, even when no titles were
                // added.
                homepageNoticeVf.startFlipping();
            }
        }

        // The whole container opens the channel list, separately from the per-title click
        // listeners.
        View actionSkip = holder.getView( R.id.ll_container);
        actionSkip.setOnClickListener(view -> {
            // 跳转
            handleSkipChannelClick(view);
        });
    }

    private void handleSkipChannelClick(View view) {
        skipChannelPage(view.getContext());
    }

    private void skipChannelPage(Context context) {
        ARouterUtils.openChannelByCode(context, "jinriyaowen");
    }

    /**
     * Both public static openers go through private helpers that open the item with
     * ARouterUtils.openNewsWithAudio. The view argument is not used.
     */
    public static void openTodayNews(XYBaseViewHolder holder, NewsItemBean data, View view) {
        openTodayNewsBean(holder, data, view);
    }

    public static void openTodayNewsItem(XYBaseViewHolder holder, NewsItemBean newsItemBean, View view) {
        openTodayNewsItemBean(holder, newsItemBean, view);
    }

    private static void openTodayNewsBean(XYBaseViewHolder helper, NewsItemBean bean, View view) {

        // Passes null as the third argument to openNewsWithAudio.
        ARouterUtils.openNewsWithAudio(helper.getContext(),bean,null);
    }

    private static void openTodayNewsItemBean(XYBaseViewHolder helper, NewsItemBean bean, View view) {

        ARouterUtils.openNewsWithAudio(helper.getContext(),bean,null);
    }
}
