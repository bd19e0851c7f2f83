/*
 * Binds one news item to a list row that plays its video inline. bindData takes the article from
 * the item and sets up the player lazily with cover, title and play URL. It tags the player with
 * the article id and row position, and wires the fullscreen button and the completion callback. It
 * then fills the source and time labels and applies the theme colours through setTheme. The
 * videoPlayer field holds the player from the latest bind, and the listeners created there read
 * that field when they fire.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;

/**
 * 视频列表布局
 */
public class NewsVideoListHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Reassigned on every bindData call; the fullscreen listener and completion callback read it
     * when they run.
     */
    XYVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean newsDetailBean = newsItemBean.getArticleBean();
        holder.setSearchTextColor(AppThemeInstance.getInstance().getSearchTextColor());
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.loadCoverImage(newsDetailBean.getMCoverImg_s(),R.drawable.vc_default_image_16_9);
        videoPlayer.setTitle(newsDetailBean.getTitle());
        // The lazy set-up records the URL and title without preparing the stream, so binding a row
        // does not start loading video; true turns on caching while playing.
        videoPlayer.setUpLazy(newsDetailBean.getPlayUrl(),true,null,null,newsDetailBean.getTitle());
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's own fullscreen handling with a window fullscreen that hides the
        // action bar (false) and keeps the status bar (true).
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });
        // Tag and position let the video manager match the playing video to this row after views
        // are recycled.
        String tag = newsItemBean.getArticleBean().getId() ;
        videoPlayer.setPlayTag(tag);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // On natural completion the player leaves fullscreen first, then every video is released
        // so the row goes back to its cover.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()){
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
            }
        });
        holder.setText(R.id.tv_news_source, newsItemBean.getSourceName());
        holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(newsItemBean.getPublishTime(), false));
        setTheme(holder);
    }


    /**
     * The three special labels and the optional tv_top tag take the theme colour. The tag's
     * background is a rounded drawable built from the theme colour and the same colour at 6%
     * alpha, sized 0.5dp and 1dp. The null check covers layouts without tv_top.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
        holder.setTextColor(R.id.tv_news_special1, appThemeColor);
        holder.setTextColor(R.id.tv_news_special2, appThemeColor);
        holder.setTextColor(R.id.tv_news_special3, appThemeColor);
        TextView textView = holder.getTextView(R.id.tv_top);
        if (textView != null) {
            textView.setTextColor(appThemeColor);
            textView.setBackground(ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(.5f), appThemeColor, ColorUtils.setAlphaComponent(appThemeColor, .06f), SizeUtils.dp2px(1f)));
        }

    }

}
