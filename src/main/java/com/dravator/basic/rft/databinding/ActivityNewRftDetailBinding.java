/*
 * Binds the views of the activity_new_rft_detail layout to typed final fields so callers can reach
 * them without repeated lookups. Callers usually start at either inflate overload, which inflates
 * the layout and hands its root to bind; bind can also be called directly on a root that is
 * already inflated. bind looks up twenty-seven child views by id and casts each to its field type.
 * Only when all of them are found does it call the constructor, which stores them together with
 * the root. If any id is absent, no binding is built and a NullPointerException names the first
 * missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewRftDetailBinding implements ViewBinding {
    /**
     * The root handed to bind, narrowed to RelativeLayout there; getRoot returns it so the whole
     * bound hierarchy can be attached or shown.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DiscreteScrollView allProgramIndicator;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGrayDown;

    @NonNull
    public final ImageView ivSelectTime;

    @NonNull
    public final ImageView ivVideoShare;

    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCalendarContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView programTitle;

    @NonNull
    public final RelativeLayout rlDescription;

    @NonNull
    public final RelativeLayout rlMiddleTitle;

    @NonNull
    public final RelativeLayout rlNoContent;

    @NonNull
    public final RelativeLayout rlOpenProgram;

    @NonNull
    public final RelativeLayout rlProgramContent;

    @NonNull
    public final RelativeLayout topVideoImg;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvAllProgram;

    @NonNull
    public final TextView tvCloseCalendar;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvMoreProgram;

    @NonNull
    public final TextView tvShowAllProgram;

    /**
     * bind casts the found view to XYVideoPlayer, so the layout must declare this id on that class
     * or a subclass, or the cast throws ClassCastException.
     */
    @NonNull
    public final XYVideoPlayer videoView;

    @NonNull
    public final ViewPager viewPager;

    public ActivityNewRftDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull DiscreteScrollView allProgramIndicator,
            @NonNull MaterialCalendarView calendarView,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull EmptyLayout emptyView,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose,
            @NonNull ImageView ivGrayDown, @NonNull ImageView ivSelectTime,
            @NonNull ImageView ivVideoShare, @NonNull View line,
            @NonNull LinearLayout llCalendarContainer,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView programTitle,
            @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlMiddleTitle,
            @NonNull RelativeLayout rlNoContent, @NonNull RelativeLayout rlOpenProgram,
            @NonNull RelativeLayout rlProgramContent,
            @NonNull RelativeLayout topVideoImg, @NonNull TextView tvActivity,
            @NonNull TextView tvAllProgram, @NonNull TextView tvCloseCalendar,
            @NonNull TextView tvDescription, @NonNull TextView tvMoreProgram,
            @NonNull TextView tvShowAllProgram, @NonNull XYVideoPlayer videoView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.allProgramIndicator = allProgramIndicator;
        this.calendarView = calendarView;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivGrayDown = ivGrayDown;
        this.ivSelectTime = ivSelectTime;
        this.ivVideoShare = ivVideoShare;
        this.line = line;
        this.llCalendarContainer = llCalendarContainer;
        this.magicIndicator = magicIndicator;
        this.programTitle = programTitle;
        this.rlDescription = rlDescription;
        this.rlMiddleTitle = rlMiddleTitle;
        this.rlNoContent = rlNoContent;
        this.rlOpenProgram = rlOpenProgram;
        this.rlProgramContent = rlProgramContent;
        this.topVideoImg = topVideoImg;
        this.tvActivity = tvActivity;
        this.tvAllProgram = tvAllProgram;
        this.tvCloseCalendar = tvCloseCalendar;
        this.tvDescription = tvDescription;
        this.tvMoreProgram = tvMoreProgram;
        this.tvShowAllProgram = tvShowAllProgram;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against a container and
        // the result is not attached anywhere; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. A
        // non-null parent still supplies the layout params for the root this way, whether or not
        // the root is attached.
        View root = inflater.inflate(R.layout.activity_new_rft_detail, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes through the same checked lookup as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityNewRftDetailBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one ends in the exception below.
        int id;
        // A break out of this labeled block skips the return and lands on the throw below. Because
        // id is assigned before each lookup, it still holds the id that failed.
        missingId: {
            // Lookups run in field order, so when several ids are missing only the first in this
            // order is reported. Example: with both calendarView and view_pager absent, the
            // message names calendarView.
            id = R.id.all_program_indicator;
            // findChildViewById searches the root's descendants through its children, not the root
            // itself. If rootView is not a ViewGroup, nothing is found, and this first lookup
            // fails and names all_program_indicator.
            DiscreteScrollView allProgramIndicator = (DiscreteScrollView) ViewBindings.findChildViewById(rootView, id);
            if (allProgramIndicator == null) {
                break missingId;
            }

            // This id is spelled in camelCase in the layout, like llCalendarContainer and
            // tvCloseCalendar below; a rename in the XML must be matched here.
            id = R.id.calendarView;
            MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_gray_down;
            ImageView ivGrayDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGrayDown == null) {
                break missingId;
            }

            id = R.id.iv_select_time;
            ImageView ivSelectTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectTime == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast is needed because the field is a plain View.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout declares this id on
            // a different view type; a missing id, by contrast, ends in the NullPointerException
            // below.
            id = R.id.llCalendarContainer;
            LinearLayout llCalendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCalendarContainer == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.program_title;
            TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (programTitle == null) {
                break missingId;
            }

            id = R.id.rl_description;
            RelativeLayout rlDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDescription == null) {
                break missingId;
            }

            id = R.id.rl_middle_title;
            RelativeLayout rlMiddleTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMiddleTitle == null) {
                break missingId;
            }

            id = R.id.rl_no_content;
            RelativeLayout rlNoContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoContent == null) {
                break missingId;
            }

            id = R.id.rl_open_program;
            RelativeLayout rlOpenProgram = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOpenProgram == null) {
                break missingId;
            }

            id = R.id.rl_program_content;
            RelativeLayout rlProgramContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlProgramContent == null) {
                break missingId;
            }

            id = R.id.top_video_img;
            RelativeLayout topVideoImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topVideoImg == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_all_program;
            TextView tvAllProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllProgram == null) {
                break missingId;
            }

            id = R.id.tvCloseCalendar;
            TextView tvCloseCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCloseCalendar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_more_program;
            TextView tvMoreProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoreProgram == null) {
                break missingId;
            }

            id = R.id.tv_show_all_program;
            TextView tvShowAllProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowAllProgram == null) {
                break missingId;
            }

            id = R.id.video_view;
            // Cast to XYVideoPlayer; the layout's element for video_view must be that class or a
            // subclass.
            XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // This is the last lookup; getting past it means all twenty-seven ids were found.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child lookup has
            // succeeded, so a root of another type throws ClassCastException even when all
            // children are present.
            return new ActivityNewRftDetailBinding((RelativeLayout) rootView, allProgramIndicator,
                    calendarView, collapsingToolbar, emptyView, ivBack, ivClose, ivGrayDown,
                    ivSelectTime, ivVideoShare, line, llCalendarContainer, magicIndicator,
                    programTitle, rlDescription, rlMiddleTitle, rlNoContent, rlOpenProgram,
                    rlProgramContent, topVideoImg, tvActivity, tvAllProgram, tvCloseCalendar,
                    tvDescription, tvMoreProgram, tvShowAllProgram, videoView, viewPager);
        }
        // getResourceName turns the numeric id into its readable package:type/name form, so the
        // message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null result returned, which keeps the
        // @NonNull return type and the non-null fields true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
