/*
 * Fills a list row whose picture sits on the right, for many content kinds. resetView restyles the
 * picture to a 3:4 shape from the configured list height and hides every overlay: audio, play,
 * live state, countdown and operation bar. Each bindX method loads a blurred cover into
 * iv_news_pic from the bean for its content type, then shows only the overlays that apply. TV and
 * radio programs show a live icon, an upcoming notice or a running mm:ss countdown, depending on
 * the start time. Channel patterns 111 and 107 switch on the praise count and the close button.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;

/**
 * 列表布局：视频，图片在右侧的类型
 */
public class NewsVideoPicRightHolder extends NewsViewHolder{
    public NewsVideoPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean newsDetailBean = newsItemBean.getArticleBean();
        // Blurred cover with the 3:4 placeholder, matching the shape set in setStyle.
        holder.setImgBlur(R.id.iv_news_pic, newsDetailBean.getMCoverImg_s(),
                R.drawable.vc_default_image_3_4);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean newsDetailBean = newsItemBean.getArticleBean();
        holder.setImgBlur(R.id.iv_news_pic, newsDetailBean.getMCoverImg_s(),
                R.drawable.vc_default_image_3_4);
        // Only switches the audio icon on; iv_audio is hidden in resetView, so no else branch is
        // needed.
        if (newsItemBean.getContentType() == 5){
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // The play icon shows for content type 4 or when the article reports containVideo == 1.
        holder.setVisibility(R.id.iv_play, newsItemBean.getContentType() == 4 || newsDetailBean.getContainVideo() == 1?View.VISIBLE:View.GONE);
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

        NewsLiveBean newsLiveBean = newsItemBean.getLiveBean();
        holder.setImgBlur(R.id.iv_news_pic, newsLiveBean.getMCoverImg_s(), R.drawable.vc_default_image_3_4);
    }

    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        holder.setImgBlur(R.id.iv_news_pic, newsItemBean.getMCoverImg_s(), R.drawable.vc_default_image_3_4);
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsRecommBean newsRecommBean = newsItemBean.getNewsRecommBean();
        if (newsRecommBean != null) {
            // Uses the first picture, so picList must hold at least one entry whenever the bean is
            // present.
            holder.setImgBlur(R.id.iv_news_pic, newsRecommBean.getPicList().get(0), R.drawable.vc_default_image_3_4);
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        holder.setImgBlur(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s(), R.drawable.vc_default_image_3_4);
        bindTagView(holder, newsItemBean);
        // Types 22 (TV) and 23 (radio) put the channel name in the time slot and a TV or radio
        // label in the source slot; other types show the formatted creation time.
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23){
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22){
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            }else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        }else {
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(radioTelevisionBean.getCreatetime(), false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        holder.setImgBlur(R.id.iv_news_pic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_3_4);
        // Same pattern as articles: type 15 adds the audio icon; types 13 and 14, or containVideo
        // == 1, add the play icon.
        if (newsItemBean.getContentType() == 15){
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        holder.setVisibility(R.id.iv_play, newsItemBean.getContentType() == 14
                || newsItemBean.getContentType() == 13
                || mediaBean.getContainVideo() == 1
                ?View.VISIBLE:View.GONE);

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsTopicBean newsTopicBean = newsItemBean.getTopicBean();
        holder.setImgBlur(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s(), R.drawable.vc_default_image_3_4);
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindTvRadioProgram(holder,newsItemBean,position);
        TelevisionRadioProgramBean tvRadioProgramBean = newsItemBean.getTvRadioProgramBean();
        holder.setImgBlur(R.id.iv_news_pic,tvRadioProgramBean.getCover_s(),R.drawable.vc_default_image_3_4);

        // The countdown layout and the state icon both start hidden; each branch below reveals
        // exactly one of them.
        LinearLayout layout = (LinearLayout)holder.findViewById(R.id.tvRadioLayout);
        layout.setVisibility(View.GONE);
        final ImageView view = (ImageView)holder.findViewById(R.id.iv_live_state);
        view.setVisibility(View.GONE);
        // An empty countdown window means the program is always shown as live.
        if(TextUtils.isEmpty(tvRadioProgramBean.getLiveCountDown())){
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.drawable.ic_live_living2);
            return;
        }
        final CountdownTextView textView = (CountdownTextView)holder.getTextView(R.id.countdownTv);
        // Seconds until the start time; zero or less means it has started, so the live icon is
        // shown.
        long diff = DateUtils.secondsUntil(tvRadioProgramBean.getStartTime());
        if(diff <= 0){
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.drawable.ic_live_living2);
            return;
        }

        // Whole minutes left are compared with the countdown window in minutes. Example: start in
        // 600 s gives 10; with "15" the countdown is shown, with "5" the upcoming-notice icon is
        // shown.
        int minute = (int)diff/60;
        // getLiveCountDown must be a decimal integer string here, or parseInt throws.
        int m = Integer.parseInt(tvRadioProgramBean.getLiveCountDown());
        if(minute > m){
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.drawable.ic_live_notice);
            return;
        }

        layout.setVisibility(View.VISIBLE);
        textView.setEndTime(tvRadioProgramBean.getStartTime());
        // onTick treats leftTime as seconds and pads both parts to two digits: 125 gives "02:05".
        // Minutes are not wrapped at 60, so 3700 gives "61:40".
        textView.callback = new CountdownTextView.CountdownCallback() {
            @Override
            public void onTick(long leftTime) {
                long min = leftTime/60;
                String minStr = min < 10 ? "0"+min:""+min;
                long sec = leftTime%60;
                String secStr = sec < 10 ? "0"+sec:""+sec;
                String str = minStr+":"+secStr;
                textView.setText(str);
            }

            @Override
            public void onFinish() {
                layout.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_live_living2);
            }
        };
        // The callback is assigned before tick so the first tick has somewhere to report.
        textView.tick();
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        // Without UAR data the row stays as resetView left it.
        if (uarDataBean == null) return;
        ImageView imageView =  holder.getImageView(R.id.iv_news_pic);
        // Sets the picture height from a 3:4 ratio for this type, on top of setStyle's sizing.
        ImageDisplayUtil.getInstance().setImageHeightFromRatio(imageView,"3:4");
        holder.setImgBlur(R.id.iv_news_pic, uarDataBean.getmCoverImg_s(), R.drawable.vc_default_image_3_4);
        holder.setText(R.id.tv_news_title,uarDataBean.getTitle());
        ReadUtils.setReadTextColor((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
        holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(uarDataBean.getPublishTime(), false));
        holder.setText(R.id.tv_news_source,uarDataBean.getSourceName());
        bindTagView(holder, newsItemBean);
        // Audio items never show the paywall; other items show it only when payAmount is above 0.
        if (newsItemBean.getContentType() == 5){
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }else {
            if (uarDataBean.getPayAmount() > 0){
                holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);

            }else {
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }
        }
        // A pinned item shows the top tag and hides the close button, overriding the visibility
        // resetView gave it.
        if (newsItemBean.getIsTop()== 0){
            holder.setVisibility(R.id.tv_top,View.GONE);
        }else {
            holder.setVisibility(R.id.tv_top,View.VISIBLE);
            holder.setVisibility(R.id.iv_news_close, View.GONE);
        }
        holder.setVisibility(R.id.iv_play, newsItemBean.getContentType() == 4 || uarDataBean.getContainVideo() == 1?View.VISIBLE:View.GONE);
    }

    /**
     * Only channel pattern 111 shows the praise count, with a praised or unpraised icon; other
     * patterns hide the count.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (getAdapter().channelListPattern == 111){
            TextView praiseCountTv = holder.getTextView(R.id.tv_praise_count);
            praiseCountTv.setVisibility(View.VISIBLE);
            praiseCountTv.setText(StringUtils.formatCount(newsItemBean.getMediaDetailPraiseCount(), ""));
            Drawable drawable;
            if (newsItemBean.mediaNewsIsPraise()) {
                drawable = holder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawable = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }

            if (drawable != null) {
                // setCompoundDrawables draws only within bounds already set on the drawable, so
                // they are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            praiseCountTv.setCompoundDrawables(drawable, null, null, null);
        }else {
            holder.setVisibility(R.id.tv_praise_count,View.GONE);
        }
    }

    /**
     * Runs the parent reset first, then restyles the picture and hides every overlay that the bind
     * methods may switch on.
     */
    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.resetView(holder, newsItemBean, position);
        ImageView imageView =  holder.getImageView(R.id.iv_news_pic);
        setStyle(imageView);
        holder.setRadius(ConfigUtils.getSiteNavStyle());
        // The close button appears only in channel pattern 107 and only for items that are not
        // fixed.
        holder.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern  == 107 && !newsItemBean.isFixed() ?View.VISIBLE:View.GONE);
        // The lambda captures the position passed to this reset, and that position is what the
        // click reports.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> dispatchItemViewClick(position, view));
        holder.setVisibility(R.id.iv_audio, View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);
        holder.setVisibility(R.id.ll_opr_bar, View.GONE);
    }

    /**
     * Sizes the picture from the configured list height. width = height × a / b from the theme
     * ratio "a:b", then height = width × 4 / 3. Example: 270 px height and theme "4:3" give 360 px
     * width, then 480 px height; integer division truncates. The theme ratio must be two integers
     * separated by a colon. Without layout params the view is left unchanged.
     */
    private void setStyle(ImageView imageView){
        ImageDisplayUtil.getInstance();
        // 获取theme中配置的ratio
        String defaultRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        String imageRatio = "3:4";
        String ratio = TextUtils.isEmpty(imageRatio) ? defaultRatio : imageRatio;
        String[] defaultRatioArray = defaultRatio.split(":");
        String[] imageRatioArray = ratio.split(":");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if(layoutParams != null) {
            int height = SizeUtils.dp2px(ConfigUtils.getListImageHeight());
            int width = height * Integer.parseInt(defaultRatioArray[0]) / Integer.parseInt(defaultRatioArray[1]);
            height = width * Integer.parseInt(imageRatioArray[1]) / Integer.parseInt(imageRatioArray[0]);
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Forwards the click to the adapter's item listener if one is set, passing the adapter as a
     * BaseRecyclerAdapter.
     */
    private void dispatchItemViewClick(final int position,final View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
        }
    }

    /**
     * Static entry point that lets other code trigger this holder's private click dispatch.
     */
    public static void onItemViewClick(NewsVideoPicRightHolder holder, int position, View view) {
        holder.dispatchItemViewClick(position, view);
    }
}
