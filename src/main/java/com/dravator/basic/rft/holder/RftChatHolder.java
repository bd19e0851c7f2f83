/*
 * Draws one chat message as a right-hand bubble when the sender's id equals the cached user id, or
 * as a left-hand bubble for everyone else. The resource type picks the body: 1 goes to
 * handlePicMsg, 2 to handleAudioMsg, and anything else to handleTxtMsg, each filling the view on
 * that side. On the left side the comment type then chooses the name line and avatar. Types 1 to 3
 * use the host photo, and other values show the sender's name and head image.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChatAdapter;
import com.dravator.basic.rft.widget.AudioMsgPlayer;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class RftChatHolder extends RecyclerViewHolder<RftChatAdapter, XYBaseViewHolder, MessageBean> {
    /**
     * Avatar views from the most recent bind; they are reassigned on every call.
     */
    private ImageView ivRight;
    private ImageView ivLeft;


    public RftChatHolder(RftChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MessageBean data, int position) {
        // Reset first because only the comment-type-3 branch turns the vote tag back on; without
        // this a recycled row could keep it.
        holder.setVisibility(R.id.iv_vote_tag, View.GONE);

        if (data.getUserId().equals(UserCache.getInstance().getUserId())) {
            ivRight = holder.getImageView(R.id.iv_img_right);
            holder.setVisibility(R.id.iv_img_right, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_left, View.INVISIBLE);

            if (!TextUtils.isEmpty(data.getUserHeadImg())) {
                ImageLoaderUtils.loadWithSize(3, holder.getContext(), ivRight, data.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            } else {
                ivRight.setImageResource(R.drawable.ic_circle_replace);
            }

            if (data.getResourceType() == 1) {
                handlePicMsg(holder.getView(R.id.iv_right_comment), data);
            } else if (data.getResourceType() == 2) {
                handleAudioMsg(holder.getView(R.id.ap_right), data);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_right_comment), data);
            }
            // The time text is cut at the last colon, so "10:20:30" shows as "10:20"; with no
            // colon the view keeps whatever text it had.
            if (!TextUtils.isEmpty(data.getCreatetime()) && data.getCreatetime().contains(":")) {
                int endIndex = data.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_right_time, data.getCreatetime().substring(0, endIndex));
            }
            // Both sides are toggled on each bind, so a recycled row never shows two bubbles.
            holder.setVisibility(R.id.ll_right_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_left_comment, View.GONE);

        } else {
            holder.setVisibility(R.id.iv_img_left, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_right, View.INVISIBLE);
            holder.setVisibility(R.id.tv_left_name, View.VISIBLE);
            holder.setVisibility(R.id.tv_left_time, View.VISIBLE);

            if (data.getResourceType() == 1) {
                handlePicMsg(holder.getView(R.id.iv_left_comment), data);
            } else if (data.getResourceType() == 2) {
                handleAudioMsg(holder.getView(R.id.ap_left), data);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_left_comment), data);
            }

            if (!TextUtils.isEmpty(data.getCreatetime()) && data.getCreatetime().contains(":")) {
                int endIndex = data.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_left_time, data.getCreatetime().substring(0, endIndex));
            }

            holder.setVisibility(R.id.ll_left_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_right_comment, View.GONE);
            ivLeft = holder.getImageView(R.id.iv_img_left);
            // Types 1 and 2 show a fixed host label, with 2 adding the reply target's name; type 3
            // hides the name and time and shows the vote tag.
            if (data.getCommentType() == 1) {
                holder.setText(R.id.tv_left_name, "主持人");
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (data.getCommentType() == 2) {
                holder.setText(R.id.tv_left_name, "主持人 回复：" + data.getToUserName());
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (data.getCommentType() == 3) {
                holder.setVisibility(R.id.tv_left_name, View.GONE);
                holder.setVisibility(R.id.tv_left_time, View.GONE);
                holder.setVisibility(R.id.iv_vote_tag, View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
                if (data.getResourceType() == 0) {//是投票
                    // Only the text body of a type-3 message takes the app theme color;
                    // handleTxtMsg has already reset it to common_title earlier in this bind.
                    holder.getTextView(R.id.tv_left_comment).setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                }
            } else {
                holder.setText(R.id.tv_left_name, data.getUserName());
                if (!TextUtils.isEmpty(data.getUserHeadImg())) {
                    ImageLoaderUtils.loadWithSize(3, holder.getContext(), ivLeft, data.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
            }
        }
    }


    private void handlePicMsg(RCImageView rcImageView, MessageBean data) {
        // The box side is the screen width less 140 dp, e.g. 1080 px minus 420 px at density 3
        // gives 660.
        int screenWidth = (int) (DeviceUtils.getScreenWidth(rcImageView.getContext()) - DeviceUtils.dpToPxSystem(140));
        int bitmapWidth = screenWidth;
        int bitmapHeight = screenWidth;
        // The ratio is width over height. Below 1, the width shrinks to side times ratio. The
        // height is then width divided by ratio, kept only if it fits the side. For a ratio of 2
        // the width stays 660 and the height becomes 330.
        float ratio = data.getResourceWidth() / data.getResourceHeight();
        if (ratio < 1) {
            int targetWidth = (int) (bitmapHeight * ratio);
            if (targetWidth <= screenWidth) {
                bitmapWidth = targetWidth;
            }
        }
        int targetHeight = (int) (bitmapWidth / ratio);
        if (targetHeight <= screenWidth) {
            bitmapHeight = targetHeight;
        }
        ViewGroup.LayoutParams params = rcImageView.getLayoutParams();
        params.height = bitmapHeight;
        params.width = bitmapWidth;
        SingleConfig.ConfigBuilder builder = ImageLoader.with(rcImageView.getContext());
        builder.placeholderId = R.drawable.vc_default_image_9_16;
        builder.model = data.getResourcePath();
        builder.load(rcImageView);
    }

    private void handleTxtMsg(TextView rcTextView, MessageBean data) {
        // The color is reset on each bind because the type-3 vote branch may have recolored this
        // same view.
        rcTextView.setTextColor(rcTextView.getContext().getResources().getColor(R.color.common_title));
        rcTextView.setText(data.getTxt());
    }


    private void handleAudioMsg(AudioMsgPlayer view, MessageBean data) {
        //主动关闭浮窗
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // The length is parsed as milliseconds and formatted in UTC as m:ss, so "75000" shows as
        // "1:15"; a non-numeric length throws NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat("m:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = formatter.format(Long.parseLong(data.getResourceLength()));
        view.getCurrentTimeTextView().setText(time);
        view.setUp(data.getResourcePath(), false, "");
    }
}
