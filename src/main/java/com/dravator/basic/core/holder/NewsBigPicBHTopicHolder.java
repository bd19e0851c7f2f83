/*
 * Only topic items get content in this big-picture holder: bindTopic is the one bind hook that
 * does work, resetView just defers to NewsViewHolder, and the other hooks are left empty.
 * bindTopic gives the first row a distinct background and limits the title to one line. It then
 * loads the topic's cover with Glide into iv_news_pic, and the request listener sets the image
 * view's background to a blurred copy of the loaded bitmap when blurring applies. In every other
 * case the background is the default placeholder drawable.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.BlurBackgroundLoader;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.SiteUtil;

/**
 * 大图新闻holder
 */

public class NewsBigPicBHTopicHolder extends NewsViewHolder {


    public NewsBigPicBHTopicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }


    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        RelativeLayout relativeLayout = holder.getView(R.id.rl_item_root);
        // Only position 0 gets the decorated top-news background. Other positions clear it, since
        // a recycled view may have been at the top before.
        if (position == 0) {
            relativeLayout.setBackground(holder.getContext().getDrawable(R.drawable.shape_top_news_5_bg));
        } else {
            relativeLayout.setBackground(null);
        }
        NewsTopicBean mTopic = newsItemBean.getTopicBean();
        holder.getTextView(R.id.tv_news_title).setMaxLines(1);
        ImageView ivNewsPic = holder.findViewById(R.id.iv_news_pic);
        int defRes = R.drawable.vc_default_image_4_1;
        // When shouldSkipLoad is true, Glide serves only cached images. An uncached cover then
        // fails, which leaves the placeholder showing and reaches onLoadFailed.
        Glide.with(holder.getContext())
                .asDrawable()
                .load(mTopic.getMCoverImg_s())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(defRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        ivNewsPic.setBackgroundResource(defRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Four paths end in the placeholder background: blur disabled for the
                        // site, no blur needed for this view and image, a drawable that is not a
                        // BitmapDrawable, or an exception while blurring. Only the remaining path
                        // shows a blurred backdrop.
                        if (SiteUtil.isBlurBackgroundDisabled()) {
                            ivNewsPic.setBackgroundResource(defRes);
                        } else if (!BlurBackgroundLoader.needsBlurBackground(ivNewsPic, resource)) {
                            ivNewsPic.setBackgroundResource(defRes);
                        } else if (resource instanceof BitmapDrawable) {
                            try {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                Bitmap originalBitmap = bitmapDrawable.getBitmap();
                                // The bitmap is scaled to 8% before blurring with radius 25. For
                                // example, a 1000x250 cover is blurred at 80x20, which keeps the
                                // work cheap; the result is stretched back as the background.
                                Bitmap blurredBitmap = ImageUtils.fastBlur(originalBitmap, 0.08f, 25f);
                                ivNewsPic.setBackground(new BitmapDrawable(ivNewsPic.getResources(), blurredBitmap));
                            } catch (Exception e) {
                                ivNewsPic.setBackgroundResource(defRes);
                            }
                        } else {
                            ivNewsPic.setBackgroundResource(defRes);
                        }
                        // Returning false lets Glide still place the loaded drawable into the
                        // ImageView, with the blurred copy only as its background.
                        return false;
                    }
                })
                .into(ivNewsPic);
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.resetView(holder, newsItemBean, position);

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }


    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {

    }
}
