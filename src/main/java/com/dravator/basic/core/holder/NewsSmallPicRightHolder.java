/*
 * Binds news list rows that show a small cover picture next to the title, with one bind method per
 * content kind, each setting the picture and switching on the badges that kind needs. The bind
 * methods only turn badges on, while resetView hides the audio, play, live state, countdown,
 * subscribe and operation views and sizes the picture from the theme ratio. For TV and radio
 * programs a CountdownTextView counts down to the start time and then swaps to a live badge.
 * setBottomInfo measures the bottom bar text after layout and adjustBottomBarAnchor moves the bar
 * beside or below the picture.
 */
package com.dravator.basic.core.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.basic.dao.utils.SiteUtil;

/**
 * 小图_右
 */
public class NewsSmallPicRightHolder extends NewsViewHolder {

    // configured value if present, otherwise a site-dependent default
    private boolean isArticleListShowIvPlay = AppConfigChecks.has("isShowListPlay")
            ? AppConfigBooleans.getBoolean("isShowListPlay") : !SiteUtil.isSiteV();

    /**
     * Static entry that lets code holding only this holder forward a click on a row view to the
     * adapter's item-view listener.
     */
    public static void onCloseClick(NewsSmallPicRightHolder holder, int position, View v) {
        holder.dispatchItemViewClick(position, v);
    }

    private void dispatchItemViewClick(int position, View v) {
        // Does nothing when the adapter has no listener; otherwise the adapter is passed cast to
        // BaseRecyclerAdapter, together with the clicked view and position.
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
        }
    }

    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // A null recommendation bean leaves the picture unchanged; only the first entry of the
        // picture list is shown.
        NewsRecommBean newsRecommBean = bean.getNewsRecommBean();
        if (newsRecommBean != null) {
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsRecommBean.getPicList().get(0));
        }
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        NewsArticleBean articleBean = bean.getArticleBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
        // Content type 5 adds the audio badge; resetView has already hidden it for every other
        // type.
        if (bean.getContentType() == 5) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        boolean showPlayFlag = false;
        // getArticleBean() must be non-null here because getContainVideo() is called on it
        // directly.
        if (articleBean.getContainVideo() == 1) {
            if (isArticleListShowIvPlay) {
                showPlayFlag = true;
            }
        }
        // The play icon shows for content type 4, or for a video-bearing article when list play
        // icons are enabled. For example, type 4 without video is visible, and type 1 with video
        // but the flag off is GONE.
        holder.setVisibility(R.id.iv_play, bean.getContentType() != 4 && !showPlayFlag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        bean.getArticleBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // The base binding runs first, then the program cover replaces whatever picture it set.
        super.bindTvRadioProgram(holder, bean, position);
        TelevisionRadioProgramBean programBean = bean.getTvRadioProgramBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, programBean.getCover_s());
        // Both the countdown layout and the live badge start hidden; exactly one branch below may
        // show one of them again.
        LinearLayout tvRadioLayout = (LinearLayout) holder.findViewById(R.id.tvRadioLayout);
        tvRadioLayout.setVisibility(View.GONE);
        ImageView ivLiveState = (ImageView) holder.findViewById(R.id.iv_live_state);
        ivLiveState.setVisibility(View.GONE);
        long startTime = programBean.getStartTime();
        long endTime = programBean.getEndTime();
        long now = System.currentTimeMillis();
        long startDiff = startTime - now;
        long endDiff = endTime - now;
        // liveCountDown is a minute count held as a string and converted to milliseconds; "5"
        // gives 300000. An empty value gives 0, which rules out the countdown branch.
        long countdown = TextUtils.isEmpty(programBean.getLiveCountDown()) ? 0 : Long.parseLong(programBean.getLiveCountDown()) * 1000 * 60;
        // The countdown shows only for a program that has not started and starts within the
        // window. With a 5-minute window and a start 3 minutes away, 180000 <= 300000, so the
        // countdown is used.
        if (startDiff > 0 && countdown > 0 && startDiff <= countdown) {
            tvRadioLayout.setVisibility(View.VISIBLE);
            ivLiveState.setVisibility(View.GONE);
            CountdownTextView countdownView = (CountdownTextView) holder.getTextView(R.id.countdownTv);
            // The countdown targets the program start, not its end.
            countdownView.setEndTime(programBean.getStartTime());
            countdownView.callback = new CountdownTextView.CountdownCallback() {
                @Override
                public void onTick(long seconds) {
                    // Formats the remaining seconds as zero-padded mm:ss, so 125 gives "02:05".
                    // Minutes are not wrapped into hours, so 3600 gives "60:00".
                    String minute = (seconds / 60 < 10) ? "0" + (seconds / 60) : (seconds / 60) + "";
                    String second = (seconds % 60 < 10) ? "0" + (seconds % 60) : (seconds % 60) + "";
                    String hms = minute + ":" + second;
                    countdownView.setText(hms);
                }

                @Override
                public void onFinish() {
                    // At zero the countdown layout is replaced by the living badge, matching what
                    // a later rebind would show for a running program.
                    tvRadioLayout.setVisibility(View.GONE);
                    ivLiveState.setVisibility(View.VISIBLE);
                    ivLiveState.setImageResource(R.drawable.ic_live_living2);
                }
            };
            countdownView.tick();
        } else {
            tvRadioLayout.setVisibility(View.GONE);
            // Outside the countdown window the living badge shows while the end time is still
            // ahead; a program that has already ended keeps both views hidden.
            if (endDiff > 0) {
                ivLiveState.setVisibility(View.VISIBLE);
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            }
        }
    }

    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        RadioTelevisionBean radioTelevisionBean = bean.getRadioTelevisionBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
        bindTagView(holder, bean);
        // Types other than 22 and 23 show only the formatted creation time and return early,
        // without touching the source text.
        if (bean.getContentType() != 22 && bean.getContentType() != 23) {
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(radioTelevisionBean.getCreatetime(), false));
            return;
        }
        holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
        // Type 22 puts the TV string in the source field and type 23 the radio string; for both,
        // the time field carries the channel name instead of a time.
        if (bean.getContentType() == 22) {
            holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
        } else {
            holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean mediaBean = bean.getMediaBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, mediaBean.getCoverImg_s());
        // Content type 15 adds the audio badge for subscription media.
        if (bean.getContentType() == 15) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        boolean showPlayFlag = mediaBean.getContainVideo() == 1 && isArticleListShowIvPlay;
        // The play icon shows for content types 13 and 14 regardless of video, or for
        // video-bearing media when list play icons are enabled.
        boolean showPlay = bean.getContentType() == 14 || bean.getContentType() == 13 || showPlayFlag;
        holder.setVisibility(R.id.iv_play, showPlay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        UarDataBean uarDataBean = bean.getUarDataBean();
        // A null UAR bean leaves the row exactly as resetView left it.
        if (uarDataBean != null) {
            ImageView view = holder.getImageView(R.id.iv_news_pic);
            // A fixed 5:8 ratio overrides the theme ratio that resetView applied to the picture.
            ImageDisplayUtil.getInstance().setImageHeightFromRatio(view, "5:8");
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getMCoverImg_s());
            holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
            ReadUtils.setReadTextColor((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(uarDataBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
            bindTagView(holder, bean);
            // The audio type always hides the paywall icon; any other type shows it only when the
            // pay amount is above zero.
            if (bean.getContentType() == 5) {
                holder.setVisibility(R.id.iv_audio, View.VISIBLE);
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            } else if (uarDataBean.getPayAmount() > 0.0) {
                holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }
            // A pinned item shows the top label and hides the close button, overriding the close
            // visibility set in resetView.
            if (bean.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            // Uses the same play rule as bindArticle, here with the UAR bean's video flag.
            boolean showPlayFlag = uarDataBean.getContainVideo() == 1 && isArticleListShowIvPlay;
            holder.setVisibility(R.id.iv_play, bean.getContentType() != 4 && !showPlayFlag ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean news, int position) {
        super.resetView(holder, news, position);
        ImageView view = holder.getImageView(R.id.iv_news_pic);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageDisplayUtil.getInstance().setImageHeightFromRatio(view, ratio);
        holder.setRadius(ConfigUtils.getSiteNavStyle());
        // The close button appears only for adapter channel pattern 107 and only for items that
        // are not fixed.
        holder.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !news.isFixed() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every reset so it carries the row's current position.
        holder.getView(R.id.iv_news_close).setOnClickListener(new HolderClickListener(position, 9, this));
        holder.setVisibility(R.id.iv_audio, View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);
        holder.setVisibility(R.id.ll_opr_bar, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Only channel pattern 111 shows the praise count, with a praised or unpraised icon
        // depending on mediaNewsIsPraise().
        if (getAdapter().channelListPattern == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(StringUtils.formatCount(bean.getMediaDetailPraiseCount(), ""));
            Drawable drawable = bean.mediaNewsIsPraise() ? holder.getContext().getDrawable(R.drawable.ic_praise) : holder.getContext().getDrawable(R.drawable.ic_un_praise);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first; a null drawable leaves no left icon.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.setBottomInfo(holder, bean, position);
        // The configured value wins when present; otherwise a site-dependent default decides
        // whether the bar may move.
        boolean adjustBottomLayout = AppConfigChecks.has("adjustBottomLayoutToBelowPic")
                ? AppConfigBooleans.getBoolean("adjustBottomLayoutToBelowPic")
                : SiteUtil.isSiteI() || SiteUtil.isSiteLowerC() || SiteUtil.isSiteV();
        if (adjustBottomLayout) {
            TextView tvTitle = holder.getTextView(R.id.tv_news_title);
            TextView tvDatetime = holder.getTextView(R.id.tv_news_time);
            TextView tvSource = holder.getTextView(R.id.tv_news_source);
            ImageView ivPlayNews = holder.getImageView(R.id.iv_play_news);
            // Posted to run after layout, so tvTitle.getWidth() reflects a measured view rather
            // than 0 for a freshly bound row.
            holder.itemView.post(() -> {
                Paint paint = tvSource.getPaint();
                // Date and source are both measured with the source view's paint, giving the width
                // of the bar's text.
                float dateWidth = paint.measureText(tvDatetime.getText().toString());
                float sourceWidth = paint.measureText(tvSource.getText().toString());
                float bottomBarWidth = dateWidth + sourceWidth;
                float titleWidth = tvTitle.getWidth();
                // The margin is 40dp when the play-news icon is visible and 10dp otherwise. At
                // density 3, a date of 80px plus a source of 120px plus 30px is 230, which exceeds
                // a 220px title and moves the bar below.
                float buffer = DeviceUtils.dpToPxSystem(ivPlayNews != null && ivPlayNews.getVisibility() == View.VISIBLE ? 40.0F : 10.0F);
                // move the bottom bar below the picture when it no longer fits beside it
                adjustBottomBarAnchor(buffer + bottomBarWidth > titleWidth, holder);
            });
        }
    }

    /**
     * Acts only when the bottom bar sits in a RelativeLayout. Clearing all five anchor rules first
     * stops a recycled row from keeping the previous binding's anchors.
     */
    private void adjustBottomBarAnchor(boolean toBelow, XYBaseViewHolder holder) {
        View bottomBar = holder.itemView.findViewById(R.id.bottom_bar);
        ViewGroup.LayoutParams lp = bottomBar.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            params.removeRule(RelativeLayout.BELOW);
            params.removeRule(RelativeLayout.LEFT_OF);
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            // Listview type 2 anchors the bar to the left of the picture container and aligns it
            // to the parent end; every other type uses right-of and parent start.
            if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
                if (toBelow) {
                    params.addRule(RelativeLayout.BELOW, 0);
                    params.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                    params.addRule(RelativeLayout.LEFT_OF, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                } else {
                    params.addRule(RelativeLayout.BELOW, 0);
                    params.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                    params.addRule(RelativeLayout.LEFT_OF, 0);
                    params.addRule(RelativeLayout.LEFT_OF, R.id.rl_container_image);
                }
            } else {
                if (toBelow) {
                    params.addRule(RelativeLayout.BELOW, 0);
                    params.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                    params.addRule(RelativeLayout.RIGHT_OF, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                } else {
                    params.addRule(RelativeLayout.BELOW, 0);
                    params.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                    params.addRule(RelativeLayout.RIGHT_OF, 0);
                    params.addRule(RelativeLayout.RIGHT_OF, R.id.rl_container_image);
                }
            }
            // Reassigning the params makes the view apply the changed rules.
            bottomBar.setLayoutParams(params);
        }
    }

}
