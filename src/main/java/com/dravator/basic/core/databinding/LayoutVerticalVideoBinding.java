/*
 * Binds the views of the layout_vertical_video layout to typed, final fields, so callers can reach
 * them without repeated id lookups. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, casts it to its declared type,
 * and passes them all to the constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so bind returns a binding only when every child is
 * present. The root is kept as rootLayout and returned by getRoot, and bind also stores it as
 * baseVideoLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.ContentGoodsLinkView;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding, so getRoot exposes the inflated root RelativeLayout. Every field is
 * final and assigned exactly once in the constructor, so a binding never switches to other views
 * after it is built.
 */
public final class LayoutVerticalVideoBinding implements ViewBinding {
    /**
     * Each view field below holds the child of the root whose resource id matches it. bind
     * resolves that child and casts it to the declared type.
     */
    @NonNull
    public final RelativeLayout audioThumb;

    @NonNull
    public final ImageView audioThumbImage;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    /**
     * When built by bind, this holds the root view itself, not a child found by id, so it is the
     * same object as rootLayout and getRoot.
     */
    @NonNull
    public final RelativeLayout baseVideoLayout;

    /**
     * bind casts the child with id bottom_progressbar to this custom class. The layout must
     * declare a PointProgressBar there, or bind fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final PointProgressBar bottomProgressbar;

    @NonNull
    public final ConstraintLayout clBottomContent;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView current;

    @NonNull
    public final TextView currentFull;

    @NonNull
    public final FrameLayout flMedia;

    @NonNull
    public final ImageView fullscreen;

    /**
     * A ConstraintLayout Group is a helper object in the hierarchy. It is resolved by id like an
     * ordinary view.
     */
    @NonNull
    public final Group groupSeekProgress;

    /**
     * Typed as plain View, so bind needs no cast and accepts any view class under this id. Only
     * its absence makes bind fail.
     */
    @NonNull
    public final View groupViewFloat;

    @NonNull
    public final ImageView ivAlreadyPraise;

    @NonNull
    public final CircleFollowButton ivFollowAdd;

    @NonNull
    public final ImageView ivMediaHead;

    @NonNull
    public final ImageView ivNetState;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutBottomProgress;

    @NonNull
    public final ContentGoodsLinkView layoutShortVideoBindData;

    @NonNull
    public final LinearLayout layoutSpeedPanel;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LikeButton likeBtn;

    @NonNull
    public final LinearLayout llRightContent;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final FrameLayout payLayout;

    /**
     * Bound from id progress as the custom PointSeekBar. progressFull below is bound as a plain
     * SeekBar, so the two need not share a class.
     */
    @NonNull
    public final PointSeekBar progress;

    /**
     * Typed as the platform SeekBar, so any SeekBar subclass in the layout under progress_full
     * passes the cast in bind.
     */
    @NonNull
    public final SeekBar progressFull;

    @NonNull
    public final RelativeLayout rlNetError;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final ImageView startVertical;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalFull;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvExpandCollapse;

    /**
     * bind casts the child tv_fold_title to this custom class, so the layout must use
     * FolderTextView or a subclass of it for that id.
     */
    @NonNull
    public final FolderTextView tvFoldTitle;

    @NonNull
    public final TextView tvGestureOverlayTips;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNetState;

    @NonNull
    public final TextView tvPostTopic;

    @NonNull
    public final TextView tvReadCount;

    @NonNull
    public final TextView tvRelatedReport;

    @NonNull
    public final TextView tvShareNum;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Bound from id tv_speed_0_5. The fields tvSpeed10, tvSpeed15 and tvSpeed20 map the same way
     * to tv_speed_1_0, tv_speed_1_5 and tv_speed_2_0.
     */
    @NonNull
    public final TextView tvSpeed05;

    @NonNull
    public final TextView tvSpeed10;

    @NonNull
    public final TextView tvSpeed15;

    @NonNull
    public final TextView tvSpeed20;

    @NonNull
    public final TextView tvSpeedFull;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvVideoTip;

    /**
     * Plain View, like groupViewFloat and viewGestureOverlay, so bind does no cast for this id.
     */
    @NonNull
    public final View vVerticalVideoBottomBg;

    @NonNull
    public final LinearLayout videoChannelHomeLayout;

    @NonNull
    public final TextView videoPayBtn;

    @NonNull
    public final View viewGestureOverlay;

    /**
     * Stores the arguments as given, with no null checks of its own. bind is the path that checks
     * each argument for null before calling it, and rootView becomes the value returned by
     * getRoot.
     */
    public LayoutVerticalVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audioThumb,
            @NonNull ImageView audioThumbImage, @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull RelativeLayout baseVideoLayout, @NonNull PointProgressBar bottomProgressbar,
            @NonNull ConstraintLayout clBottomContent, @NonNull TextView contentTv, @NonNull TextView current,
            @NonNull TextView currentFull, @NonNull FrameLayout flMedia, @NonNull ImageView fullscreen,
            @NonNull Group groupSeekProgress, @NonNull View groupViewFloat, @NonNull ImageView ivAlreadyPraise,
            @NonNull CircleFollowButton ivFollowAdd, @NonNull ImageView ivMediaHead, @NonNull ImageView ivNetState,
            @NonNull ImageView ivPublish, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutBottomProgress, @NonNull ContentGoodsLinkView layoutShortVideoBindData,
            @NonNull LinearLayout layoutSpeedPanel, @NonNull LinearLayout layoutTop, @NonNull LikeButton likeBtn,
            @NonNull LinearLayout llRightContent, @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
            @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress, @NonNull SeekBar progressFull,
            @NonNull RelativeLayout rlNetError, @NonNull ScrollView scrollView, @NonNull ImageView share,
            @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull ImageView startVertical,
            @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage,
            @NonNull TextView title, @NonNull TextView total, @NonNull TextView totalFull,
            @NonNull TextView tvCommentNum, @NonNull TextView tvDetail, @NonNull TextView tvExpandCollapse,
            @NonNull FolderTextView tvFoldTitle, @NonNull TextView tvGestureOverlayTips, @NonNull TextView tvName,
            @NonNull TextView tvNetState, @NonNull TextView tvPostTopic, @NonNull TextView tvReadCount,
            @NonNull TextView tvRelatedReport, @NonNull TextView tvShareNum, @NonNull TextView tvSpeed,
            @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed10, @NonNull TextView tvSpeed15,
            @NonNull TextView tvSpeed20, @NonNull TextView tvSpeedFull, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalTime, @NonNull TextView tvVideoTip,
            @NonNull View vVerticalVideoBottomBg, @NonNull LinearLayout videoChannelHomeLayout,
            @NonNull TextView videoPayBtn, @NonNull View viewGestureOverlay) {
        // bind passes the same RelativeLayout here and as baseVideoLayout, so rootLayout and
        // baseVideoLayout refer to one view.
        this.rootLayout = rootView;
        this.audioThumb = audioThumb;
        this.audioThumbImage = audioThumbImage;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.clBottomContent = clBottomContent;
        this.contentTv = contentTv;
        this.current = current;
        this.currentFull = currentFull;
        this.flMedia = flMedia;
        this.fullscreen = fullscreen;
        this.groupSeekProgress = groupSeekProgress;
        this.groupViewFloat = groupViewFloat;
        this.ivAlreadyPraise = ivAlreadyPraise;
        this.ivFollowAdd = ivFollowAdd;
        this.ivMediaHead = ivMediaHead;
        this.ivNetState = ivNetState;
        this.ivPublish = ivPublish;
        this.layoutBottom = layoutBottom;
        this.layoutBottomProgress = layoutBottomProgress;
        this.layoutShortVideoBindData = layoutShortVideoBindData;
        this.layoutSpeedPanel = layoutSpeedPanel;
        this.layoutTop = layoutTop;
        this.likeBtn = likeBtn;
        this.llRightContent = llRightContent;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.payLayout = payLayout;
        this.progress = progress;
        this.progressFull = progressFull;
        this.rlNetError = rlNetError;
        this.scrollView = scrollView;
        this.share = share;
        this.smallClose = smallClose;
        this.start = start;
        this.startVertical = startVertical;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.totalFull = totalFull;
        this.tvCommentNum = tvCommentNum;
        this.tvDetail = tvDetail;
        this.tvExpandCollapse = tvExpandCollapse;
        this.tvFoldTitle = tvFoldTitle;
        this.tvGestureOverlayTips = tvGestureOverlayTips;
        this.tvName = tvName;
        this.tvNetState = tvNetState;
        this.tvPostTopic = tvPostTopic;
        this.tvReadCount = tvReadCount;
        this.tvRelatedReport = tvRelatedReport;
        this.tvShareNum = tvShareNum;
        this.tvSpeed = tvSpeed;
        this.tvSpeed05 = tvSpeed05;
        this.tvSpeed10 = tvSpeed10;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed20 = tvSpeed20;
        this.tvSpeedFull = tvSpeedFull;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoTip = tvVideoTip;
        this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
        this.videoChannelHomeLayout = videoChannelHomeLayout;
        this.videoPayBtn = videoPayBtn;
        this.viewGestureOverlay = viewGestureOverlay;
    }

    /**
     * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
     * from, so the root's layout_ attributes are not applied and the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called on it, and a null parent throws a NullPointerException.
     */
    @NonNull
    public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. This makes inflate return
        // the layout's own root rather than parent, and that root is what bind must cast to
        // RelativeLayout. Passing parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.layout_vertical_video, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation but before bind. If bind then throws for a missing
            // child, the root has already been added to parent.
            parent.addView(root);
        }
        // Result comes from bind, so a layout lacking any required id throws here instead of
        // returning a partial binding.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout whose descendants contain every id looked up
     * below, each with a compatible type. Otherwise bind throws a NullPointerException for a
     * missing id or a ClassCastException for a wrong type.
     */
    @NonNull
    public static LayoutVerticalVideoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported below.
        int id;
        // Labeled block. Each step writes id before its lookup, so a break leaves id set to the
        // lookup that failed. Falling out of the block leads to the throw below, and success
        // returns from inside it.
        missingId:
        {
            // Example: if audio_thumb is found but audio_thumbImage is not, the second check
            // breaks with id equal to R.id.audio_thumbImage. The exception message then names that
            // resource, not audio_thumb.
            id = R.id.audio_thumb;
            // ViewBindings.findChildViewById searches the root's children but not the root itself,
            // and returns null when nothing matches. The cast throws a ClassCastException if a
            // view exists under the id with an incompatible type.
            RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioThumb == null) {
                break missingId;
            }

            id = R.id.audio_thumbImage;
            ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioThumbImage == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            // The root is never matched by findChildViewById, so it is cast directly here and
            // later passed as baseVideoLayout. A root that is not a RelativeLayout throws a
            // ClassCastException at this point, after the first four lookups have succeeded.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.bottom_progressbar;
            PointProgressBar bottomProgressbar = (PointProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.cl_bottom_content;
            ConstraintLayout clBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBottomContent == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.current_full;
            TextView currentFull = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentFull == null) {
                break missingId;
            }

            id = R.id.fl_media;
            FrameLayout flMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMedia == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.group_seek_progress;
            // A Group is found by id like any other child, and a missing Group is reported through
            // the same missingId path.
            Group groupSeekProgress = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSeekProgress == null) {
                break missingId;
            }

            id = R.id.group_view_float;
            // No cast is applied, so only a null result from the lookup can stop bind at this id.
            View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
            if (groupViewFloat == null) {
                break missingId;
            }

            id = R.id.iv_already_praise;
            ImageView ivAlreadyPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlreadyPraise == null) {
                break missingId;
            }

            id = R.id.iv_follow_add;
            CircleFollowButton ivFollowAdd = (CircleFollowButton) ViewBindings.findChildViewById(rootView, id);
            if (ivFollowAdd == null) {
                break missingId;
            }

            id = R.id.iv_media_head;
            ImageView ivMediaHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMediaHead == null) {
                break missingId;
            }

            id = R.id.iv_net_state;
            ImageView ivNetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetState == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_bottom_progress;
            LinearLayout layoutBottomProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomProgress == null) {
                break missingId;
            }

            id = R.id.layout_short_video_bind_data;
            // Cast to the custom ContentGoodsLinkView. Any other view class under
            // layout_short_video_bind_data fails with a ClassCastException rather than the
            // missing-view message.
            ContentGoodsLinkView layoutShortVideoBindData = (ContentGoodsLinkView) ViewBindings.findChildViewById(rootView, id);
            if (layoutShortVideoBindData == null) {
                break missingId;
            }

            id = R.id.layout_speed_panel;
            LinearLayout layoutSpeedPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedPanel == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.likeBtn;
            LikeButton likeBtn = (LikeButton) ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.ll_right_content;
            LinearLayout llRightContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRightContent == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            FrameLayout payLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            // The custom PointSeekBar cast means the layout must use that class or a subclass of
            // it for id progress.
            PointSeekBar progress = (PointSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_full;
            // progress_full only needs to be some SeekBar, so the cast here is looser than the
            // PointSeekBar cast above.
            SeekBar progressFull = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progressFull == null) {
                break missingId;
            }

            id = R.id.rl_net_error;
            RelativeLayout rlNetError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNetError == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_vertical;
            ImageView startVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startVertical == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.total_full;
            TextView totalFull = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalFull == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_expand_collapse;
            TextView tvExpandCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpandCollapse == null) {
                break missingId;
            }

            id = R.id.tv_fold_title;
            FolderTextView tvFoldTitle = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_gesture_overlay_tips;
            TextView tvGestureOverlayTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGestureOverlayTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_net_state;
            TextView tvNetState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetState == null) {
                break missingId;
            }

            id = R.id.tv_post_topic;
            TextView tvPostTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostTopic == null) {
                break missingId;
            }

            id = R.id.tv_read_count;
            TextView tvReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadCount == null) {
                break missingId;
            }

            id = R.id.tv_related_report;
            TextView tvRelatedReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedReport == null) {
                break missingId;
            }

            id = R.id.tv_share_num;
            TextView tvShareNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareNum == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The four speed entries are checked in the order 0_5, 1_0, 1_5, 2_0, and each is
            // required. If several are absent, the earliest in this order is the one reported.
            id = R.id.tv_speed_0_5;
            TextView tvSpeed05 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed05 == null) {
                break missingId;
            }

            id = R.id.tv_speed_1_0;
            TextView tvSpeed10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed10 == null) {
                break missingId;
            }

            id = R.id.tv_speed_1_5;
            TextView tvSpeed15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed15 == null) {
                break missingId;
            }

            id = R.id.tv_speed_2_0;
            TextView tvSpeed20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed20 == null) {
                break missingId;
            }

            id = R.id.tv_speed_full;
            TextView tvSpeedFull = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedFull == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_video_tip;
            TextView tvVideoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTip == null) {
                break missingId;
            }

            id = R.id.v_vertical_video_bottom_bg;
            // Untyped lookup, so only presence of v_vertical_video_bottom_bg is enforced.
            View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vVerticalVideoBottomBg == null) {
                break missingId;
            }

            id = R.id.videoChannelHomeLayout;
            LinearLayout videoChannelHomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoChannelHomeLayout == null) {
                break missingId;
            }

            id = R.id.video_pay_btn;
            TextView videoPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoPayBtn == null) {
                break missingId;
            }

            id = R.id.view_gesture_overlay;
            // Last required lookup. Passing it means every child has been resolved, and control
            // reaches the constructor call.
            View viewGestureOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewGestureOverlay == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, such as the many TextViews, so swapping two of them would still compile but
            // bind the wrong views. rootView enters twice: once cast as the root, and once through
            // rootLayout as baseVideoLayout.
            return new LayoutVerticalVideoBinding((RelativeLayout) rootView, audioThumb, audioThumbImage, back,
                    backTiny, rootLayout, bottomProgressbar, clBottomContent, contentTv, current, currentFull, flMedia,
                    fullscreen, groupSeekProgress, groupViewFloat, ivAlreadyPraise, ivFollowAdd, ivMediaHead,
                    ivNetState, ivPublish, layoutBottom, layoutBottomProgress, layoutShortVideoBindData,
                    layoutSpeedPanel, layoutTop, likeBtn, llRightContent, loading, lockScreen, payLayout, progress,
                    progressFull, rlNetError, scrollView, share, smallClose, start, startVertical, surfaceContainer,
                    thumb, thumbImage, title, total, totalFull, tvCommentNum, tvDetail, tvExpandCollapse, tvFoldTitle,
                    tvGestureOverlayTips, tvName, tvNetState, tvPostTopic, tvReadCount, tvRelatedReport, tvShareNum,
                    tvSpeed, tvSpeed05, tvSpeed10, tvSpeed15, tvSpeed20, tvSpeedFull, tvTime, tvTitle, tvTotalTime,
                    tvVideoTip, vVerticalVideoBottomBg, videoChannelHomeLayout, videoPayBtn, viewGestureOverlay);
        }
        // Reached only through a break, with id holding the id of the failed lookup.
        // getResourceName turns it into the full package:type/entry name for the message. The
        // local variable missingId does not clash with the label because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, matching the @NonNull contract of the fields a
        // binding would otherwise have left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind received, unchanged. For bindings built by bind this is also
        // baseVideoLayout.
        return rootLayout;
    }

    /**
     * Declared after getRoot, but assigned in the constructor like every other field. Java allows
     * a field to be used in a method declared before it.
     */
    public final RelativeLayout rootLayout;

}
