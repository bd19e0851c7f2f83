/*
 * Binds one live-comment row in one of three layouts chosen by the comment type: chat messages for
 * type 2 or below, gift records for type 3, and activity cards for type 4. Any other type changes
 * none of the three containers. The display name is chosen from the comment's site and name
 * fields. When the comment belongs to the logged-in user, that user's cached name and avatar may
 * override it, and the message is drawn on the right side. Gift rows are built as a spannable with
 * colored parts and an image span in place of the star. A tap on an activity cover opens the news
 * detail page, built from the activity info.
 */
package com.dravator.basic.core.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LiveCommentListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.UrlImageSpan;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveCommentListHolder extends RecyclerViewHolder<LiveCommentListAdapter, XYBaseViewHolder, LiveCommentBean> {
    /**
     * Reassigned on every bind, so these fields only ever hold the views of the row bound most
     * recently.
     */
    ImageView ivLeft, ivRight;
    RelativeLayout rl_chat_view, rl_gift_view, rl_activity_view;

    /**
     * The article URL is empty when the comment has no activity info. The content type string is
     * parsed with Integer.parseInt, so a non-numeric value throws NumberFormatException. The
     * article and the news item share the activity id and the parsed type.
     */
    public static void onActivityClick(LiveCommentBean data, ActivityInfoBean info, XYBaseViewHolder holder, View view) {
        String content = data.getActivityInfo() == null ? "" : data.getActivityInfo().getUrl();
        int newsType = Integer.parseInt(info.getContentType());

        NewsArticleBean newsArticleBean = new NewsArticleBean();
        newsArticleBean.setId(info.getId());
        newsArticleBean.setContentType(newsType);
        newsArticleBean.setTitle(info.getTitle());
        newsArticleBean.setUrl(content);
        NewsItemBean newsItem = new NewsItemBean(info.getId(), newsType);
        newsItem.setArticleBean(newsArticleBean);
        ARouterUtils.openNewsDetail(holder.getContext(), newsItem, null);
    }

    /**
     * Holds the display name chosen by the latest bind, used by both the chat and the activity
     * layouts.
     */
    private String userName;

    public LiveCommentListHolder(LiveCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, LiveCommentBean data, int position) {
        rl_chat_view = viewHolder.findViewById(R.id.rl_chat_view);
        rl_gift_view = viewHolder.findViewById(R.id.rl_gift_view);
        rl_activity_view = viewHolder.findViewById(R.id.rl_activity_view);

        String userId = UserCache.getInstance().getUserId();
        // Comments from the app's own site use userName. For other sites, newUserName is used when
        // it is non-empty and userName otherwise.
        if (data.getSiteId().equals(AppThemeInstance.getInstance().getAppTheme().getSiteId())) {
            userName = data.getUserName();
        } else {
            if (TextUtils.isEmpty(data.getNewUserName())) {
                userName = data.getUserName();
            } else {
                userName = data.getNewUserName();
            }
        }
        // Ownership test: the first three characters of the cached user id are dropped, and the
        // comment counts as the user's own when its userId contains the rest. The cached id must
        // be at least three characters long.
        if (!TextUtils.isEmpty(userId) && data.getUserId().contains(userId.substring(3, userId.length()))) {
            // A name status of 3 replaces the shown name with dftName when that is non-empty. An
            // avatar status of 3 writes the cached avatar into the comment object itself, so later
            // binds of this item see it too.
            if (UserCache.getInstance().getUserInfo().getUsernameStatus() == 3 && !TextUtils.isEmpty(data.getDftName())) {
                userName = data.getDftName();
            }
            if (UserCache.getInstance().getUserInfo().getHeadimgStatus() == 3) {
                data.setUserHead(UserCache.getInstance().getUserInfo().getHeadimg());
            }
        }
        // Everything at type 2 or below is a chat row, including 0 and negative values.
        if (data.getType() <= 2) {
            rl_chat_view.setVisibility(View.VISIBLE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.GONE);

            ivLeft = viewHolder.getImageView(R.id.iv_logo_left);
            ivRight = viewHolder.getImageView(R.id.iv_logo_right);

            viewHolder.setText(R.id.tv_user_left, userName);
            // Both date views are filled whichever side the message ends up on, since only the
            // avatar and the text block switch sides.
            viewHolder.setText(R.id.tv_date_left, DateUtils.convertDateFormat(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            viewHolder.setText(R.id.tv_date_right, DateUtils.convertDateFormat(data.getCreatetime(), "yyyy-MM-dd HH:mm"));

            if (!TextUtils.isEmpty(userId) && data.getUserId().contains(userId.substring(3, userId.length()))) {
                // The unused avatar is made INVISIBLE rather than GONE, so it still takes its
                // space and both layouts keep the same geometry.
                ivLeft.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {
                    ImageLoaderUtils.loadWithSize(3, viewHolder.getContext(), ivRight, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    // A placeholder is set explicitly when there is no avatar, so a recycled
                    // ImageView never shows another user's picture.
                    ivRight.setImageResource(R.drawable.ic_circle_replace);
                }
                viewHolder.setVisibility(R.id.ll_text_left, View.GONE);
                viewHolder.setVisibility(R.id.ll_text_right, View.VISIBLE);
                viewHolder.setText(R.id.tv_content_right, data.getContent());
            } else {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {
                    ImageLoaderUtils.loadWithSize(3, viewHolder.getContext(), ivLeft, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }

                viewHolder.setVisibility(R.id.ll_text_left, View.VISIBLE);
                viewHolder.setVisibility(R.id.ll_text_right, View.GONE);
                viewHolder.setText(R.id.tv_content_left, data.getContent());
            }
        } else if (data.getType() == 3) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.VISIBLE);
            rl_activity_view.setVisibility(View.GONE);
            viewHolder.setText(R.id.tv_date_gift, DateUtils.convertDateFormat(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            GiftRecordEntity giftRecord = data.getGiftRecord();
            String username = giftRecord.getUsername();

            // Names longer than 10 characters are cut to their first 9 characters plus "..", so a
            // 12-character name becomes 11 characters.
            if (giftRecord.getUsername().length() > 10) {
                String s = giftRecord.getUsername().substring(0, 9);
                username = s + "..";
            }
            String content = username + " ";
            // The star is a marker: setGiftContentText replaces it with the gift icon as an image
            // span.
            String content2 = "送出" + giftRecord.getGiftName() + " ★  x" + giftRecord.getGiftCount();
            setGiftContentText(viewHolder.getTextView(R.id.tv_content), content, content2, giftRecord.getPresentIcon(), position);
        } else if (data.getType() == 4) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.VISIBLE);
            ActivityInfoBean info = data.getActivityInfo();

            // With no activity info, the activity container is hidden again, so the row shows
            // nothing.
            if (info != null) {
                viewHolder.setText(R.id.tv_user_activity, userName);
                ImageLoaderUtils.loadWithSize(3, viewHolder.getContext(), viewHolder.getImageView(R.id.iv_logo_activity), data.getActivityInfo().getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                ImageLoaderUtils.loadWithSize(2, viewHolder.getContext(), viewHolder.getImageView(R.id.iv_cover_activity), info.getCoverImg(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
                viewHolder.setText(R.id.tv_title_activity, info.getTitle());
                viewHolder.setText(R.id.tv_time_activity, DateUtils.convertDateFormat(info.getCreatetime(), "yyyy-MM-dd HH:mm"));
                // A new listener is set on every bind, replacing the one from the previous item
                // bound to this view.
                viewHolder.getImageView(R.id.iv_cover_activity).setOnClickListener(v -> onActivityClick(data, info, viewHolder, v));
            } else {
                rl_activity_view.setVisibility(View.GONE);
            }
        }
    }

    private void setGiftContentText(TextView textView, String content, String content2, String ivGiftIcon, int p) {
        // Sets the base text color; the spans below recolor only the name and the count.
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_tit_66_99));
        String totalContent = content + "  " + content2;
        SpannableString spannableString = new SpannableString(totalContent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.newsLiveName));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.newsLiveName));
        // content already ends with a space, so the span covers the name plus that space.
        // EXCLUSIVE_INCLUSIVE also extends the span to text inserted at its end.
        spannableString.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//这是要改变颜色的内容
        // Colors from the last "x" in the combined text to the end, which covers the "x" marker
        // and the gift count after it.
        spannableString.setSpan(colorSpan2, totalContent.lastIndexOf("x"), totalContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//这是要改变颜色的内容
        Pattern urlPattern =
                Pattern.compile("★");
        Matcher emailMatcher = urlPattern.matcher(totalContent);
        // Every star in the combined text, not just the one in content2, gets its own UrlImageSpan
        // loaded from the gift icon URL.
        while (emailMatcher.find()) {
            UrlImageSpan urlImage = new UrlImageSpan(textView, ivGiftIcon);
            spannableString.setSpan(urlImage,
                    emailMatcher.start(),
                    emailMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

}
