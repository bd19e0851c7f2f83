/*
 * Gives typed, final references to the sixteen required child views of the
 * activity_rft_live_detail layout plus its RelativeLayout root. Either inflate overload loads the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. The layout holds two sets of back button, share button, title and title bar,
 * one set with Black in its names. The binding exposes both sets side by side without choosing
 * between them.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * rft直播详情页
 */
public final class ActivityRftLiveDetailBinding implements ViewBinding {
    /**
     * Not looked up by id: this is the view handed to bind, cast to RelativeLayout, and getRoot
     * returns it.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackBlack;
    @NonNull
    public final ImageView ivVideoShare;
    @NonNull
    public final ImageView ivVideoShareBlack;
    /**
     * Held next to viewPager but not connected to it here; any link between indicator and pager
     * must be made by the code that uses this binding.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView rftTitle;
    @NonNull
    public final TextView rftTitleBlack;
    @NonNull
    public final RelativeLayout rlMagic;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final RelativeLayout rlTitleBarBlack;
    @NonNull
    public final TextView tvActivity;
    @NonNull
    public final ConstraintLayout videoContainer;
    @NonNull
    public final XYVideoPlayer videoView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewPager;

    public ActivityRftLiveDetailBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
                                        @NonNull ImageView ivBack, @NonNull ImageView ivBackBlack,
                                        @NonNull ImageView ivVideoShare, @NonNull ImageView ivVideoShareBlack,
                                        @NonNull MagicIndicator magicIndicator, @NonNull TextView rftTitle,
                                        @NonNull TextView rftTitleBlack, @NonNull RelativeLayout rlMagic,
                                        @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlTitleBarBlack,
                                        @NonNull TextView tvActivity, @NonNull ConstraintLayout videoContainer,
                                        @NonNull XYVideoPlayer videoView, @NonNull View viewLine,
                                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivBackBlack = ivBackBlack;
        this.ivVideoShare = ivVideoShare;
        this.ivVideoShareBlack = ivVideoShareBlack;
        this.magicIndicator = magicIndicator;
        this.rftTitle = rftTitle;
        this.rftTitleBlack = rftTitleBlack;
        this.rlMagic = rlMagic;
        this.rlTitleBar = rlTitleBar;
        this.rlTitleBarBlack = rlTitleBarBlack;
        this.tvActivity = tvActivity;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view detached, and the layout root's layout_ attributes then
        // get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which bind
        // needs; parent only supplies LayoutParams. With attachToParent true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_rft_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRftLiveDetailBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first one missing is reported by its id.
        int id;
        // A break jumps past the return to the throw, with id left at the lookup that failed.
        // Example: if both iv_back_black and view_pager are missing, iv_back_black comes first in
        // this order, so it is the one reported and view_pager is never checked.
        missingId:
        {
            id = R.id.empty_view;
            // findChildViewById looks through the descendants of rootView but not rootView itself.
            // Its result takes the type of the variable it is assigned to, so a view of another
            // type under this id throws ClassCastException here rather than breaking out.
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_black;
            ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBlack == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.iv_video_share_black;
            ImageView ivVideoShareBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShareBlack == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rft_title;
            TextView rftTitle = ViewBindings.findChildViewById(rootView, id);
            if (rftTitle == null) {
                break missingId;
            }

            id = R.id.rft_title_black;
            TextView rftTitleBlack = ViewBindings.findChildViewById(rootView, id);
            if (rftTitleBlack == null) {
                break missingId;
            }

            id = R.id.rl_magic;
            RelativeLayout rlMagic = ViewBindings.findChildViewById(rootView, id);
            if (rlMagic == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rl_title_bar_black;
            RelativeLayout rlTitleBarBlack = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarBlack == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.videoContainer;
            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.video_view;
            XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeed; the cast of rootView throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityRftLiveDetailBinding((RelativeLayout) rootView, emptyView, ivBack,
                    ivBackBlack, ivVideoShare, ivVideoShareBlack, magicIndicator, rftTitle,
                    rftTitleBlack, rlMagic, rlTitleBar, rlTitleBarBlack, tvActivity, videoContainer,
                    videoView, viewLine, viewPager);
        }
        // getResourceName turns the failing id into its package:id/entry name for the message; id
        // is always assigned here because the first statement of the block sets it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
