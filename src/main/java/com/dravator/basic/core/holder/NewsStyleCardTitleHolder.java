/*
 * Binds a style card's header, which holds a title shown as HTML text or as an image, an optional
 * logo or text label, a "more" link and a clickable header row. Each bind first cancels pending
 * image loads and clears the tags and drawables of both image views, then hides the image title,
 * logo and label. It then picks one of these, in order: an image title, a logo resource, a logo
 * URL or a text label. Image loads tag their view with a fresh object, and failure callbacks act
 * only if that tag is still in place, falling back to the text title or the label. getLabel,
 * isHideMore and onClickTitle are public overridable methods; here they give an empty label, hide
 * "more" for card types 8, 10, 11 and 16, and do nothing on click.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class NewsStyleCardTitleHolder extends NewsCardViewHolder implements View.OnClickListener {

    public NewsStyleCardTitleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        StyleCardBean bean = itemBean.getStyleCardBean();

        if (bean != null) {
            TextView tv = (TextView) holder.getView(R.id.tv_title);
            // The title is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            tv.setText(Html.fromHtml(bean.getTitle()));
            View imageTitleLayout = holder.getView(R.id.layout_image_title);
            ImageView iv = (ImageView) holder.getView(R.id.iv_image_title);
            ImageView ivHeader = (ImageView) holder.getView(R.id.iv_subscribe_logo);
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);

            // Cancels loads still pending for a recycled view so an earlier request cannot fill it
            // after the rebind.
            ImageLoaderUtils.clear(holder.getContext(), iv);
            ImageLoaderUtils.clear(holder.getContext(), ivHeader);

            //clear tag and drawable referenced
            iv.setImageDrawable(null);
            iv.setTag(null);
            ivHeader.setImageDrawable(null);
            ivHeader.setTag(null);

            imageTitleLayout.setVisibility(View.GONE);
            ivHeader.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);

            // A non-empty image title takes precedence; only without one are the logo resource,
            // then the logo URL, then the text label tried.
            if (TextUtils.isEmpty(bean.getImageTitle())) {
                if (bean.getLogoRes() != 0) {
                    ivHeader.setVisibility(View.VISIBLE);
                    ivHeader.setImageResource(bean.getLogoRes());
                } else if (!TextUtils.isEmpty(bean.getLogo())) {
                    ivHeader.setVisibility(View.VISIBLE);
                    loadLogo(holder, ivHeader, tvLabel, bean.getLogo());
                } else {
                    showTextLabel(holder.getContext(), tvLabel);
                }
            } else {
                // The text title is hidden while the image title loads; loadImageTitle shows it
                // again if the load fails.
                tv.setVisibility(View.GONE);
                imageTitleLayout.setVisibility(View.VISIBLE);
                loadImageTitle(holder, imageTitleLayout, iv, tv, bean.getImageTitle());
            }



            LinearLayout llHeader = (LinearLayout) holder.getView(R.id.ll_header);
            // The bean stored as the tag is what onClick reads back to know which card was tapped.
            llHeader.setTag(bean);
            llHeader.setOnClickListener(this);
            // The header row is visible only when isShowTitle is 1.
            llHeader.setVisibility(bean.getIsShowTitle() == 1 ? View.VISIBLE : View.GONE);
            ((TextView) holder.getView(R.id.recommend_more)).setVisibility(isHideMore(bean) ? View.GONE : View.VISIBLE);
            // When isHouJ is set, label and logo are hidden whatever was chosen above, and
            // loadLogo's failure path also skips the label.
            if (isHouJ) {
                tvLabel.setVisibility(View.GONE);
                ivHeader.setVisibility(View.GONE);
            }

        }
    }

    private void loadImageTitle(XYBaseViewHolder holder, View container, ImageView imageView, TextView titleView, String imageTitle) {
        // A new object per load makes the identity check in the callback tell this request apart
        // from any later one on the same view.
        Object token = new Object();
        imageView.setTag(token);

        ImageLoaderUtils.loadString(holder.getContext(), imageView, imageTitle, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // ignore the result if the view has been rebound since the load started
                if (imageView.getTag() == token) {
                    String msg = e == null ? "" : e.getMessage();
                    Logger.logWarn("StyleCard imageTitle load failed:", imageTitle, msg);
                    container.setVisibility(View.GONE);
                    titleView.setVisibility(View.VISIBLE);
                }
                // Returning false leaves normal failure handling to the image loader's target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // On success nothing changes, because the visibility set in bindData already shows
                // the image.
                return false;
            }
        });
    }

    private void loadLogo(XYBaseViewHolder holder, ImageView imageView, TextView labelView, String logo) {
        // Guard the asynchronous result from the previous holder in the scenario where
        // listener.onLoadFailed is called after view has been reused by the next holder.
        Object token = new Object();
        imageView.setTag(token);

        ImageLoaderUtils.loadString(holder.getContext(), imageView, logo, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (imageView.getTag() == token) {
                    String msg = e == null ? "" : e.getMessage();
                    Logger.logWarn("StyleCard logo load failed:", logo, msg);
                    // A failed logo is hidden and replaced by the text label, unless isHouJ is
                    // set.
                    imageView.setVisibility(View.GONE);
                    if (!isHouJ) {
                        showTextLabel(holder.getContext(), labelView);
                    }
                }
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });

    }

    private void showTextLabel(Context context, TextView tvLabel) {
        String text = getLabel(context);
        // With the default empty getLabel the label stays hidden, so the fallback shows nothing
        // unless a subclass supplies text.
        if (TextUtils.isEmpty(text)) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(text);

            // The label background is built from the app theme color, passed twice, and 4dp
            // converted to pixels.
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            tvLabel.setBackground(ResourceUtil.createRoundedDrawable(
                    0,
                    color, color, SizeUtils.dp2px(4f)));
        }
    }

    public String getLabel(Context context) {
        return "";
    }

    public boolean isHideMore(StyleCardBean bean) {
        return bean.getCardType() == 8 || bean.getCardType() == 10 || bean.getCardType() == 11 || bean.getCardType() == 16;
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean itemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, itemBean, position, payloads);
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        // Only views whose tag is a StyleCardBean react, as the header row set up in bindData is.
        if (obj instanceof StyleCardBean) {
            StyleCardBean styleCardBean = (StyleCardBean) obj;
            onClickTitle(v.getContext(), styleCardBean);
        }
    }

    public void onClickTitle(Context context, StyleCardBean bean) {

    }
}
