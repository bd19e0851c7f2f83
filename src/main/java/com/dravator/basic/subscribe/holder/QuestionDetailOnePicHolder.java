/*
 * Binds one entry of a question detail list that may carry a single picture, and forwards taps on
 * its controls to the adapter's itemViewClickListener. The header label, its colour and the edit
 * and delete buttons depend first on the adapter's defaultViewType, then on the entry's type and
 * on whether the cached user owns the entry's media id. The body shows either the record player or
 * the text, chosen by category. When files are present, the picture loads after the container's
 * pre-draw, so its measured width can cap the picture's size. onPicClick opens the photo detail
 * route with all files joined by list2str; the other static handlers only forward.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.CommentClickListener;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;
import com.dravator.basic.subscribe.fragment.ActionClickListener;
import com.dravator.basic.subscribe.fragment.DelegatingClickListener;

import java.util.List;

public class QuestionDetailOnePicHolder extends RecyclerViewHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailOnePicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    /**
     * Forwards the tapped view and position to the adapter's itemViewClickListener when one is
     * set. onEditClick, onDeleteClick and onReplyClick do exactly the same, so the listener tells
     * them apart only by the view it receives.
     */
    public static void onStatusClick(QuestionDetailOnePicHolder holder, TextView tvStatus, int position, View view) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), tvStatus, position);
        }
    }

    public static void onEditClick(QuestionDetailOnePicHolder holder, TextView tvStatus, int position, View view) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), tvStatus, position);
        }
    }

    /**
     * Opens the photo detail route at the first picture; files must be non-empty, because list2str
     * cuts the last character of the joined string.
     */
    public static void onPicClick(QuestionDetailOnePicHolder holder, List files, View view) {
        ARouter.getInstance().build("/news/photoDetail").withString("picString", holder.list2str(files)).withInt("photo_index", 0).navigation();
    }

    /**
     * Forwards a tap on the record player, with its position, to the adapter listener if one is
     * set.
     */
    public static void onPlayerClick(QuestionDetailOnePicHolder holder, XYRecordPlayer player, int position, View v) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), player, position);
        }
    }

    public static void onDeleteClick(QuestionDetailOnePicHolder holder, TextView tvStatus, int position, View view) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), tvStatus, position);
        }
    }

    public static void onReplyClick(QuestionDetailOnePicHolder holder, TextView tvStatus, int position, View view) {
        if (holder.getAdapter().itemViewClickListener != null) {
            holder.getAdapter().itemViewClickListener.itemViewClick(holder.getAdapter(), tvStatus, position);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse basicBean, int index) {
        // The group and, further down, the top divider are set visible on every bind.
        Group group = holder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        TextView tvServiceEdit = holder.getTextView(R.id.tv_service_edit);
        TextView tvServiceDelete = holder.getTextView(R.id.tv_service_delete);
        TextView qaShape = holder.getTextView(R.id.qa_shape);
        // The label starts as the media name in theme black; the branches below may replace both
        // text and colour.
        qaShape.setText(basicBean.getMediaName());
        holder.setTextColor(R.id.qa_shape, holder.getContext().getResources().getColor(R.color.theme_black));
        // ViewType 211 takes this branch. Edit appears only when the cached user media id is
        // non-empty, equals the entry's media id and the category is not 2; delete stays hidden.
        // Example: user "m1", entry "m1", category 1 shows edit, while category 2 hides it.
        if (getAdapter().defaultViewType == 211) {
            if (!TextUtils.isEmpty(UserCache.getInstance().getUserMediaId())) {
                if (!TextUtils.isEmpty(basicBean.getMediaId()) && UserCache.getInstance().getUserMediaId().equals(basicBean.getMediaId()) && basicBean.getCategory() != 2) {
                    tvServiceEdit.setVisibility(View.VISIBLE);
                } else {
                    tvServiceEdit.setVisibility(View.GONE);
                }
            } else {
                tvServiceEdit.setVisibility(View.GONE);
            }

            tvServiceDelete.setVisibility(View.GONE);
            // Listeners are attached even to hidden buttons and differ only in the last argument,
            // 0 for edit and 1 for delete.
            tvServiceEdit.setOnClickListener(new QuestionDetailPicClickListener(this, tvServiceEdit, index, 0));
            tvServiceDelete.setOnClickListener(new QuestionDetailPicClickListener(this, tvServiceDelete, index, 1));
        } else {
            // Type 3 relabels the header with the string_reply text in the theme colour, blue when
            // the theme code is 0 and red otherwise. Edit is offered only when isSelfMedia holds
            // and the category is not 2, with 2 and 3 as the listener arguments. Any type other
            // than 2 or 3 keeps the media-name label and leaves the buttons' visibility unchanged.
            if (basicBean.getType() == 3) {
                qaShape.setText(holder.getContext().getString(R.string.string_reply));
                if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                    qaShape.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
                } else {
                    qaShape.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
                }
                if (UserCache.getInstance().isSelfMedia(basicBean.getMediaId()) && basicBean.getCategory() != 2) {
                    tvServiceEdit.setVisibility(View.VISIBLE);
                    tvServiceDelete.setVisibility(View.GONE);
                    tvServiceEdit.setOnClickListener(new QuestionDetailPicClickListener(this, tvServiceEdit, index, 2));
                    tvServiceDelete.setOnClickListener(new QuestionDetailPicClickListener(this, tvServiceDelete, index, 3));
                } else {
                    tvServiceEdit.setVisibility(View.GONE);
                    tvServiceDelete.setVisibility(View.GONE);
                }
            } else if (basicBean.getType() == 2) {
                if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                    qaShape.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
                } else {
                    qaShape.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
                }
                qaShape.setText(holder.getContext().getString(R.string.string_make_question));
                tvServiceEdit.setVisibility(View.GONE);
                tvServiceDelete.setVisibility(View.GONE);
            }
        }
        holder.setText(R.id.qa_time, DateUtils.formatNewsTime(basicBean.getCreateTime(), false));
        XYRecordPlayer rpvQuest = holder.getView(R.id.rpv_question);
        TextView qaPersonalContent = holder.getTextView(R.id.qa_content);

        if (basicBean.getCategory() == 2) {
            // Category 2 shows the record player with the duration only and hides the text; other
            // categories show the text and hide the player.
            rpvQuest.setData(basicBean.getDuration());
            qaPersonalContent.setVisibility(View.GONE);
            rpvQuest.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, basicBean.getContent());
            rpvQuest.setVisibility(View.GONE);
            qaPersonalContent.setVisibility(View.VISIBLE);
        }
        rpvQuest.setOnClickListener(new CommentClickListener(this, rpvQuest, index, 12));
        FrameLayout onePicEm = (FrameLayout) holder.getView(R.id.pic_one_layout);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        ImageView onePic = holder.getImageView(R.id.qa_list_pic);
        // A null or empty file list hides the image; otherwise only the first file is loaded.
        if (null != basicBean.getFiles() && basicBean.getFiles().size() > 0) {
            onePic.setVisibility(View.VISIBLE);
            // Loading waits for a pre-draw pass so that onePicEm has been measured and getWidth()
            // returns its real width for the size caps below.
            onePicEm.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes the load run once per bind;
                            // returning false at the end cancels the current drawing pass.
                            onePicEm.getViewTreeObserver().removeOnPreDrawListener(this);
                            Context mContext = holder.getContext();
                            ImageLoaderUtils.loadBitmap(mContext, basicBean.getFiles().get(0), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    int newWidth;
                                    int newHeight;
                                    float ratio = (float) width / (float) height;
                                    // Only portrait bitmaps are resized; landscape and square ones
                                    // keep the view's existing layout params. With ratio = width /
                                    // height, newHeight comes out equal to the bitmap width and
                                    // newWidth to width times ratio. Example: a 600x900 bitmap
                                    // gives ratio 0.667, height 600 and width 400.
                                    if (height > width) {
                                        newHeight = (int) (height * ratio);
                                        newWidth = (int) (width * ratio);
                                        // The height is capped at the container width, and the
                                        // width is kept between a third of it and all of it. In a
                                        // 1500px container the 600x900 example keeps height 600
                                        // but raises width 400 to 500; in a 450px container it
                                        // gets height 450 and width 400.
                                        if (newHeight > onePicEm.getWidth()) {
                                            newHeight = onePicEm.getWidth();
                                        }
                                        if (newWidth < onePicEm.getWidth() / 3) {
                                            newWidth = onePicEm.getWidth() / 3;
                                        }

                                        if (newWidth > onePicEm.getWidth()) {
                                            newWidth = onePicEm.getWidth();
                                        }

                                        ViewGroup.LayoutParams onePicParams = onePic.getLayoutParams();
                                        onePicParams.width = newWidth;
                                        onePicParams.height = newHeight;
                                        onePic.setLayoutParams(onePicParams);

                                    }
                                    onePic.setImageBitmap(resource);
                                }
                            });
                            // The tap listener is set inside onPreDraw, so the picture becomes
                            // clickable only after that pass.
                            ActionClickListener actionClickListener = new ActionClickListener(2, basicBean);
                            onePic.setOnClickListener(actionClickListener);
                            return false;
                        }
                    });
        } else {
            onePic.setVisibility(View.GONE);
        }
    }

    /**
     * Loads list[index] with vc_default_image_1_1 for both drawable arguments and attaches a
     * delegating click listener that carries the whole list; index must lie within the list.
     */
    public void loadImg(Context mContext, List<String> list, int index, ImageView img) {
        ImageLoaderUtils.loadWithSize(0, mContext, img, list.get(index), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        img.setOnClickListener(new DelegatingClickListener(1, this, list));
    }

    /**
     * Appends each entry plus a comma and then cuts the last character, so ["a.jpg", "b.jpg"]
     * becomes "a.jpg,b.jpg". The list must hold at least one entry.
     */
    public String list2str(List<String> list) {
        String result = "";

        for (String res : list) {
            result = result + res + ",";
        }
        return result.substring(0, result.length() - 1);
    }
}
