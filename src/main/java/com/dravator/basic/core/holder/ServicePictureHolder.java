/*
 * Binds the small-picture service card. After the base binding, an item with a ServiceBean gets a
 * read or unread title color by service id and its cover image. The title is then built by loading
 * the service icon as a bitmap and appending the service name with the icon scaled to the text
 * height. A token object tagged on the title view makes results that arrive for an earlier bind of
 * the recycled view get ignored.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.ReadUtils;

/**
 * @Description: 服务小图
 */
public class ServicePictureHolder extends NewsCardViewHolder {

    public ServicePictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);

        if (bean.getServiceBean() != null) {

            ServiceBean serviceBean = bean.getServiceBean();

            // 设置已读未读状态
            ReadUtils.setReadTextColor(holder.getView(R.id.tv_service_title), serviceBean.getId());
            holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s());

            final SpannableTextView textView = (SpannableTextView) holder.getTextView(R.id.tv_service_title);
            holder.handleNewsTitleLines(textView);
            // Each bind stores a new token. Both callbacks compare by identity, so a load that
            // finishes after the view was rebound changes nothing.
            final Object loadToken = new Object();
            textView.setTag(R.id.tv_service_title, loadToken);

            ImageLoaderUtils.loadBitmap(holder.getContext(), serviceBean.getIcon(), new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (textView.getTag(R.id.tv_service_title) != loadToken) {
                        return;
                    }
                    // The icon keeps its aspect ratio at text height. For example, a 60x30 bitmap
                    // with a 40px text size gives ratio 2, so the drawable is 80x40.
                    float textSize = textView.getTextSize();
                    float a = bitmap.getWidth() * 1f;
                    float b = bitmap.getHeight() * 1f;
                    float ratio = a / b;
                    BitmapDrawable bd = new BitmapDrawable(holder.getContext().getResources(), bitmap);
                    int width = (int) (ratio * textSize);
                    int height = (int) (textSize);
                    textView.appendDrawableText(serviceBean.getServicename(), bd, width, height);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure, the title falls back to the plain service name, again only for
                    // the current bind.
                    if (textView.getTag(R.id.tv_service_title) == loadToken) {
                        textView.setText(serviceBean.getServicename());
                    }
                }
            });


            // An empty description is replaced with the service string resource.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }

}
