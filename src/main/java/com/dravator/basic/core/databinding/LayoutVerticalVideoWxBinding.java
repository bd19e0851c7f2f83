/*
 * Holds direct references to the views of the layout R.layout.layout_vertical_video_wx, so callers
 * can reach each view without their own id lookups. A binding is made in one of two ways. The
 * inflate methods build the view tree from the layout resource and hand its root to bind. bind can
 * also be called alone on a tree that already exists. bind looks up sixty child views by id in a
 * fixed order and casts each to its field type; only when every one is found does it pass them,
 * with the root, to the constructor. The first id found missing stops the lookups with a
 * NullPointerException that names that id, so bind either returns a complete binding or none at
 * all.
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
 * Every field is public and final and is set once by the constructor, so a binding always refers
 * to the view objects it was made with. It holds strong references to all of them, so keeping a
 * binding reachable also keeps the whole bound view tree in memory.
 */
public final class LayoutVerticalVideoWxBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. In a binding made by bind it is the same object
     * as baseVideoLayout, because bind passes the cast root for both constructor arguments.
     */
    public final RelativeLayout rootLayout;
    /**
     * Taken from R.id.audio_thumb as a RelativeLayout. It is the first lookup in bind, so when
     * several required ids are missing at once, this is the one the exception names.
     */
    @NonNull
    public final RelativeLayout audioThumb;
    /**
     * Taken from R.id.audio_thumbImage, an id that mixes underscore and camel case, unlike most
     * ids here. Renaming it in the layout changes the R constant that bind refers to.
     */
    @NonNull
    public final ImageView audioThumbImage;
    /**
     * Taken from R.id.back and cast to ImageView. A view of an unrelated class under that id makes
     * bind throw ClassCastException, not the missing-view NullPointerException.
     */
    @NonNull
    public final ImageView back;
    /**
     * Taken from R.id.back_tiny as an ImageView. This is the last lookup before bind casts the
     * root itself.
     */
    @NonNull
    public final ImageView backTiny;
    /**
     * Not found by a search: bind fills it by casting rootView itself to RelativeLayout, so it is
     * the same object as rootLayout and getRoot.
     */
    @NonNull
    public final RelativeLayout baseVideoLayout;
    /**
     * Taken from R.id.bottom_progressbar and cast to the project class PointProgressBar. The
     * layout must place that class, or a subclass of it, under the id.
     */
    @NonNull
    public final PointProgressBar bottomProgressbar;
    /**
     * Taken from R.id.cl_bottom_content as an androidx ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clBottomContent;
    /**
     * Taken from R.id.cl_progress as a ConstraintLayout. It is a separate lookup from
     * clBottomContent, so the two ids must stay distinct for the fields to refer to different
     * views.
     */
    @NonNull
    public final ConstraintLayout clProgress;
    /**
     * Taken from R.id.content_tv as a TextView.
     */
    @NonNull
    public final TextView contentTv;
    /**
     * Taken from R.id.current as a TextView. It is separate from currentFull, which bind reads
     * from R.id.current_full.
     */
    @NonNull
    public final TextView current;
    /**
     * Taken from R.id.current_full as a TextView.
     */
    @NonNull
    public final TextView currentFull;
    /**
     * Taken from R.id.fl_media as a FrameLayout.
     */
    @NonNull
    public final FrameLayout flMedia;
    /**
     * Taken from R.id.fullscreen as an ImageView.
     */
    @NonNull
    public final ImageView fullscreen;
    /**
     * Taken from R.id.group_seek_progress as a ConstraintLayout Group. Group is a View subclass,
     * so bind finds it by the same child search as every other view.
     */
    @NonNull
    public final Group groupSeekProgress;
    /**
     * Taken from R.id.group_view_float with no cast, typed as plain View. Any view class under
     * that id satisfies bind; only its absence makes bind fail.
     */
    @NonNull
    public final View groupViewFloat;
    /**
     * Taken from R.id.iv_already_praise as an ImageView.
     */
    @NonNull
    public final ImageView ivAlreadyPraise;
    /**
     * Taken from R.id.iv_follow_add and cast to the project class CircleFollowButton. A plain
     * ImageView or any other class there would fail the cast in bind.
     */
    @NonNull
    public final CircleFollowButton ivFollowAdd;
    /**
     * Taken from R.id.iv_media_head as an ImageView.
     */
    @NonNull
    public final ImageView ivMediaHead;
    /**
     * Taken from R.id.iv_net_state as an ImageView. It is separate from tvNetState, which comes
     * from R.id.tv_net_state.
     */
    @NonNull
    public final ImageView ivNetState;
    /**
     * Taken from R.id.iv_publish as an ImageView.
     */
    @NonNull
    public final ImageView ivPublish;
    /**
     * Taken from R.id.layout_bottom as a LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * Taken from R.id.layout_bottom_progress as a LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutBottomProgress;
    /**
     * Taken from R.id.layout_short_video_bind_data and cast to the project class
     * ContentGoodsLinkView, so the layout must place that class under the id.
     */
    @NonNull
    public final ContentGoodsLinkView layoutShortVideoBindData;
    /**
     * Taken from R.id.layout_top as a LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutTop;
    /**
     * Taken from R.id.likeBtn, a camel-case id, and cast to LikeButton from the common widget
     * package.
     */
    @NonNull
    public final LikeButton likeBtn;
    /**
     * Taken from R.id.ll_before_right_content as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llBeforeRightContent;
    /**
     * Taken from R.id.ll_right_content as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llRightContent;
    /**
     * Taken from R.id.loading and cast to ENDownloadView from the moe.codeest.enviews library, so
     * the layout must declare that library class under the id.
     */
    @NonNull
    public final ENDownloadView loading;
    /**
     * Taken from R.id.lock_screen as an ImageView.
     */
    @NonNull
    public final ImageView lockScreen;
    /**
     * Taken from R.id.pay_layout as a FrameLayout.
     */
    @NonNull
    public final FrameLayout payLayout;
    /**
     * Taken from the generic id R.id.progress and cast to the project class PointSeekBar. Because
     * bind searches only this tree, the same id used in other layouts does not clash with it here.
     */
    @NonNull
    public final PointSeekBar progress;
    /**
     * Taken from R.id.progress_full and cast to the platform SeekBar, so any SeekBar subclass
     * under that id passes.
     */
    @NonNull
    public final SeekBar progressFull;
    /**
     * Taken from R.id.rl_net_error as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlNetError;
    /**
     * Taken from R.id.scroll_view as a platform ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Taken from R.id.share as an ImageView.
     */
    @NonNull
    public final ImageView share;
    /**
     * Taken from R.id.small_close as an ImageView.
     */
    @NonNull
    public final ImageView smallClose;
    /**
     * Taken from R.id.start as an ImageView. It is separate from startVertical, which comes from
     * R.id.start_vertical.
     */
    @NonNull
    public final ImageView start;
    /**
     * Taken from R.id.start_vertical as an ImageView.
     */
    @NonNull
    public final ImageView startVertical;
    /**
     * Taken from R.id.surface_container as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout surfaceContainer;
    /**
     * Taken from R.id.thumb as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout thumb;
    /**
     * Taken from R.id.thumbImage, a camel-case id, as an ImageView.
     */
    @NonNull
    public final ImageView thumbImage;
    /**
     * Taken from R.id.title as a TextView. It is separate from tvTitle, which bind reads from
     * R.id.tv_title.
     */
    @NonNull
    public final TextView title;
    /**
     * Taken from R.id.total as a TextView. It is separate from totalFull and tvTotalTime, which
     * have ids of their own.
     */
    @NonNull
    public final TextView total;
    /**
     * Taken from R.id.total_full as a TextView.
     */
    @NonNull
    public final TextView totalFull;
    /**
     * Taken from R.id.tv_comment_num as a TextView.
     */
    @NonNull
    public final TextView tvCommentNum;
    /**
     * Taken from R.id.tv_expand_collapse as a TextView.
     */
    @NonNull
    public final TextView tvExpandCollapse;
    /**
     * Taken from R.id.tv_fold_title and cast to the project class FolderTextView. A plain TextView
     * there fails the cast.
     */
    @NonNull
    public final FolderTextView tvFoldTitle;
    /**
     * Taken from R.id.tv_gesture_overlay_tips as a TextView.
     */
    @NonNull
    public final TextView tvGestureOverlayTips;
    /**
     * Taken from R.id.tv_name as a TextView.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Taken from R.id.tv_net_state as a TextView.
     */
    @NonNull
    public final TextView tvNetState;
    /**
     * Taken from R.id.tv_read_count as a TextView.
     */
    @NonNull
    public final TextView tvReadCount;
    /**
     * Taken from R.id.tv_share_num as a TextView.
     */
    @NonNull
    public final TextView tvShareNum;
    /**
     * Taken from R.id.tv_time as a TextView.
     */
    @NonNull
    public final TextView tvTime;
    /**
     * Taken from R.id.tv_title as a TextView.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * Taken from R.id.tv_total_time as a TextView.
     */
    @NonNull
    public final TextView tvTotalTime;
    /**
     * Taken from R.id.tv_video_tip as a TextView.
     */
    @NonNull
    public final TextView tvVideoTip;
    /**
     * Taken from R.id.v_vertical_video_bottom_bg without a cast, typed as plain View, so bind
     * checks only that it is present.
     */
    @NonNull
    public final View vVerticalVideoBottomBg;
    /**
     * Taken from the camel-case id R.id.videoChannelHomeLayout as a LinearLayout.
     */
    @NonNull
    public final LinearLayout videoChannelHomeLayout;
    /**
     * Taken from R.id.video_pay_btn and cast to TextView. Any TextView subclass under that id,
     * including a Button, passes the cast.
     */
    @NonNull
    public final TextView videoPayBtn;
    /**
     * Taken from R.id.view_bottom_bg without a cast, typed as plain View.
     */
    @NonNull
    public final View viewBottomBg;
    /**
     * Taken from R.id.view_gesture_overlay as a plain View. It is the last lookup in bind, so it
     * is named in the exception only when every other view was found.
     */
    @NonNull
    public final View viewGestureOverlay;

    /**
     * Stores each argument in the field at the same position, with rootView going to rootLayout.
     * It checks nothing, so the fields are non-null only because bind refuses to call it with a
     * missing view; other callers must keep that promise themselves. The parameters are positional
     * and many neighbours share a type, such as the runs of ImageView and TextView, so swapping
     * two arguments in a call still compiles while binding the wrong views.
     */
    public LayoutVerticalVideoWxBinding(RelativeLayout rootView, RelativeLayout audioThumb, ImageView audioThumbImage, ImageView back, ImageView backTiny, RelativeLayout baseVideoLayout, PointProgressBar bottomProgressbar, ConstraintLayout clBottomContent, ConstraintLayout clProgress, TextView contentTv, TextView current, TextView currentFull, FrameLayout flMedia, ImageView fullscreen, Group groupSeekProgress, View groupViewFloat, ImageView ivAlreadyPraise, CircleFollowButton ivFollowAdd, ImageView ivMediaHead, ImageView ivNetState, ImageView ivPublish, LinearLayout layoutBottom, LinearLayout layoutBottomProgress, ContentGoodsLinkView layoutShortVideoBindData, LinearLayout layoutTop, LikeButton likeBtn, LinearLayout llBeforeRightContent, LinearLayout llRightContent, ENDownloadView loading, ImageView lockScreen, FrameLayout payLayout, PointSeekBar progress, SeekBar progressFull, RelativeLayout rlNetError, ScrollView scrollView, ImageView share, ImageView smallClose, ImageView start, ImageView startVertical, RelativeLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage, TextView title, TextView total, TextView totalFull, TextView tvCommentNum, TextView tvExpandCollapse, FolderTextView tvFoldTitle, TextView tvGestureOverlayTips, TextView tvName, TextView tvNetState, TextView tvReadCount, TextView tvShareNum, TextView tvTime, TextView tvTitle, TextView tvTotalTime, TextView tvVideoTip, View vVerticalVideoBottomBg, LinearLayout videoChannelHomeLayout, TextView videoPayBtn, View viewBottomBg, View viewGestureOverlay) {
        // rootView is kept separately from baseVideoLayout. The two are the same object when the
        // binding comes from bind, but this constructor does not require it.
        this.rootLayout = rootView;
        this.audioThumb = audioThumb;
        this.audioThumbImage = audioThumbImage;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.clBottomContent = clBottomContent;
        this.clProgress = clProgress;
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
        this.layoutTop = layoutTop;
        this.likeBtn = likeBtn;
        this.llBeforeRightContent = llBeforeRightContent;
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
        this.tvExpandCollapse = tvExpandCollapse;
        this.tvFoldTitle = tvFoldTitle;
        this.tvGestureOverlayTips = tvGestureOverlayTips;
        this.tvName = tvName;
        this.tvNetState = tvNetState;
        this.tvReadCount = tvReadCount;
        this.tvShareNum = tvShareNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoTip = tvVideoTip;
        this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
        this.videoChannelHomeLayout = videoChannelHomeLayout;
        this.videoPayBtn = videoPayBtn;
        this.viewBottomBg = viewBottomBg;
        this.viewGestureOverlay = viewGestureOverlay;
    }

    /**
     * Fulfils ViewBinding's getRoot with the narrower RelativeLayout return type, which Java's
     * covariant returns allow, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // For a binding made by bind, this is exactly the view that was passed to bind, not a copy
        // or a wrapper.
        return this.rootLayout;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. With no parent,
     * LayoutInflater has no container to build layout params from, so the root's layout_
     * attributes do not take effect until the caller adds the root to a container with params of
     * its own.
     */
    @NonNull
    public static LayoutVerticalVideoWxBinding inflate(@NonNull LayoutInflater inflater) {
        // The explicit ViewGroup cast on null picks the three-argument overload.
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
     * called on it and a null parent throws NullPointerException. With attachToParent false,
     * parent may be null or not; when given, it is used only to build the root's layout params.
     */
    @NonNull
    public static LayoutVerticalVideoWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent. That matters here, because bind must receive the layout root, cast it to
        // RelativeLayout, and search below it.
        View root = inflater.inflate(R.layout.layout_vertical_video_wx, parent, false);
        // Adding the root by hand after inflating keeps the layout params built from parent.
        // addView without an index appends the root as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attaching. So if a required view is missing, the root has already
        // been added to parent when the NullPointerException leaves this method.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds this layout's ids, not only one inflated by the methods
     * above. rootView must be a RelativeLayout and must contain every required id somewhere below
     * it. Each search starts again from rootView, so the cost grows with the tree size times sixty
     * lookups.
     */
    @NonNull
    public static LayoutVerticalVideoWxBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. It is set before each search so that,
        // when a search returns null and control drops out of the nested ifs, the code after the
        // nest knows which id failed. Example: with audio_thumb and back_tiny both absent, the
        // first search already fails with id equal to R.id.audio_thumb, and only that id is
        // reported.
        int id = R.id.audio_thumb;
        // ViewBindings.findChildViewById walks rootView's direct children in index order and runs
        // findViewById on each, returning the first match, or null when none has the id. The
        // root's own id is never matched, and a rootView that is not a ViewGroup yields null, so
        // that case fails here naming audio_thumb.
        RelativeLayout audioThumb = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
        if (audioThumb != null) {
            id = R.id.audio_thumbImage;
            // Each later step follows the same pattern: set id, search, cast, and nest the rest of
            // the lookups inside a non-null check, so one missing view skips every remaining
            // search.
            ImageView audioThumbImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (audioThumbImage != null) {
                id = R.id.back;
                ImageView back = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.back_tiny;
                    // Fourth and last lookup before the root is handled; its success is what
                    // allows the root cast below to run.
                    ImageView backTiny = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (backTiny != null) {
                        // The root is cast rather than searched for, so it needs no null check. A
                        // root of another class throws ClassCastException here, but only after the
                        // four lookups above succeed. id is left at R.id.back_tiny, which does no
                        // harm because this step can never lead to the missing-view exception.
                        RelativeLayout baseVideoLayout = (RelativeLayout)rootView;
                        id = R.id.bottom_progressbar;
                        // Casts to a project class. The cast is checked at run time, so a layout
                        // that places a plain ProgressBar under this id makes bind throw
                        // ClassCastException rather than return.
                        PointProgressBar bottomProgressbar = (PointProgressBar)ViewBindings.findChildViewById(rootView, id);
                        if (bottomProgressbar != null) {
                            id = R.id.cl_bottom_content;
                            ConstraintLayout clBottomContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                            if (clBottomContent != null) {
                                id = R.id.cl_progress;
                                ConstraintLayout clProgress = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                if (clProgress != null) {
                                    id = R.id.content_tv;
                                    TextView contentTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (contentTv != null) {
                                        id = R.id.current;
                                        TextView current = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (current != null) {
                                            id = R.id.current_full;
                                            TextView currentFull = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (currentFull != null) {
                                                id = R.id.fl_media;
                                                FrameLayout flMedia = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (flMedia != null) {
                                                    id = R.id.fullscreen;
                                                    ImageView fullscreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                    if (fullscreen != null) {
                                                        id = R.id.group_seek_progress;
                                                        // Group comes from androidx ConstraintLayout and is
                                                        // itself a View, so the child search finds it like
                                                        // any widget.
                                                        Group groupSeekProgress = (Group)ViewBindings.findChildViewById(rootView, id);
                                                        if (groupSeekProgress != null) {
                                                            id = R.id.group_view_float;
                                                            // No cast here: the field is a plain View, so this
                                                            // step can fail only when the id is missing, never
                                                            // because of the view's class.
                                                            View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
                                                            if (groupViewFloat != null) {
                                                                id = R.id.iv_already_praise;
                                                                ImageView ivAlreadyPraise = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                if (ivAlreadyPraise != null) {
                                                                    id = R.id.iv_follow_add;
                                                                    // Casts to the project class CircleFollowButton. A
                                                                    // layout change that swaps in a plain ImageView
                                                                    // breaks bind with a ClassCastException.
                                                                    CircleFollowButton ivFollowAdd = (CircleFollowButton)ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivFollowAdd != null) {
                                                                        id = R.id.iv_media_head;
                                                                        ImageView ivMediaHead = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivMediaHead != null) {
                                                                            id = R.id.iv_net_state;
                                                                            ImageView ivNetState = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivNetState != null) {
                                                                                id = R.id.iv_publish;
                                                                                ImageView ivPublish = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivPublish != null) {
                                                                                    id = R.id.layout_bottom;
                                                                                    LinearLayout layoutBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutBottom != null) {
                                                                                        id = R.id.layout_bottom_progress;
                                                                                        LinearLayout layoutBottomProgress = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutBottomProgress != null) {
                                                                                            id = R.id.layout_short_video_bind_data;
                                                                                            // Casts to ContentGoodsLinkView. Any subclass the
                                                                                            // layout declares also passes.
                                                                                            ContentGoodsLinkView layoutShortVideoBindData = (ContentGoodsLinkView)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (layoutShortVideoBindData != null) {
                                                                                                id = R.id.layout_top;
                                                                                                LinearLayout layoutTop = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (layoutTop != null) {
                                                                                                    id = R.id.likeBtn;
                                                                                                    // Uses the camel-case id R.id.likeBtn; the search
                                                                                                    // and the failure message both follow the id's
                                                                                                    // resource name, not the field name.
                                                                                                    LikeButton likeBtn = (LikeButton)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (likeBtn != null) {
                                                                                                        id = R.id.ll_before_right_content;
                                                                                                        LinearLayout llBeforeRightContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llBeforeRightContent != null) {
                                                                                                            id = R.id.ll_right_content;
                                                                                                            LinearLayout llRightContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llRightContent != null) {
                                                                                                                id = R.id.loading;
                                                                                                                // Casts to ENDownloadView from the
                                                                                                                // moe.codeest.enviews library.
                                                                                                                ENDownloadView loading = (ENDownloadView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (loading != null) {
                                                                                                                    id = R.id.lock_screen;
                                                                                                                    ImageView lockScreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (lockScreen != null) {
                                                                                                                        id = R.id.pay_layout;
                                                                                                                        FrameLayout payLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (payLayout != null) {
                                                                                                                            id = R.id.progress;
                                                                                                                            // Casts to PointSeekBar from the project's video
                                                                                                                            // widgets, while the next step casts to the platform
                                                                                                                            // SeekBar, so the two ids may hold different
                                                                                                                            // classes.
                                                                                                                            PointSeekBar progress = (PointSeekBar)ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (progress != null) {
                                                                                                                                id = R.id.progress_full;
                                                                                                                                // Only a platform SeekBar cast is done, so any
                                                                                                                                // SeekBar subclass under R.id.progress_full
                                                                                                                                // satisfies it.
                                                                                                                                SeekBar progressFull = (SeekBar)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (progressFull != null) {
                                                                                                                                    id = R.id.rl_net_error;
                                                                                                                                    RelativeLayout rlNetError = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (rlNetError != null) {
                                                                                                                                        id = R.id.scroll_view;
                                                                                                                                        // A platform ScrollView cast. If a subclass of
                                                                                                                                        // another scroll container were placed here, the
                                                                                                                                        // cast would fail.
                                                                                                                                        ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (scrollView != null) {
                                                                                                                                            id = R.id.share;
                                                                                                                                            ImageView share = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (share != null) {
                                                                                                                                                id = R.id.small_close;
                                                                                                                                                ImageView smallClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (smallClose != null) {
                                                                                                                                                    id = R.id.start;
                                                                                                                                                    ImageView start = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (start != null) {
                                                                                                                                                        id = R.id.start_vertical;
                                                                                                                                                        ImageView startVertical = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (startVertical != null) {
                                                                                                                                                            id = R.id.surface_container;
                                                                                                                                                            RelativeLayout surfaceContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (surfaceContainer != null) {
                                                                                                                                                                id = R.id.thumb;
                                                                                                                                                                RelativeLayout thumb = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (thumb != null) {
                                                                                                                                                                    id = R.id.thumbImage;
                                                                                                                                                                    // Uses the camel-case id R.id.thumbImage, alongside
                                                                                                                                                                    // R.id.thumb for the RelativeLayout found just
                                                                                                                                                                    // before it.
                                                                                                                                                                    ImageView thumbImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (thumbImage != null) {
                                                                                                                                                                        id = R.id.title;
                                                                                                                                                                        // Reads R.id.title, a different id from
                                                                                                                                                                        // R.id.tv_title, which is looked up further down
                                                                                                                                                                        // into tvTitle.
                                                                                                                                                                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (title != null) {
                                                                                                                                                                            id = R.id.total;
                                                                                                                                                                            TextView total = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (total != null) {
                                                                                                                                                                                id = R.id.total_full;
                                                                                                                                                                                TextView totalFull = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (totalFull != null) {
                                                                                                                                                                                    id = R.id.tv_comment_num;
                                                                                                                                                                                    TextView tvCommentNum = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvCommentNum != null) {
                                                                                                                                                                                        id = R.id.tv_expand_collapse;
                                                                                                                                                                                        TextView tvExpandCollapse = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvExpandCollapse != null) {
                                                                                                                                                                                            id = R.id.tv_fold_title;
                                                                                                                                                                                            // Casts to FolderTextView, a project class. A
                                                                                                                                                                                            // TextView placed here fails even though most
                                                                                                                                                                                            // neighbouring text views are plain TextView.
                                                                                                                                                                                            FolderTextView tvFoldTitle = (FolderTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvFoldTitle != null) {
                                                                                                                                                                                                id = R.id.tv_gesture_overlay_tips;
                                                                                                                                                                                                TextView tvGestureOverlayTips = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvGestureOverlayTips != null) {
                                                                                                                                                                                                    id = R.id.tv_name;
                                                                                                                                                                                                    TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvName != null) {
                                                                                                                                                                                                        id = R.id.tv_net_state;
                                                                                                                                                                                                        TextView tvNetState = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvNetState != null) {
                                                                                                                                                                                                            id = R.id.tv_read_count;
                                                                                                                                                                                                            TextView tvReadCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvReadCount != null) {
                                                                                                                                                                                                                id = R.id.tv_share_num;
                                                                                                                                                                                                                TextView tvShareNum = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvShareNum != null) {
                                                                                                                                                                                                                    id = R.id.tv_time;
                                                                                                                                                                                                                    TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvTime != null) {
                                                                                                                                                                                                                        id = R.id.tv_title;
                                                                                                                                                                                                                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                                                                                            id = R.id.tv_total_time;
                                                                                                                                                                                                                            TextView tvTotalTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvTotalTime != null) {
                                                                                                                                                                                                                                id = R.id.tv_video_tip;
                                                                                                                                                                                                                                TextView tvVideoTip = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvVideoTip != null) {
                                                                                                                                                                                                                                    id = R.id.v_vertical_video_bottom_bg;
                                                                                                                                                                                                                                    // Plain View with no cast, like groupViewFloat,
                                                                                                                                                                                                                                    // viewBottomBg and viewGestureOverlay.
                                                                                                                                                                                                                                    View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (vVerticalVideoBottomBg != null) {
                                                                                                                                                                                                                                        id = R.id.videoChannelHomeLayout;
                                                                                                                                                                                                                                        LinearLayout videoChannelHomeLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (videoChannelHomeLayout != null) {
                                                                                                                                                                                                                                            id = R.id.video_pay_btn;
                                                                                                                                                                                                                                            TextView videoPayBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (videoPayBtn != null) {
                                                                                                                                                                                                                                                id = R.id.view_bottom_bg;
                                                                                                                                                                                                                                                View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (viewBottomBg != null) {
                                                                                                                                                                                                                                                    id = R.id.view_gesture_overlay;
                                                                                                                                                                                                                                                    // Last of the sixty lookups; when it succeeds, every
                                                                                                                                                                                                                                                    // required view has been found.
                                                                                                                                                                                                                                                    View viewGestureOverlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (viewGestureOverlay != null) {
                                                                                                                                                                                                                                                        // Reached only when all sixty searches found a view.
                                                                                                                                                                                                                                                        // baseVideoLayout is passed twice, as rootView and
                                                                                                                                                                                                                                                        // as the baseVideoLayout argument, so getRoot and
                                                                                                                                                                                                                                                        // the baseVideoLayout field return the same object.
                                                                                                                                                                                                                                                        // The argument order must match the constructor's
                                                                                                                                                                                                                                                        // parameter list exactly, since a swap between views
                                                                                                                                                                                                                                                        // of the same type would still compile.
                                                                                                                                                                                                                                                        return new LayoutVerticalVideoWxBinding(baseVideoLayout, audioThumb, audioThumbImage, back, backTiny, baseVideoLayout, bottomProgressbar, clBottomContent, clProgress, contentTv, current, currentFull, flMedia, fullscreen, groupSeekProgress, groupViewFloat, ivAlreadyPraise, ivFollowAdd, ivMediaHead, ivNetState, ivPublish, layoutBottom, layoutBottomProgress, layoutShortVideoBindData, layoutTop, likeBtn, llBeforeRightContent, llRightContent, loading, lockScreen, payLayout, progress, progressFull, rlNetError, scrollView, share, smallClose, start, startVertical, surfaceContainer, thumb, thumbImage, title, total, totalFull, tvCommentNum, tvExpandCollapse, tvFoldTitle, tvGestureOverlayTips, tvName, tvNetState, tvReadCount, tvShareNum, tvTime, tvTitle, tvTotalTime, tvVideoTip, vVerticalVideoBottomBg, videoChannelHomeLayout, videoPayBtn, viewBottomBg, viewGestureOverlay);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only by falling out of the nest, which happens when a lookup returns null; id
        // then holds that lookup's id. getResources().getResourceName gives the full name in
        // package:type/entry form, so a missing R.id.likeBtn gives a name ending in :id/likeBtn.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException means a tree lacking any required view never yields a binding
        // with a null field. Only the first missing id in lookup order is named, so adding it to
        // the layout may reveal the next missing id on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
