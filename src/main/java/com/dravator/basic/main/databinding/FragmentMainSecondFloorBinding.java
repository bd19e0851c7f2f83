/*
 * Binds the fragment_main_second_floor layout to typed fields for its seventeen child views. The
 * layout has a RelativeLayout root and a two-level pull-to-refresh setup. With these fields a
 * fragment can drive the refresh layout, both headers, the labels, the images and the view pager
 * directly. The inflate overloads create the tree and hand it to bind, which resolves every child
 * by id in a fixed sequence and throws on the first one missing. Once built, the object only holds
 * references. Which view sits inside which comes from the layout resource, not from this code.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainSecondFloorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as TwoLevelRefreshHeaderViewEmpty. The cast in bind throws ClassCastException if the
     * layout places a different view type under classics_header.
     */
    @NonNull
    public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    /**
     * This is the first of five ImageView fields. Each is matched to its own id in bind, but the
     * shared type means the compiler cannot catch two of them being swapped in the constructor
     * call.
     */
    @NonNull
    public final ImageView ivDropTwoLevel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSecondBg;

    @NonNull
    public final ImageView ivSecondBottomBg;

    @NonNull
    public final LinearLayout llRefresh;

    @NonNull
    public final LinearLayout llTwoLevel;

    /**
     * Found under the camel-case id refreshLayout, the only id in this layout not written in snake
     * case. Code that refers to R.id.refreshLayout must use that exact spelling.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTopBg;

    @NonNull
    public final FrameLayout secondFloorContent;

    /**
     * This is the refresh library's TwoLevelHeader, found under srl_header. It is a separate view
     * from classicsHeader, and bind requires both.
     */
    @NonNull
    public final TwoLevelHeader srlHeader;

    @NonNull
    public final TextView tvRefreshLabel;

    @NonNull
    public final TextView tvTwoLabel;

    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Parameters follow the field order and the lookup order in bind. With several ImageView,
     * LinearLayout and TextView arguments side by side, a reordering would still compile and would
     * silently bind the wrong view to a field.
     */
    public FragmentMainSecondFloorBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TwoLevelRefreshHeaderViewEmpty classicsHeader, @NonNull CustomTitleBar customTitleBar,
                                           @NonNull EmptyLayout emptyView, @NonNull ImageView ivDropTwoLevel,
                                           @NonNull ImageView ivLogo, @NonNull ImageView ivRefresh, @NonNull ImageView ivSecondBg,
                                           @NonNull ImageView ivSecondBottomBg, @NonNull LinearLayout llRefresh,
                                           @NonNull LinearLayout llTwoLevel, @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull RelativeLayout rlTopBg, @NonNull FrameLayout secondFloorContent,
                                           @NonNull TwoLevelHeader srlHeader, @NonNull TextView tvRefreshLabel,
                                           @NonNull TextView tvTwoLabel, @NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.classicsHeader = classicsHeader;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivDropTwoLevel = ivDropTwoLevel;
        this.ivLogo = ivLogo;
        this.ivRefresh = ivRefresh;
        this.ivSecondBg = ivSecondBg;
        this.ivSecondBottomBg = ivSecondBottomBg;
        this.llRefresh = llRefresh;
        this.llTwoLevel = llTwoLevel;
        this.refreshLayout = refreshLayout;
        this.rlTopBg = rlTopBg;
        this.secondFloorContent = secondFloorContent;
        this.srlHeader = srlHeader;
        this.tvRefreshLabel = tvRefreshLabel;
        this.tvTwoLabel = tvTwoLabel;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is not attached by the inflater. It is
        // attached only through the addView call below, so the root never joins the parent twice.
        View root = inflater.inflate(R.layout.fragment_main_second_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSecondFloorBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first sets id, so a break leaves id at the failed one. Suppose iv_logo is
        // absent. Then the checks for classics_header, custom_title_bar, empty_view and
        // iv_drop_two_level pass, and id becomes R.id.iv_logo. The null check breaks out, and the
        // exception names iv_logo. The twelve ids after it are never searched.
        missingId:
        {
            id = R.id.classics_header;
            // findChildViewById searches the views beneath rootView, not rootView itself. Each of
            // these ids must therefore sit on a descendant, at any depth.
            TwoLevelRefreshHeaderViewEmpty classicsHeader = (TwoLevelRefreshHeaderViewEmpty) ViewBindings.findChildViewById(rootView, id);
            if (classicsHeader == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_drop_two_level;
            ImageView ivDropTwoLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDropTwoLevel == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_second_bg;
            ImageView ivSecondBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBg == null) {
                break missingId;
            }

            id = R.id.iv_second_bottom_bg;
            ImageView ivSecondBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_refresh;
            LinearLayout llRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.ll_two_level;
            LinearLayout llTwoLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTwoLevel == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top_bg;
            RelativeLayout rlTopBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTopBg == null) {
                break missingId;
            }

            id = R.id.second_floor_content;
            FrameLayout secondFloorContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondFloorContent == null) {
                break missingId;
            }

            id = R.id.srl_header;
            TwoLevelHeader srlHeader = (TwoLevelHeader) ViewBindings.findChildViewById(rootView, id);
            if (srlHeader == null) {
                break missingId;
            }

            id = R.id.tv_refresh_label;
            TextView tvRefreshLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshLabel == null) {
                break missingId;
            }

            id = R.id.tv_two_label;
            TextView tvTwoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTwoLabel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast directly. A root that is not a RelativeLayout throws
            // ClassCastException here, and only after all seventeen lookups have succeeded.
            return new FragmentMainSecondFloorBinding((RelativeLayout) rootView, classicsHeader,
                    customTitleBar, emptyView, ivDropTwoLevel, ivLogo, ivRefresh, ivSecondBg,
                    ivSecondBottomBg, llRefresh, llTwoLevel, refreshLayout, rlTopBg,
                    secondFloorContent, srlHeader, tvRefreshLabel, tvTwoLabel, viewPager);
        }
        // This line is reached only through a break, so id holds the lookup that failed. The
        // NullPointerException carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so callers get
     * the root without a cast. Every child field points into this same tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
