/*
 * Binds a subscription media item onto the news card layout, in order: base binding, play-button
 * position, bottom info, subscribe header, cover and title, then the share, comment and praise
 * bar. The cover prefers the small image, and the circular avatar shows only when there is no
 * cover. For content type 18 the title is later rebuilt from HTML with a state icon.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class NewsSubscribeTakeHandHolder extends NewsCardViewHolder {

    public NewsSubscribeTakeHandHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        setVideoPlayBtnPosition(holder);//定位check布局video 中心视频播放icon
        setBottomInfo(holder, itemBean, position);
        setSubscribeHeader(holder, itemBean, position);
        MediaBean mediaBean = itemBean.getMediaBean();
        if (mediaBean != null) {
            String imgUrl;
            // An empty small cover falls back to the full cover.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                imgUrl = mediaBean.getCoverImg_s();
            } else {
                imgUrl = mediaBean.getCoverImg();
            }
            holder.setImgView(R.id.iv_pic, imgUrl, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            holder.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            if (!TextUtils.isEmpty(imgUrl)) { // 封面不为空时隐藏圆形头像
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            holder.setText(R.id.subscribe_live_title, mediaBean.getTitle());
        }
        // For content type 18 with a media bean, the media title set above is replaced by the item's
        // HTML title with a state icon appended.
        boolean isHot = itemBean.getContentType() == 18 && mediaBean != null;
        if (isHot) {
            SpannableTextView spannableTextView = (SpannableTextView) holder.getTextView(R.id.subscribe_live_title);
            // Because of post, the title is built after this bind returns, once the view's message
            // queue runs it, so the share, comment and praise bar is set first.
            spannableTextView.post(() -> setLiveTitle(mediaBean, itemBean, holder, spannableTextView));
        }
        setBottomShareCommentPraise(holder, itemBean, position);
    }

    private static void setLiveTitle(MediaBean mediaBean, NewsItemBean itemBean, XYBaseViewHolder holder, SpannableTextView textView) {
        int castState = mediaBean.getCastState();
        // The item's title, not the media title, is parsed as HTML.
        Spanned spanned = Html.fromHtml(itemBean.getTitle());
        Drawable drawable = null;
        // Cast states 0, 1, 2, 3 and 5 all get the finished icon; any other value, such as 4, gets
        // the broadcast icon.
        if (castState == 0 || castState == 3) {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_finished);
        } else if (castState == 1 || castState == 2 || castState == 5) {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_finished);
        } else {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_broadcast);
        }
        // When no drawable is found, only the parsed text is shown; otherwise the icon is appended
        // at its intrinsic size.
        if (drawable != null) {
            textView.appendDrawableText(spanned, drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            textView.setText(spanned);
        }
    }

}
