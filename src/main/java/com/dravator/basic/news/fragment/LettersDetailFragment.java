/*
 * Shows a swipeable carousel of letters after a one-shot splash gif, and reads the selected letter
 * aloud through the app-wide audio player's text-to-speech service. initBundle picks the list and
 * the start index. initWidget plays the splash, and as it fades showLetters builds the carousel
 * and calls onPageSelected for the first page. Each page change updates the number, date and
 * blurred background, then either starts reading through playLetter when auto-play is on or stops
 * the previous letter's speech. Player callbacks and onResume feed into onPlayStateChanged, which
 * writes a state onto every item; the player counts as this page's own only when its page identity
 * hash code equals this fragment's hashCode().
 */
package com.dravator.basic.news.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LettersDetailListAdapter;
import com.dravator.basic.news.databinding.FragmentLettersDetailBinding;
import com.dravator.carousel.CarouselAdapter;
import com.dravator.carousel.CarouselView;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the carousel's page listener and the adapter's play and item-click callbacks, so the
 * carousel and its adapter call back into this fragment directly.
 */
public class LettersDetailFragment extends BaseViewBindingFragment<FragmentLettersDetailBinding>
        implements OnPageChangeListener, LettersDetailListAdapter.OnPlayListener, LettersDetailListAdapter.OnItemClickListener, View.OnClickListener {

    public String contentId;
    /**
     * Raw list of NewsItemBean items, cast at each use; after initBundle it may be a subList view
     * of the bundle's list. It is the data source for onPageSelected and the total shown by
     * showLetters.
     */
    public List letters;
    /**
     * Index of the page last handled by onPageSelected; that method reads it as the previous page
     * before overwriting it, so it must stay in step with the carousel.
     */
    public int currentPosition;

    public TextView timeMonthDay;
    public TextView timeYear;
    public CarouselAdapter carouselAdapter;
    /**
     * Toggled by the auto-play button and cleared by pauseAutoPlay and onLetterClick;
     * onPageSelected starts reading only when this and autoPlayRequested are both true.
     */
    public boolean autoPlaying;
    /**
     * Set on the first auto-play press and never cleared in this class, so it only records that
     * auto-play was asked for at least once.
     */
    public boolean autoPlayRequested;
    public CarouselView carousel;
    public TextView numberView;
    public TextView totalNumberView;
    public ImageView gifView;
    public ImageView backgroundView;
    public ImageView autoPlayIcon;
    public ImageView moreIcon;

    @Override
    public final void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            letters = bundle.getParcelableArrayList("KEY_DATA");
            // Used as given when no contentId is supplied.
            currentPosition = bundle.getInt("mPosition");
            contentId = bundle.getString("contentId");
            // When opened for a specific letter, keep at most 10 letters and start at the matching one
            if (!TextUtils.isEmpty(contentId) && null != letters && !letters.isEmpty()) {
                // Reset so that a contentId not found among the kept letters falls back to the
                // first page: for 15 letters whose match is at index 12, the list is cut to 10 and
                // the page starts at 0.
                currentPosition = 0;
                if (letters.size() > 10) {
                    // subList returns a view backed by the bundle's list, not a copy.
                    letters = letters.subList(0, 10);
                }
                for (Object letter : letters) {
                    NewsItemBean bean = (NewsItemBean) letter;
                    if (TextUtils.equals(contentId, bean.getId())) {
                        currentPosition = letters.indexOf(letter);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        View ivBack = viewBinding.ivBack;
        moreIcon = viewBinding.ivMore;
        gifView = viewBinding.ivGif;
        backgroundView = viewBinding.ivBg;
        autoPlayIcon = viewBinding.ivAutoPlay;
        timeMonthDay = viewBinding.tvTimeMd;
        timeYear = viewBinding.tvTimeY;
        carousel = viewBinding.carouselView;
        numberView = viewBinding.tvNum;
        totalNumberView = viewBinding.tvNumAll;

        // All three buttons share onClick, which tells them apart by view id.
        ivBack.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        autoPlayIcon.setOnClickListener(this);
        carousel.setOnPageChangeListener(this);
        // Play the splash gif once, then fade it out and show the letters
        Glide.with(context).asGif().load(R.drawable.splash_letters_detail).into(new CustomTarget<GifDrawable>() {
            @Override
            public void onResourceReady(@NonNull GifDrawable resource, Transition<? super GifDrawable> transition) {
                gifView.setImageDrawable(resource);
                // A loop count of 1 lets the animation end, and its end is what fires
                // onAnimationEnd below; while it loops, the letters are not shown.
                resource.setLoopCount(1);
                resource.start();
                Animatable2Compat.AnimationCallback callback = new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {

                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // The carousel is built when the 200 ms fade starts, so it sits under the
                        // fading gif, and the end action removes the gif from the layout. This is
                        // the only call to showLetters in this class.
                        gifView.animate()
                                .alpha(0)
                                .setDuration(200)
                                .setInterpolator(new AccelerateInterpolator())
                                .withStartAction(() -> {
                                    if (null != letters && !letters.isEmpty()) {
                                        showLetters(letters);
                                    }
                                })
                                .withEndAction(() -> gifView.setVisibility(View.GONE))
                                .start();
                    }
                };
                resource.registerAnimationCallback(callback);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.iv_back) {
            activity.finish();
        } else if (viewID == R.id.iv_auto_play) {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            TtsService ttsService = null;
            // Speech state is read only from a player whose page identity matches this fragment,
            // so speech started by another page is neither resumed nor paused here.
            if (audioPlayer != null && audioPlayer.getPageIdentityHashCode() == hashCode()) {
                ttsService = audioPlayer.getTtsService();
            }
            if (!autoPlaying) {
                autoPlayRequested = true;
                autoPlaying = true;
                autoPlayIcon.setImageResource(R.drawable.ic_letters_playing);
                // State 2 is the state in which this class pauses speech. In that state the
                // current letter is resumed; otherwise onPageSelected restarts it through
                // playLetter.
                if (ttsService != null && ttsService.getState() == 2) {
                    resumeAutoPlay((NewsItemBean) letters.get(currentPosition));
                } else {
                    onPageSelected(currentPosition);
                }
            } else {
                // Turning auto-play off clears autoPlaying only; autoPlayRequested stays true, and
                // speech is paused only when the service reports state 1, the state resumeAutoPlay
                // gives an item.
                autoPlaying = false;
                autoPlayIcon.setImageResource(R.drawable.ic_letters_auto_play);
                if (ttsService != null && ttsService.getState() == 1) {
                    pauseAutoPlay((NewsItemBean) letters.get(currentPosition));
                }
            }
        } else if (viewID == R.id.iv_more) {
            // Shares the letter on the current page, using its media bean when present and its
            // article bean otherwise.
            NewsItemBean newsItemBean = (NewsItemBean) letters.get(currentPosition);
            if (null == newsItemBean || null == activity)
                return;
            NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (null != mediaBean) {
                ShareUtil.getInstance().showPosterShareSheet(activity, ShareInfo.getShareInfo(mediaBean), true, true);
            } else {
                ShareUtil.getInstance().showPosterShareSheet(activity, ShareInfo.getShareInfo(newsArticleBean), true, true);
            }
        }
    }

    /**
     * Pauses reading and marks both the TTS service and itemBean with state 2, the state onClick
     * checks before resuming. Unlike onClick, it falls back to the app-wide player's service even
     * when that player belongs to another page. It uses carouselAdapter, so it must run only after
     * showLetters has built the carousel.
     */
    public final void pauseAutoPlay(NewsItemBean itemBean) {
        autoPlaying = false;
        autoPlayIcon.setImageResource(R.drawable.ic_letters_auto_play);
        ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
        TtsService ttsService = null;
        if (audioPlayer != null && audioPlayer.getPageIdentityHashCode() == hashCode()) {
            ttsService = audioPlayer.getTtsService();
        }
        if (null == ttsService) {
            audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                ttsService = audioPlayer.getTtsService();
            }
        }
        // With no service at all, the flag and icon are already reset but the item's state and the
        // carousel are left as they were.
        if (null == ttsService)
            return;
        ttsService.pauseSpeaking();
        ttsService.setState(2);
        itemBean.setState(2);
        carouselAdapter.notifyDataSetChanged();
    }

    /**
     * Counterpart of pauseAutoPlay with the same player lookup. The item is marked state 1 and
     * redrawn even when no TTS service is found, so the item's state changes even when no speech
     * resumes.
     */
    public final void resumeAutoPlay(NewsItemBean itemBean) {
        ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
        TtsService ttsService = null;
        if (audioPlayer != null && audioPlayer.getPageIdentityHashCode() == hashCode()) {
            ttsService = audioPlayer.getTtsService();
        }
        if (null == ttsService) {
            audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                ttsService = audioPlayer.getTtsService();
            }
        }
        if (null != ttsService) {
            ttsService.resumeSpeaking();
        }
        itemBean.setState(1);
        carouselAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the shared player is on the current letter, its TTS state is copied onto the items
        // and this fragment's listener is registered again, so later callbacks update this
        // carousel. carouselAdapter is null until showLetters has run, which skips this sync
        // during the splash.
        ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
        if (carouselAdapter != null && audioPlayer != null) {
            NewsItemBean itemBean = (NewsItemBean) carouselAdapter.getItem(currentPosition);
            if (itemBean != null && TextUtils.equals(audioPlayer.getPlayNewsId(), itemBean.getId())) {
                onPlayStateChanged(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
                audioPlayer.setListener(stateChangeListener);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        // position indexes letters directly, so letters and the carousel's items must be in the
        // same order.
        NewsItemBean itemBean = (NewsItemBean) letters.get(position);
        // The counter is 1-based: page 0 shows 1.
        numberView.setText(String.valueOf(position + 1));
        String publishTime = itemBean.getPublishTime();
        // Month and day come from formatDate with a leading zero removed, so a day of "09" shows
        // as 9.
        timeMonthDay.setText(getString(R.string.read_time, formatDate(publishTime, "MM"), formatDate(publishTime, "dd")));
        timeYear.setText(formatDate(publishTime, "yyyy"));

        String img = itemBean.getMCoverImg_s();
        Context context = this.context;
        // Letters without a small cover get the default background; both branches apply the same
        // blur transformation.
        if (TextUtils.isEmpty(img)) {
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.default_bg_letters_detail)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(4)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            backgroundView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(img)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(4)))
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                            // Fall back to the blurred default background
                            Glide.with(context)
                                    .asBitmap()
                                    .load(R.drawable.default_bg_letters_detail)
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(4)))
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                            backgroundView.setImageBitmap(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }
                                    });
                            // Returning false leaves the failure to Glide's normal handling for
                            // the original target, which does not override onLoadFailed, so only
                            // the fallback request above sets the background.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the target below.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            backgroundView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        // In auto-play the new page is recorded first and its letter read by playLetter, which
        // replaces the player's list, so the previous letter is not stopped separately.
        if (autoPlayRequested && autoPlaying) {
            currentPosition = position;
            playLetter(itemBean);
            return;
        }
        ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
        TtsService ttsService = null;
        if (audioPlayer != null && audioPlayer.getPageIdentityHashCode() == hashCode()) {
            ttsService = audioPlayer.getTtsService();
        }
        // Stop reading the previous letter when the page changes
        if (ttsService != null && ttsService.getState() == 1) {
            ttsService.stopSpeaking();
            // currentPosition still holds the previous page here, because it is updated only after
            // this block, so the item marked state 3 is the one that was being read.
            NewsItemBean item = (NewsItemBean) carouselAdapter.getItem(currentPosition);
            if (item != null) {
                item.setState(3);
                // The redraw is posted 100 ms later, the same delay onPlayStateChanged uses.
                carousel.postDelayed(() -> carouselAdapter.notifyDataSetChanged(), 100);
            }
        }
        currentPosition = position;
    }

    @Override
    public void onLetterClick(NewsItemBean itemBean) {
        // A tap on a letter turns off auto-play unless FastClickUtil reports a fast click. Speech
        // is not paused here, and the letter is opened with audio either way.
        if (!FastClickUtil.isFastClick() && autoPlaying) {
            autoPlaying = false;
            autoPlayIcon.setImageResource(R.drawable.ic_letters_auto_play);
        }
        ARouterUtils.openNewsWithAudio(context, itemBean, null);
    }

    /**
     * Returns "" for an empty time; otherwise parses it with the pattern yyyy-MM-dd HH:mm:ss,
     * formats it with format and drops one leading zero, so "07" becomes "7", "10" stays, and "00"
     * becomes "0".
     */
    public static String formatDate(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String date = DateUtil.formatDate(format, DateUtil.parseDate(time, "yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(date) && date.startsWith("0")) {
            date = date.substring(1);
        }
        return date;
    }


    /**
     * Each of the five callbacks does the same thing: it reads the player's current news id and
     * TTS state and passes them to onPlayStateChanged, so every playback event redraws the
     * carousel from the player's state.
     */
    public final ListAudioPlayer.StateChangeListener stateChangeListener = new ListAudioPlayer.StateChangeListener() {
        @Override
        public void onStart() {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                String voiceNewsId = audioPlayer.getPlayNewsId();
                int state = audioPlayer.getTtsService().getState();
                onPlayStateChanged(voiceNewsId, state);
            }
        }

        @Override
        public void onPause() {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                String voiceNewsId = audioPlayer.getPlayNewsId();
                int state = audioPlayer.getTtsService().getState();
                onPlayStateChanged(voiceNewsId, state);
            }
        }

        @Override
        public void onCompleted() {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                String voiceNewsId = audioPlayer.getPlayNewsId();
                int state = audioPlayer.getTtsService().getState();
                onPlayStateChanged(voiceNewsId, state);
            }
        }

        @Override
        public void onBegin() {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                String voiceNewsId = audioPlayer.getPlayNewsId();
                int state = audioPlayer.getTtsService().getState();
                onPlayStateChanged(voiceNewsId, state);
            }
        }

        @Override
        public void onClose() {
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer != null) {
                String voiceNewsId = audioPlayer.getPlayNewsId();
                int state = audioPlayer.getTtsService().getState();
                onPlayStateChanged(voiceNewsId, state);
            }
        }
    };

    /**
     * Builds the carousel for letters. The total uses the field, which is the same list in the
     * only call, and getString runs only while the fragment is added.
     */
    public final void showLetters(List letters) {
        if (null != letters && !letters.isEmpty()) {
            if (isAdded()) {
                totalNumberView.setText(getString(R.string.read_letter_order, this.letters.size()));
            }
            LettersDetailListAdapter adapter = new LettersDetailListAdapter(this.context);
            adapter.detailFragment = this;
            carousel.setAdapter(adapter, letters);
            carousel.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int pos) {
                    if (data instanceof NewsItemBean) {
                        onLetterClick((NewsItemBean) data);
                    }
                }
            });
            // The adapter is taken from the carousel's inner RecyclerView rather than from the one
            // created above, and it is this adapter's items that onPlayStateChanged and
            // onPageSelected update.
            carouselAdapter = (CarouselAdapter) ((RecyclerView) carousel.findViewById(R.id.recyclerView_carousel)).getAdapter();
            carousel.scrollToPosition(currentPosition);
            // Called directly after scrolling so the start page's number, date, background and
            // speech handling are set up.
            onPageSelected(currentPosition);
        }
    }

    /**
     * Writes state onto every item whose id equals postId and 3 onto all the others, so only the
     * letter the player names keeps a state other than 3. A null postId matches only items with a
     * null id. The redraw waits 100 ms on the carousel's handler.
     */
    @Override
    public void onPlayStateChanged(String postId, int state) {
        if (carouselAdapter != null) {
            for (Object object : carouselAdapter.items) {
                NewsItemBean data = (NewsItemBean) object;
                if (TextUtils.equals(data.getId(), postId)) {
                    data.setState(state);
                } else {
                    data.setState(3);
                }
            }
            carousel.postDelayed(() -> carouselAdapter.notifyDataSetChanged(), 100);
        }
    }

    @Override
    public void playLetter(NewsItemBean itemBean) {
        ArrayList<NewsItemBean> listData = new ArrayList<>();
        // Only free, non-link articles (1) and audio (11) can be read aloud
        if (itemBean.getContentType() == 1 && itemBean.getArticleBean() != null && itemBean.getArticleBean().getLinkType() == 0 && itemBean.getArticleBean().getPayAmount() == 0
                || itemBean.getContentType() == 11 && itemBean.getMediaBean() != null && itemBean.getMediaBean().getLinkType() == 0 && itemBean.getMediaBean().getPrice() == 0) {
            listData.add(itemBean);
            ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
            if (audioPlayer == null) {
                audioPlayer = new ListAudioPlayer(context);
            }
            audioPlayer.setListener(stateChangeListener);
            audioPlayer.setPageIdentityHashCode(hashCode());
            audioPlayer.setUpVoicePlayList(listData, 0);
            audioPlayer.setPlayTag(MediaType.voice, itemBean.getId());
            // Registering the player makes it the one every later XYVideoManager lookup in this
            // class returns.
            XYVideoManager.instance().setAudioPlayer(audioPlayer);
        }
    }
}
