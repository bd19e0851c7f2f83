/*
 * Builds each letters-detail carousel page: sizes the content box from the screen width, loads the
 * cover, and fills in the title and summary. Free, unlinked articles or media also get a play
 * button whose icon and click action follow the item's state. Clicks go to detailFragment, which
 * the owner sets after construction.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.LettersDetailFragment;
import com.dravator.carousel.CarouselViewCreator;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class LettersDetailListAdapter implements CarouselViewCreator<NewsItemBean> {

    public final Context context;
    public final int contentWidth;
    public final int contentHeight;


    /**
     * Fixes the content size once per adapter: the width is 65.3% of the display width and the
     * height is 1.47 times that width. For example, a 1080 px display gives 705 by 1036 px, from
     * (int) 705.24 and (int) 1036.35.
     */
    public LettersDetailListAdapter(Context context) {
        this.context = context;

        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        double rate = 0.653;
        contentWidth = (int) (metrics.widthPixels * rate);
        contentHeight = (int) (contentWidth * 1.47f);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.recycler_item_letters_detail;
    }

    @Override
    public final void bindView(View itemView, NewsItemBean obj) {
        final NewsItemBean bean = obj;
        
        // Every page gets the same precomputed size, replacing whatever the layout declares.
        View content = itemView.findViewById(R.id.content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = contentWidth;
        layoutParams.height = contentHeight;
        content.setLayoutParams(layoutParams);

        ImageView ivImg = (ImageView) itemView.findViewById(R.id.iv_img);

        // Sets only a placeholder image, with no error image.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.placeholderId = R.drawable.default_bg_letters_detail;
        builder.model = bean.getMCoverImg_s();
        builder.load(ivImg);

        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        tvTitle.setText(bean.getTitle());

        TextView tvIntro = itemView.findViewById(R.id.tv_intro);
        tvIntro.setText(bean.getSummary());

        ImageView ivPlayView = itemView.findViewById(R.id.iv_play);
        int state;
        // Because && binds tighter than ||, the button shows for content type 1 with an article
        // bean of link type 0 and pay amount 0. It also shows for content type 11 with a media
        // bean of link type 0 and price 0. Every other item hides it.
        if (bean.getContentType() == 1 && bean.getArticleBean() != null && bean.getArticleBean().getLinkType() == 0 && bean.getArticleBean().getPayAmount() == 0
                || bean.getContentType() == 11 && bean.getMediaBean() != null && bean.getMediaBean().getLinkType() == 0 && bean.getMediaBean().getPrice() == 0) {
            ivPlayView.setVisibility(View.VISIBLE);
            state = bean.getState();
            // State 1 shows the playing icon; 2 and any other value show the pausing icon.
            switch (state) {
                case 1:
                    ivPlayView.setImageResource(R.drawable.ic_letter_playing);
                    break;
                case 2:
                    ivPlayView.setImageResource(R.drawable.ic_letter_pausing);
                    break;
                default:
                    ivPlayView.setImageResource(R.drawable.ic_letter_pausing);
                    break;
            }
            // The click acts on the state captured at bind time, so the view must be rebound after
            // a state change before the next click picks the new action. State 1 pauses, 2
            // resumes, and anything else sets autoPlayRequested and plays this letter. With no
            // detailFragment the click is ignored.
            ivPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailFragment != null) {
                        switch (state) {
                            case 1:
                                detailFragment.pauseAutoPlay(bean);
                                break;
                            case 2:
                                detailFragment.resumeAutoPlay(bean);
                                break;
                            default:
                                detailFragment.autoPlayRequested = true;
                                detailFragment.playLetter(bean);
                                break;
                        }
                    }
                }
            });
        } else {
            ivPlayView.setVisibility(View.GONE);
        }

    }

    /**
     * Callback for play-state changes keyed by post id, and for a request to play a given item.
     */
    public interface OnPlayListener {
        void onPlayStateChanged(String postId, int state);

        void playLetter(NewsItemBean itemBean);
    }

    public interface OnItemClickListener {
        void onLetterClick(NewsItemBean itemBean);
    }


    /**
     * Receives play-button clicks; it is set by the owner, and while it is null those clicks do
     * nothing.
     */
    public LettersDetailFragment detailFragment;
}
