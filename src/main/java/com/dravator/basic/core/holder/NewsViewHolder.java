/*
 * Binds one news list item into its row views and sets up the row's click handling for a news list
 * adapter. bindData runs the parent binding, then picks one content-specific bind method by
 * content type, and finally applies shared steps: adapter type, subscribe header,
 * share/comment/praise bar, audio play button and video button placement. Whether the audio play
 * button shows, and which icon it uses, depends on the item, the adapter's channel and list
 * pattern, app config flags and the shared audio player's current track. Static entry points let
 * click listeners route taps back into private methods of a given holder, and bindDataPayloads
 * redraws only the play button or title for partial updates.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

/**
 * Subclasses supply the per-content-type bind methods, while resetView, bindNewLive and
 * bindTvRadioProgram are hooks that do nothing unless overridden.
 */
public abstract class NewsViewHolder extends NewsCardViewHolder {


    public NewsViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * These static methods let a listener that holds only a holder reference reach its private
     * play and dispatch methods.
     */
    public static void onAudioPlayButtonClick(NewsViewHolder holder, XYBaseViewHolder baseViewHolder, int position, View itemView) {
        holder.playAudioListFromButton(baseViewHolder, position, itemView);
    }

    public static void onVoicePlayButtonClick(NewsViewHolder holder, XYBaseViewHolder baseViewHolder, int position, View itemView) {
        holder.playVoiceFromButton(baseViewHolder, position, itemView);
    }

    public static void onItemClickListener(NewsViewHolder holder, int position, View itemView) {
        holder.dispatchItemViewClick(position, itemView);
    }

    /**
     * Passes the adapter's whole data list and the tapped position to the shared video manager,
     * with the channel id and list style, so playback can run on through the list from this item.
     * Unlike setAudioPlayButtonState, this dereferences getAdapter().channel without a null check,
     * and it casts mContext to BaseActivity.
     */
    private void playAudioListFromButton(XYBaseViewHolder baseViewHolder, int position, View itemView) {
        XYVideoManager.instance().playAudioList((BaseActivity) baseViewHolder.mContext, getAdapter().channel.getId(),
                getAdapter().listStyle, getAdapter().getData(), position);
    }

    private void playVoiceFromButton(XYBaseViewHolder baseViewHolder, int position, View itemView) {
        boolean isNewsArticleSpeechPlayAudioFirst;

        // An explicit config value wins. Otherwise the default is true, except on sites where
        // isSiteLowerE or isSiteT is true.
        if (AppConfigChecks.has("isNewsArticleSpeechPlayAudioFirst")) {
            isNewsArticleSpeechPlayAudioFirst = AppConfigBooleans.getBoolean("isNewsArticleSpeechPlayAudioFirst");
        } else {
            isNewsArticleSpeechPlayAudioFirst = !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteT();
        }

        // True routes to playArticleAudioOrVoice, and false routes to playVoiceList. Both get the
        // activity rather than the raw context.
        if (isNewsArticleSpeechPlayAudioFirst) {
            XYVideoManager.instance().playArticleAudioOrVoice((BaseActivity) baseViewHolder.getActivity(), getAdapter().listStyle,
                    getAdapter().getData(), position);
        } else {
            XYVideoManager.instance().playVoiceList((BaseActivity) baseViewHolder.getActivity(), getAdapter().listStyle,
                    getAdapter().getData(), position);
        }
    }

    private void dispatchItemViewClick(int position, View itemView) {
        // With no listener registered on the adapter, the tap is ignored.
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), itemView, position);
        }
    }

    public abstract void setAdapterType(XYBaseViewHolder baseViewHolder, NewsItemBean newsItemBean, int position);

    public abstract void bindArticle(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public abstract void bindActivity(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public abstract void bindTopic(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public abstract void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindRadioTelevision(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public abstract void bindUar(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public abstract void bindPartyNews(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    @SuppressWarnings("all")
    public void setAudioPlayButtonState(XYBaseViewHolder holder, NewsItemBean item, int position) {
        final ImageView audioPlayButton = holder.getImageView(R.id.iv_play_news);
        if (audioPlayButton == null) {
            return;
        }

        // Stays -1 when the adapter has no channel, which makes isAudioChannel false.
        int channelType = -1;
        if (getAdapter().channel != null) {
            channelType = getAdapter().channel.getChannelType();
        }
        // Eligible items are content type 5 in a type-4 channel, type 1 with link type 0 and pay
        // amount 0.0, or type 11 with a non-null media bean, link type 0 and price 0. The article
        // bean is not null-checked for type 1. For example, a type-11 item with price 0 but a null
        // media bean is not eligible, so its button is hidden.
        boolean isAudioChannel = channelType == 4 && item.getContentType() == 5;
        boolean isPlayableFreeArticle = (item.getContentType() == 1 &&
                item.getArticleBean().getLinkType() == 0 &&
                item.getArticleBean().getPayAmount() == 0.0d) ||
                (item.getContentType() == 11 &&
                        item.getMediaBean() != null &&
                        item.getMediaBean().getLinkType() == 0 &&
                        item.getMediaBean().getPrice() == 0);

        // Rows are recycled, so every early exit sets GONE explicitly. Otherwise a button made
        // visible for an earlier item would stay visible.
        if (!(isAudioChannel || isPlayableFreeArticle)) {
            audioPlayButton.setVisibility(View.GONE);
            return;
        }

        // Free articles/media only show the button when list voice broadcast is enabled
        if (!isAudioChannel) {
            boolean isVoiceBroadcastDisabled;
            // A present config key decides on its own. Without it, the result is computed from the
            // SiteUtil site checks. The audio-channel case skips this block, so it ignores the
            // broadcast setting.
            if (AppConfigChecks.has("enableNewsListVoiceBroadcast")) {
                isVoiceBroadcastDisabled = !AppConfigBooleans.getBoolean("enableNewsListVoiceBroadcast");
            } else {
                isVoiceBroadcastDisabled = !SiteUtil.isSiteT() && !SiteUtil.isSiteLowerY() && !SiteUtil.isSiteLowerI()
                        && !SiteUtil.isSiteB() && !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerG0()
                        && !SiteUtil.isSiteF()
                        && !TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b24dddf30e1509708ced47750259336e")
                        && !TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "af673892c0cac8391f4fa9f1b2a39f5a")
                        && !TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b8ae1d100d8d88442bf7fb823d4f7858")
                        && !SiteUtil.isSiteR() && !SiteUtil.isSiteLowerC() && !SiteUtil.isSiteN()
                        && !SiteUtil.isSiteW() && !SiteUtil.isSiteLowerC0() && !SiteUtil.isSiteLowerF0()
                        && !SiteUtil.isSiteV() && !SiteUtil.isSiteG();
            }
            if (isVoiceBroadcastDisabled) {
                audioPlayButton.setVisibility(View.GONE);
                return;
            }
        }

        // List patterns 107 and 111 hide the button even for eligible items.
        boolean hideForListPattern = getAdapter().channelListPattern == 107 ||
                getAdapter().channelListPattern == 111;
        if (hideForListPattern) {
            audioPlayButton.setVisibility(View.GONE);
            return;
        }


        // Visibility is set again here for the same recycling reason, because a reused view may
        // still be GONE.
        audioPlayButton.setVisibility(View.VISIBLE);
        ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();

        int playRid = R.drawable.ic_playing_red;
        int playGray = R.drawable.ic_play_gray;
        // When the aging-version preference is on, the 3x drawables replace the normal red and
        // gray icons.
        if (SPUtils.getBooleanWithDefault(holder.mContext, "KEY_AGING_VERSION", false)) {
            playRid = R.drawable.ic_playing_red_3x;
            playGray = R.drawable.ic_play_gray_3x;
        }
        // The icon is red only when the player has a non-empty play list, a play position inside
        // its bounds, and the track at that position has the same id as this item. Every other
        // case shows gray. For example, a list of size 3 with position 3 fails the bounds check
        // and shows gray.
        if (audioPlayer != null && !audioPlayer.getPlayList().isEmpty() && audioPlayer.getPlayPosition() >= 0 &&
                audioPlayer.getPlayPosition() < audioPlayer.getPlayList().size()) {
            NewsItemBean data = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
            if (data == null || !TextUtils.equals(data.getId(), item.getId())) {
                audioPlayButton.setImageResource(playGray);
            } else {
                audioPlayButton.setImageResource(playRid);
            }
        } else {
            audioPlayButton.setImageResource(playGray);
        }

        // The last argument tells NewsViewClickListener the audio-channel case (0) from the free
        // article or media case (1).
        if (isAudioChannel) {
            audioPlayButton.setOnClickListener(new NewsViewClickListener(this, holder, position, 0));
        } else {
            holder.getView(R.id.iv_play_news).setOnClickListener(new NewsViewClickListener(this, holder, position, 1));
        }
    }

    @Override
    public void setOnItemViewClickListener(View view, int position) {
        if (view != null) {
            // Each bind installs a new listener carrying the current position and the code 12.
            view.setOnClickListener(new HolderClickListener(position, 12, this));
        }
    }

    @Override
    public void bindData(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position) {
        // The parent binding runs first. The null check below then skips everything else for a
        // null item.
        super.bindData(baseViewHolder, item, position);
        if (item != null) {
            baseViewHolder.setSearchTextColor(AppThemeInstance.getInstance().getSearchTextColor());
            resetView(baseViewHolder, item, position);
            // Content type 30 skips the title and bottom info and is bound only by bindUar.
            if (item.getContentType() == 30) {
                bindUar(baseViewHolder, item, position);
            } else {
                setTitle(baseViewHolder, item, position);
                setBottomInfo(baseViewHolder, item, position);
                // The checks run in order, so an item that matches several predicates gets only
                // the first matching bind. An item that matches none still gets its title and
                // bottom info.
                if (item.isArticle()) {
                    bindArticle(baseViewHolder, item, position);
                } else if (item.getContentType() == 6) {
                    bindTopic(baseViewHolder, item, position);
                } else if (item.getContentType() == 7) {
                    bindLive(baseViewHolder, item, position);
                } else if (item.getContentType() == 53) {
                    bindNewLive(baseViewHolder, item, position);
                } else if (item.isActivity()) {
                    bindActivity(baseViewHolder, item, position);
                } else if (item.isSubscribe()) {
                    bindSubscribe(baseViewHolder, item, position);
                } else if (item.isRadioAndTelevision()) {
                    bindRadioTelevision(baseViewHolder, item, position);
                } else if (item.isPartyNews()) {
                    bindPartyNews(baseViewHolder, item, position);
                } else if (item.isRadioAndTelevisionProgram()) {
                    bindTvRadioProgram(baseViewHolder, item, position);
                }
            }
            // These shared steps run for every non-null item whichever branch was taken. The play
            // button state is set after content binding.
            setAdapterType(baseViewHolder, item, position);
            setSubscribeHeader(baseViewHolder, item, position);
            setBottomShareCommentPraise(baseViewHolder, item, position);
            setAudioPlayButtonState(baseViewHolder, item, position);
            setVideoPlayBtnPosition(baseViewHolder);
        }
    }

    /**
     * Empty hook called before any content binding for non-null items.
     */
    public void resetView(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position) {

    }

    public abstract void bindLive(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position);

    public void bindNewLive(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position) {

    }

    public void bindTvRadioProgram(XYBaseViewHolder xyBaseViewHolder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder baseViewHolder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(baseViewHolder, item, position, payloads);
        // Payloads are handled in list order, and unknown ones are ignored. The string
        // PAYLOAD_AUDIO_PLAY_CHANGE refreshes only the play button, for example when the playing
        // track changes. The integer 1002 rebinds only the title. Duplicate payloads simply repeat
        // the same rebind.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payStr = (String) payload;
                    if (TextUtils.equals(payStr, "PAYLOAD_AUDIO_PLAY_CHANGE")) {
                        // 刷新播放音频/视频相关view
                        setAudioPlayButtonState(baseViewHolder, item, position);
                    }
                } else if (payload instanceof Integer) {
                    int StrId = (Integer) payload;

                    if (StrId == 1002) {
                        setTitle(baseViewHolder, item, position);
                    }
                }
            }
        }
    }
}
