/*
 * Binds one big-picture news row: each bind method for a content kind loads the blurred cover into
 * iv_news_pic, with a placeholder picked by list pattern, and then shows only the overlays that
 * kind needs (atlas count, live-state icon, vote deadline, topic label, play icon, praise count).
 * resetView first hides those overlays and restores the default top margins, so the bind methods
 * start from a known layout even though bindTopic and others change visibility and margins. Two
 * flags read once in the constructor from app config, with a site-based default, decide whether a
 * topic row draws its label bitmap. setTitle and bindTopic both test the topic's showTitle value
 * to decide title visibility.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.Date;

public class NewsBigPicHolder extends NewsViewHolder {


    /**
     * Chooses whether the topic label is drawn when the topic's title is hidden; bindTopic starts
     * from this value.
     */
    private final boolean isShowTopicLabelWhenTitleHide;
    /**
     * Despite its name, bindTopic uses this value only when the topic's title is shown.
     */
    private final boolean isShowTopicLabelIgnoreTitleHide;


    public NewsBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
        // The configured boolean is used when the key exists, otherwise the default is the
        // negation of SiteUtil.isSiteLowerQ(). The next line defaults the other way, so with
        // neither key set exactly one of the two title cases shows the label.
        isShowTopicLabelWhenTitleHide = AppConfigChecks.has("isShowTopicLabelWhenTitleHide") ? AppConfigBooleans.getBoolean("isShowTopicLabelWhenTitleHide") : !SiteUtil.isSiteLowerQ();
        isShowTopicLabelIgnoreTitleHide = AppConfigChecks.has("isShowTopicLabelIgnoreTitleHide") ? AppConfigBooleans.getBoolean("isShowTopicLabelIgnoreTitleHide") : SiteUtil.isSiteLowerQ();
    }

    /**
     * 重置视图
     *
     * @param holder
     * @param bean
     */
    @Override
    public void resetView(XYBaseViewHolder holder, final NewsItemBean bean, int position) {
        // The superclass runs first, then the overlays this holder owns are hidden; each bind
        // method turns back on only what its content kind needs.
        super.resetView(holder, bean, position);
        holder.setRadius(ConfigUtils.getSiteNavStyle());
        holder.setVisibility(R.id.ll_atlas, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.rl_vote_time, View.GONE);
        holder.setVisibility(R.id.tv_pic_tag, View.GONE);
        // The close button appears only when the adapter's channelListPattern is 107 and the item
        // is not fixed.
        holder.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !bean.isFixed() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);

        //计算topMargin
        int verticalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);
        View linearLayout = (LinearLayout) holder.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        // The same title-spacing margin goes to both the bottom container and the image container;
        // bindTopic overwrites both margins, so restoring them here keeps a topic row's values
        // from leaking into the next item bound to this holder.
        layoutParams.topMargin = verticalMargin;
        linearLayout.setLayoutParams(layoutParams);
        // 图片的容器
        View llImg = (RelativeLayout) holder.getView(R.id.rl_img);
        ViewGroup.MarginLayoutParams llImgLayoutParams = (ViewGroup.MarginLayoutParams) llImg.getLayoutParams();
        llImgLayoutParams.topMargin = verticalMargin;
        llImg.setLayoutParams(llImgLayoutParams);

    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Unlike bindArticle and bindLive, this calls the superclass before adding the cover and
        // live overlays.
        super.bindTvRadioProgram(holder, bean, position);
        TelevisionRadioProgramBean tvRadioProgramBean = bean.getTvRadioProgramBean();

        holder.setImgBlur(R.id.iv_news_pic, tvRadioProgramBean.getCover_s(), getPlaceholderByListPattern(bean.getMListpattern()));
        // 默认隐藏 直播预约布局
        LinearLayout layout = (LinearLayout)holder.findViewById(R.id.tvRadioLayout);
        layout.setVisibility(View.GONE);
        // 默认隐藏 直播图标
        final ImageView view = (ImageView) holder.findViewById(R.id.iv_live_state);
        view.setVisibility(View.GONE);

        // Start and end are compared with System.currentTimeMillis(), so they are treated as epoch
        // milliseconds.
        long stime = tvRadioProgramBean.getStartTime();
        long etime = tvRadioProgramBean.getEndTime();
        long ntime = System.currentTimeMillis();
        // 开始时间和当前时间的差值
        long jiangeStart = stime - ntime;
        // 结束时间和当前时间的差值
        long jGenStart = etime - ntime;
        // 到开始时间之前多少时间显示倒计时
        long countDown = (
                TextUtils.isEmpty(tvRadioProgramBean.getLiveCountDown())) ? 0 : Long.parseLong(tvRadioProgramBean.getLiveCountDown()) * 60 * 1000;
        // getLiveCountDown is a minute count held as a string; "10" gives 600000 ms. With start
        // 300000 ms away the flag is true and the countdown shows; with start 1200000 ms away it
        // is false. An empty value gives 0 and never shows the countdown, and a non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        boolean showCountDownFlag = (
                jiangeStart > 0 && countDown > 0 && jiangeStart <=  countDown);
        // 到开始时间之前多少时间 可以显示倒计时
        if (showCountDownFlag) {
            layout.setVisibility(View.VISIBLE);
            // 显示倒计时时，隐藏直播图标
            view.setVisibility(View.GONE);
            // The countdown runs to the program's start time, not its end time.
            CountdownTextView textView = (CountdownTextView)holder.getTextView(R.id.countdownTv);
            textView.setEndTime(tvRadioProgramBean.getStartTime());
            // The callback captures this row's layout and icon; when the countdown finishes it
            // hides the reservation layout and shows the live icon in its place.
            textView.callback = new CountdownTextView.CountdownCallback() {
                @Override
                public void onFinish() {
                    layout.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_live_living2);
                }

                @Override
                public void onTick(long second) {
                    // Formats the remaining seconds as mm:ss with zero padding. For example 125
                    // gives "02:05". Minutes are not capped at 59, so 3700 gives "61:40".
                    long m = second / 60;
                    String a = (m < 10 ? "0" + m : "" + m);
                    a += ":";
                    long s = second % 60;
                    a += s < 10 ? "0" + s : "" + s;
                    textView.setText(a);
                }
            };
            // The callback is assigned before tick() is called, so anything tick() reports goes to
            // this row's callback.
            textView.tick();
        } else {
            // 隐藏直播预约布局
            layout.setVisibility(View.GONE);

            // 未结束时显示直播图标
            if (jGenStart > 0) {
                // This branch also covers programs that start later than the countdown window. For
                // example, with start two hours away and no countdown value, jGenStart is positive
                // and the live icon still shows; once the end time passes the icon stays hidden.
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_live_living2);
            }
        }
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // This method does not call the superclass; it only sets the cover and the atlas badge.
        NewsArticleBean articleBean = bean.getArticleBean();

        holder.setImgBlur(R.id.iv_news_pic, articleBean.getMCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));

        int contentType = bean.getContentType();
        int listpattern = bean.getMListpattern();
        // The atlas badge appears only for content type 2 in list pattern 2 or 10, and its text is
        // the article's picture count.
        if (contentType == 2 && (listpattern == 2 || listpattern == 10)) {
            holder.setVisibility(R.id.ll_atlas, View.VISIBLE);
            holder.setText(R.id.tv_atlas, String.valueOf(bean.getArticleBean().getPics()));
        }
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        NewsArticleBean articleBean = bean.getArticleBean();
        // The pattern here comes from the article bean, while the placeholder below uses the item
        // bean's pattern.
        int listpattern = articleBean.getMListpattern();
        holder.setImgBlur(R.id.iv_news_pic, articleBean.getMCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));
        holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(articleBean.getPublishTime(), false));
        // The vote deadline badge replaces the source text only in list patterns 2 and 10.
        if (listpattern == 2 || listpattern == 10) {
            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_vote_time);
            holder.setVisibility(R.id.tv_news_source, View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            String endtime = articleBean.getEndtime();
            String voteTime = "";
            if (!TextUtils.isEmpty(endtime)) {
                Date nowTime = new Date(System.currentTimeMillis());
                Date endTime = DateUtils.parseDate(endtime, "yyyy-MM-dd HH:mm:ss");
                // The remaining milliseconds are split into whole days, hours and minutes. For
                // example 90000000 ms gives day 1 and hour 1, so the text is "1天1小时"; 1800000 ms
                // gives "30分钟". A past end time or less than a minute left gives "0".
                long diff = endTime.getTime() - nowTime.getTime();
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000));
                if (day > 0) {
                    voteTime = day + "天" + hour + "小时";
                } else if (hour > 0) {
                    voteTime = hour + "小时";
                } else if (min > 0) {
                    voteTime = min + "分钟";
                } else {
                    voteTime = "0";
                }
            }
            // "0" marks an ended vote, which swaps the text to "已结束" and uses the finished
            // background.
            if (!"0".equals(voteTime)) {
                holder.setText(R.id.tv_vote_time, "距截止" + voteTime);
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.shape_tv_vote_time_bg);
            } else {
                holder.setText(R.id.tv_vote_time, "已结束");
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.icon_vote_time_finish);
            }
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean mediaBean = bean.getMediaBean();
        // The subscribe row reads its cover from the media bean rather than the article bean.
        holder.setImgBlur(R.id.iv_news_pic, mediaBean.getCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));

        //视频新闻播放icon展示
        boolean video = bean.getContentType() == 13
                && bean.getMListpattern() != 7;
        //音频新闻播放icon展示
        boolean audio = bean.getContentType() == 15
                && bean.getMListpattern() == 10;

        boolean hasPlayIcon = video || audio;

        ImageView imageView = (ImageView) holder.getView(R.id.iv_play);
        // iv_play may be absent from this layout, so the whole icon update is skipped when the
        // lookup returns null.
        if (imageView != null) {
            imageView.setVisibility(hasPlayIcon ? View.VISIBLE : View.GONE);
            // The video background is set whenever the row is not audio, even when the icon is
            // hidden.
            if (audio) {
                imageView.setBackgroundResource(R.drawable.news_audio);
            } else {
                imageView.setBackgroundResource(R.drawable.video_play_normal);
            }
        }
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        NewsLiveBean liveBean = bean.getLiveBean();
        int listpattern = liveBean.getMListpattern();
        holder.setImgBlur(R.id.iv_news_pic, liveBean.getMCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));

        // Only patterns 2 and 10 show the state icon. State 1 shows the notice image and hides the
        // appointment text, 2 shows living and 3 shows review; any other state leaves the icon
        // visible with whatever image it already had.
        if (listpattern == 2 || listpattern == 10) {
            ImageView view = (ImageView) holder.findViewById(R.id.iv_live_state);
            view.setVisibility(View.VISIBLE);
            if (liveBean.getState() == 1) {
                view.setImageResource(R.drawable.ic_live_notice);
                holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
            } else if (liveBean.getState() == 2) {
                view.setImageResource(R.drawable.ic_live_living2);
            } else if (liveBean.getState() == 3) {
                view.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Unlike bindLive, this calls the superclass first and hides the appointment text for
        // every state, not only state 1.
        super.bindNewLive(holder, bean, position);
        LiveNewBean newLiveBean = bean.getNewLiveBean();
        int listpattern = newLiveBean.getmListpattern();
        holder.setImgBlur(R.id.iv_news_pic, newLiveBean.getCoverImg(), getPlaceholderByListPattern(bean.getMListpattern()));

        if (listpattern == 2 || listpattern == 10) {
            ImageView view = (ImageView) holder.findViewById(R.id.iv_live_state);
            view.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
            if (newLiveBean.getLiveState() == 1) {
                view.setImageResource(R.drawable.ic_live_notice);
            } else if (newLiveBean.getLiveState() == 2) {
                view.setImageResource(R.drawable.ic_live_living2);
            } else if (newLiveBean.getLiveState() == 3) {
                view.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    /**
     * Binds nothing for this row type, and because the superclass is not called, none of its
     * party-news binding runs either.
     */
    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean bean, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        RadioTelevisionBean radioTelevision = bean.getRadioTelevisionBean();
        holder.setImgBlur(R.id.iv_news_pic, radioTelevision.getCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));

        // For content types 22 and 23 the time slot shows the channel name and the source slot
        // shows the TV (22) or radio (23) label; other types show the formatted create time.
        if (bean.getContentType() == 22 || bean.getContentType() == 23) {
            holder.setText(R.id.tv_news_time, radioTelevision.getChannelName());
            if (bean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(radioTelevision.getCreatetime(), false));
        }
    }

    /**
     * Binds nothing for this row type, and the superclass body is not run.
     */
    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean bean, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        final NewsTopicBean topicBean = bean.getTopicBean();

        // Only a value of 1 counts as showing the title; setTitle hides the title only for 0, so
        // other values pass setTitle but are hidden again here.
        boolean showTitle = topicBean.getShowTitle() == 1;

        holder.setImgBlur(R.id.iv_news_pic, topicBean.getMCoverImg_s(), getPlaceholderByListPattern(bean.getMListpattern()));

        View bottemContainer = (LinearLayout) holder.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottemContainer.getLayoutParams();

        TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        // The bottom container is hidden only when there is no tally, no source name and the item
        // is not pinned to the top; tv_visit is looked up with getViewOrNull, so it may be absent.
        if (TextUtils.isEmpty(topicBean.getTally()) && TextUtils.isEmpty(topicBean.getSourceName()) && bean.getIsTop() == 0) {
            bottemContainer.setVisibility(View.GONE);
            if (tvVisit != null)
                tvVisit.setVisibility(View.GONE);
            marginLayoutParams.topMargin = 0;
        } else {
            bottemContainer.setVisibility(View.VISIBLE);
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        bottemContainer.setLayoutParams(marginLayoutParams);

        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_live_state);
        View title = holder.getTextView(R.id.tv_news_title);
        View siv = (RelativeLayout) holder.getView(R.id.rl_img);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) siv.getLayoutParams();

        // The label choice follows the title: a hidden title uses isShowTopicLabelWhenTitleHide
        // and a shown title uses isShowTopicLabelIgnoreTitleHide. With neither key configured and
        // isSiteLowerQ() true, a hidden title gives no label and a shown title gives one.
        boolean isShowTopicLabel = isShowTopicLabelWhenTitleHide;
        if (showTitle) {
            title.setVisibility(View.VISIBLE);
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);
            isShowTopicLabel = isShowTopicLabelIgnoreTitleHide;
        } else {
            // With the title gone, the image container's top margin drops to 0 so the cover sits
            // at the top of the row.
            layoutParams.topMargin = 0;
            title.setVisibility(View.GONE);
        }
        siv.setLayoutParams(layoutParams);

        // When no label is wanted, the live-state view is hidden and nothing more is bound.
        if (!isShowTopicLabel) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // The tag layout is inflated with no parent on each bind, styled, turned into a bitmap by
        // LayoutToDrawableUtil and shown through iv_live_state instead of being attached to the
        // row.
        View topicView = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
        TextView tvLabel = topicView.findViewById(R.id.tv_label);
        if (tvLabel != null) {
            //bgColor
            int mainColor = AppThemeInstance.getInstance().getAppThemeColor();
            // The label background is a rounded shape with a 4 dp corner radius filled with the
            // app theme color.
            int s = SizeUtils.dp2px(4);
            tvLabel.setBackground(ResourceUtil.createRoundedDrawable(0, mainColor, mainColor, s));
        }
        // A transparent color filter tints nothing, so the bitmap's own theme color is what shows.
        imageView.setColorFilter(Color.TRANSPARENT);

        Bitmap bitmap = LayoutToDrawableUtil.viewToBitmap(topicView);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 设置公用属性
     *
     * @param holder
     * @param bean
     */
    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Runs the shared binding first, then hides the visit count for topic items (content type
        // 6).
        super.setNewsProperties(holder, bean, position);
        TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);

        if (tvVisit != null && bean.getContentType() == 6) {
            tvVisit.setVisibility(View.GONE);
        }
    }


    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        if (ivPlay != null) {
            int margin = holder.mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPlay.getLayoutParams();
            // The theme's play-button position chooses the anchor: 1 centre, 2 bottom-left, 3
            // top-right, 4 top-left, 5 bottom-right; any other value leaves the layout params as
            // they were. Each case removes the rules that would conflict with its anchor, because
            // the params still carry rules from the layout file or from an earlier call.
            switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
                case 1:

                    // Centring needs every parent-edge rule removed, and the left and bottom
                    // margins are zeroed so the icon is truly centred.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;


                case 2:

                    // Bottom-left: the icon is inset by the play margin from the left and bottom
                    // edges.
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;


                case 3:

                    // Top-right: the top and right edges take the inset instead.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.topMargin = margin;
                    break;


                case 4:

                    // Top-left: the left and top edges take the inset.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    break;


                case 5:

                    // Bottom-right: the right and bottom edges take the inset.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;


            }
            // The changed rules and margins take effect only when the params are set back on the
            // view.
            ivPlay.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Only channel list pattern 111 shows the praise count, with a filled or empty praise icon
        // chosen by the item's praise state.
        if (getAdapter().channelListPattern == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(StringUtils.formatCount(item.getMediaDetailPraiseCount(), ""));
            Drawable drawableLeft;
            if (item.mediaNewsIsPraise()) {
                drawableLeft = holder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawableLeft = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set from the drawable's minimum size first.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }



        View siv = holder.getView(R.id.rl_img);
        // The image container is sized for the item's list pattern, so the placeholder and cover
        // fit the shape that pattern expects.
        ImageDisplayUtil.getInstance().setListItemSize(holder.getContext(), siv, item.getMListpattern());
    }

    /**
     * Maps list pattern 2, 7, 10 and 15 to their own default images; any other pattern, such as 0,
     * gets vc_default_image_empty.
     */
    public int getPlaceholderByListPattern(int listPattern) {
        if (listPattern == 2)
            return R.drawable.vc_default_image_2_1;
        else if (listPattern == 7)
            return R.drawable.vc_default_image_4_1;
        else if (listPattern == 10)
            return R.drawable.vc_default_image_16_9;
        else if (listPattern == 15)
            return R.drawable.vc_default_image_3_1;
        return R.drawable.vc_default_image_empty;
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        View title = holder.findViewById(R.id.tv_news_title);

        NewsTopicBean topicBean = bean.getTopicBean();

        // getTopicBean is read only for content type 6 because of the short-circuit, so other
        // content kinds reach the superclass even without a topic bean. A topic with showTitle 0
        // hides the title and skips the superclass, so no title text is set.
        if (bean.getContentType() == 6 && topicBean.getShowTitle() == 0) {
            title.setVisibility(View.GONE);
            return;
        }

        // The view is made visible again before delegating, because an earlier topic item bound to
        // this holder may have hidden it.
        title.setVisibility(View.VISIBLE);

        super.setTitle(holder, bean, position);
    }
}
