/*
 * Binds a timeline of news items. Each row shows a dot, a time, a title, an optional author and an
 * optional picture or inline video. convertItem sets the connector lines, theme colours and
 * picture sizing, then bindContent picks the item's kind and fills its text and media. bindContent
 * also decides whether a date header shows by comparing the row's day with the nearest earlier
 * item of a known kind, which dayBefore reads from the data. The videoPlayer field is shared
 * between binding and the fullscreen click handler.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;

/**
 * Timeline adapter with one layout and one view type. Each row shows its time, and shows a date
 * header only when its day differs from the item just before it in the list.
 */
public class TodayNewsAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Day part of the previous item's time. It is reset at position 0 and, for other positions,
     * taken from the item before the row being bound, so binding order does not matter.
     */
    public String lastDate = "";
    /**
     * Overwritten on every bind with that row's player. The fullscreen click points this field at
     * its own row's player before reading it.
     */
    public XYVideoPlayer videoPlayer;

    public TodayNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_today_news;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, NewsItemBean item, final int position) {
        // Read first because bindContent shows, hides and configures this player for the current
        // row.
        videoPlayer = (XYVideoPlayer) holder.getView(R.id.video_play);
        // The first row has no connector line above its dot.
        if (position == 0) {
            holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // Only list patterns 2, 7 and 10 get a sized picture area; in all other patterns the
        // picture and the video are both hidden.
        if (2 == item.getMListpattern() || 7 == item.getMListpattern() || 10 == item.getMListpattern()) {
            ImageDisplayUtil.getInstance().setListItemSize(holder.getContext(), holder.getImageView(R.id.iv_pic), item.getMListpattern());
            bindContent(holder, position, item, true);
        } else {
            bindContent(holder, position, item, false);
        }
        // With treadAsBlue set, the dot uses the blue drawable and the time uses color_4385F4;
        // otherwise the other dot and color_F54D42 are used.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            holder.setImgViewResource(R.id.iv_dot, R.drawable.ic_today_news_blue);
        } else {
            holder.setImgViewResource(R.id.iv_dot, R.drawable.ic_today_news_img);
        }
        holder.getTextView(R.id.tv_time).setTextColor(AppThemeInstance.getInstance().treadAsBlue() ? holder.getContext().getColor(R.color.color_4385F4) : holder.getContext()
                .getColor(R.color.color_F54D42));
        // The last row has no connector below, which relies on getItemCount matching the data
        // size.
        holder.getView(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    /**
     * Checks item kinds in a fixed order (article, content type 6, content type 7, activity,
     * subscribe, content type 42) and takes the first match. An item matching none leaves the
     * title, date and time views as they were. hasPic only controls visibility, and every kind
     * except video articles and type 42 still loads its cover into the picture view.
     */
    public final void bindContent(XYBaseViewHolder holder, final int position, final NewsItemBean item, boolean hasPic) {
        // For any row but the first, the comparison day comes from the data, not from whichever
        // row bound last. Example: rows 0 and 1 share a day and row 2 is a day later. Binding row
        // 2 and then row 1 still shows row 2's header and hides row 1's.
        if (position > 0) {
            lastDate = dayBefore(position);
        }

        if (hasPic) {
            // Content type 4 is an inline video: the player takes the picture's place.
            if (item.getContentType() == 4) {
                holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            } else {
                holder.getImageView(R.id.iv_pic).setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }
        } else {
            holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }
        // The author line hides when there is no source name or SiteUtil hides source names, but
        // the text is set either way.
        if (TextUtils.isEmpty(item.getSourceName()) || SiteUtil.isSourceNameHidden()) {
            holder.getTextView(R.id.tv_author).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_author).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_author).setText(item.getSourceName());
        if (item.isArticle()) {
            holder.getTextView(R.id.tv_title).setText(item.getArticleBean().getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(item.getArticleBean().getPublishTime()));
            // The false flag gives the time part for tv_time; the true flag gives the day part
            // used for header comparisons.
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(item.getArticleBean().getPublishTime(), false));
            // The first row always shows its date header.
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(item.getArticleBean().getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                // If the day equals the nearest earlier known item's day, the header is hidden;
                // otherwise it is shown and lastDate moves to this row's day.
                if (lastDate.equals(DateUtils.extractDateOrTime(item.getArticleBean().getPublishTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(item.getArticleBean().getPublishTime(), true);
                }
            }
            // Video articles configure the row's player with a cover and a play url instead of
            // loading the picture view.
            if (item.getContentType() == 4) {
                videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
                videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
                videoPlayer.loadCoverImage(item.getArticleBean().getCoverImg_s(),
                        R.drawable.vc_default_image_16_9);
                videoPlayer.setUpLazy(item.getArticleBean().getPlayUrl(), true, null, null, "");
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                final XYVideoPlayer rowPlayer = videoPlayer;
                // Action 2 reaches NewsItemClickListener's default branch, which starts fullscreen
                // on this adapter's videoPlayer with the holder's context.
                final View.OnClickListener fullscreen = new NewsItemClickListener(2, this, holder);
                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer = rowPlayer;
                        fullscreen.onClick(v);
                    }
                });
                videoPlayer.setPlayTag(item.getArticleBean().getId());
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setShowPauseCover(true);
                //音频焦点冲突时是否释放
                videoPlayer.setReleaseWhenLossAudio(true);
                //全屏动画
                videoPlayer.setShowFullAnimation(false);
                //小屏时不触摸滑动
                videoPlayer.setIsTouchWiget(false);
            } else {
                ImageLoaderUtils.load(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getArticleBean().getCoverImg_s());
            }
        } else if (item.getContentType() == 6) {
            // Content type 6 reads a topic bean; this branch and the ones after it apply the same
            // header rule as articles, each using its own bean's publish time.
            ImageLoaderUtils.load(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getTopicBean().getMCoverImg_s());
            NewsTopicBean bean = item.getTopicBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(bean.getPublishTime(), false));
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDate.equals(DateUtils.extractDateOrTime(bean.getPublishTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                }
            }
        } else if (item.getContentType() == 7) {
            ImageLoaderUtils.load(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getLiveBean().getMCoverImg_s());
            NewsLiveBean bean = item.getLiveBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(bean.getPublishTime(), false));
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDate.equals(DateUtils.extractDateOrTime(bean.getPublishTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                }
            }
        } else if (item.isActivity()) {
            // Activities read the article bean but take its getMCoverImg_s cover, not the
            // getCoverImg_s used for plain articles.
            ImageLoaderUtils.load(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getArticleBean().getMCoverImg_s());
            NewsArticleBean bean = item.getArticleBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(bean.getPublishTime(), false));
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDate.equals(DateUtils.extractDateOrTime(bean.getPublishTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                }
            }
        } else if (item.isSubscribe()) {
            ImageLoaderUtils.load(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getMediaBean().getCoverImg_s());
            MediaBean bean = item.getMediaBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(bean.getPublishTime(), false));
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDate.equals(DateUtils.extractDateOrTime(bean.getPublishTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(bean.getPublishTime(), true);
                }
            }
        } else if (item.getContentType() == 42) {
            // Questions use their content as the title and their creation time for the time and
            // header, and load no picture.
            SubscribeQABean bean = item.getSubscribeQABean();
            holder.getTextView(R.id.tv_title).setText(bean.getContent());
            holder.getTextView(R.id.tv_date).setText(DateUtils.formatFriendlyDate(bean.getCreateTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils.extractDateOrTime(bean.getCreateTime(), false));
            if (position == 0) {
                lastDate = DateUtils.extractDateOrTime(bean.getCreateTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDate.equals(DateUtils.extractDateOrTime(bean.getCreateTime(), true))) {
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtils.extractDateOrTime(bean.getCreateTime(), true);
                }
            }
        }
    }

    /**
     * Walks back from the row before position and returns the day of the first item of a known
     * kind, checking kinds in bindContent's order and skipping the rest. Example: if row 1 matches
     * no kind, dayBefore(2) returns row 0's day. It returns an empty string when nothing earlier
     * matches.
     */
    private String dayBefore(int position) {
        for (int i = position - 1; i >= 0; i--) {
            NewsItemBean prev = getData().get(i);
            if (prev.isArticle()) {
                return DateUtils.extractDateOrTime(prev.getArticleBean().getPublishTime(), true);
            } else if (prev.getContentType() == 6) {
                return DateUtils.extractDateOrTime(prev.getTopicBean().getPublishTime(), true);
            } else if (prev.getContentType() == 7) {
                return DateUtils.extractDateOrTime(prev.getLiveBean().getPublishTime(), true);
            } else if (prev.isActivity()) {
                return DateUtils.extractDateOrTime(prev.getArticleBean().getPublishTime(), true);
            } else if (prev.isSubscribe()) {
                return DateUtils.extractDateOrTime(prev.getMediaBean().getPublishTime(), true);
            } else if (prev.getContentType() == 42) {
                return DateUtils.extractDateOrTime(prev.getSubscribeQABean().getCreateTime(), true);
            }
        }
        return "";
    }

    @Override
    public final int getItemCount() {
        return getData().size();
    }
}
