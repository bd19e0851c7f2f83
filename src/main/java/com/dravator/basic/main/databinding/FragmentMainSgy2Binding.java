/*
 * Binds the views of the fragment_main_sgy2 layout to typed final fields, so callers reach each
 * child without doing their own lookups. A caller either inflates through one of the inflate
 * overloads, which hand the new tree to bind, or passes an already inflated tree straight to bind.
 * bind looks up every required child by id and wraps the four included sections in their own
 * binding classes. It builds the instance only when every lookup succeeds, and otherwise throws
 * with the first absent id. Once built, the object just holds references and does no further
 * lookups.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ItemHdzqStyleBinding;
import com.dravator.basic.core.databinding.ItemJcspStyleBinding;
import com.dravator.basic.core.databinding.ItemMhwyStyleBinding;
import com.dravator.basic.core.databinding.ItemZjbsStyleBinding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set only by the constructor, so an instance always reflects the single
 * view tree it was bound to; inflating again yields a separate instance with separate views.
 */
public final class FragmentMainSgy2Binding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CommonCarouselView bottomCarousel;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clSearchBar;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final FragmentContainerView flContainer;
    /**
     * Holds the binding built over the view with id hdzq_style, not that view itself; jcspStyle,
     * mhwyStyle and zjbsStyle follow the same pattern for their ids.
     */
    @NonNull
    public final ItemHdzqStyleBinding hdzqStyle;
    @NonNull
    public final RCImageView headImg;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final ItemJcspStyleBinding jcspStyle;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final ItemMhwyStyleBinding mhwyStyle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlChannelContainer;
    /**
     * Not looked up by id: bind passes rootView itself here, so this is the same object as root
     * and getRoot().
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rvCommonService;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final RecyclerView rvTopChannel;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final View vTabBg;
    @NonNull
    public final View viewBg;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ItemZjbsStyleBinding zjbsStyle;
    /**
     * Lacks the annotation the other fields carry, but bind always supplies the non-null rootView,
     * and getRoot promises non-null on that basis.
     */
    public final RelativeLayout root;

    public FragmentMainSgy2Binding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbarLayout,
            @NonNull CommonCarouselView bottomCarousel, @NonNull ConstraintLayout clContainer,
            @NonNull ConstraintLayout clSearchBar, @NonNull CustomTitleBar customTitleBar,
            @NonNull EmptyLayout emptyView, @NonNull FragmentContainerView flContainer,
            @NonNull ItemHdzqStyleBinding hdzqStyle, @NonNull RCImageView headImg,
            @NonNull MagicIndicator indicator, @NonNull ImageView ivAdd, @NonNull ImageView ivWeather,
            @NonNull ItemJcspStyleBinding jcspStyle, @NonNull View lineView, @NonNull LinearLayout llService,
            @NonNull ItemMhwyStyleBinding mhwyStyle, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlChannelContainer, @NonNull RelativeLayout rlContainer,
            @NonNull RecyclerView rvCommonService, @NonNull RecyclerView rvService,
            @NonNull RecyclerView rvTopChannel, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull TextView tvSearch, @NonNull TextView tvTemperature, @NonNull View vTabBg,
            @NonNull View viewBg, @NonNull ViewPager viewPager, @NonNull ItemZjbsStyleBinding zjbsStyle) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.bottomCarousel = bottomCarousel;
        this.clContainer = clContainer;
        this.clSearchBar = clSearchBar;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.flContainer = flContainer;
        this.hdzqStyle = hdzqStyle;
        this.headImg = headImg;
        this.indicator = indicator;
        this.ivAdd = ivAdd;
        this.ivWeather = ivWeather;
        this.jcspStyle = jcspStyle;
        this.lineView = lineView;
        this.llService = llService;
        this.mhwyStyle = mhwyStyle;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlContainer = rlContainer;
        this.rvCommonService = rvCommonService;
        this.rvService = rvService;
        this.rvTopChannel = rvTopChannel;
        this.toolbarLayout = toolbarLayout;
        this.tvSearch = tvSearch;
        this.tvTemperature = tvTemperature;
        this.vTabBg = vTabBg;
        this.viewBg = viewBg;
        this.viewPager = viewPager;
        this.zjbsStyle = zjbsStyle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outermost RelativeLayout of the layout, the same reference exposed as
        // rlContainer.
        return root;
    }

    @NonNull
    public static FragmentMainSgy2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root,
        // so the returned root carries no layout params until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSgy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false even when attaching is wanted, so the inflater only uses parent to
        // build the root's layout params; attaching is done separately below so the root, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_main_sgy2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach; the lookups search only under root, so the result is the same
        // whether or not it was added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainSgy2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;

        // Each failed lookup breaks out of this labeled block to the throw that follows it; the
        // return inside is reached only when all lookups succeed.
        missingId: {

            // id is set before every lookup so that, after a break, it still holds the id that was
            // not found, which the message below reports.
            id = R.id.appbar_layout;
            // A view carrying this id but of another type fails this cast with ClassCastException
            // rather than the missing-view error.
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.bottom_carousel;
            CommonCarouselView bottomCarousel = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
            if (bottomCarousel == null) {
                break missingId;
            }

            id = R.id.cl_container;
            ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.cl_search_bar;
            ConstraintLayout clSearchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSearchBar == null) {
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

            id = R.id.fl_container;
            FragmentContainerView flContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.hdzq_style;
            // Included sections are fetched as plain View and then wrapped, so only their presence
            // is checked here, not their type.
            View hdzqStyle = ViewBindings.findChildViewById(rootView, id);
            if (hdzqStyle == null) {
                break missingId;
            }
            // Reached only after the null check above, so the nested bind always receives a
            // non-null view.
            ItemHdzqStyleBinding binding_hdzqStyle = ItemHdzqStyleBinding.bind(hdzqStyle);

            id = R.id.head_img;
            RCImageView headImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.jcsp_style;
            View jcspStyle = ViewBindings.findChildViewById(rootView, id);
            if (jcspStyle == null) {
                break missingId;
            }
            // Same wrapping as for hdzq_style, applied to the view found under jcsp_style.
            ItemJcspStyleBinding binding_jcspStyle = ItemJcspStyleBinding.bind(jcspStyle);

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.mhwy_style;
            View mhwyStyle = ViewBindings.findChildViewById(rootView, id);
            if (mhwyStyle == null) {
                break missingId;
            }
            // Same wrapping again, for the view found under mhwy_style.
            ItemMhwyStyleBinding binding_mhwyStyle = ItemMhwyStyleBinding.bind(mhwyStyle);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlChannelContainer;
            RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlChannelContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; if it were not, this throws
            // ClassCastException, and only after the eighteen lookups above have all succeeded.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_common_service;
            RecyclerView rvCommonService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCommonService == null) {
                break missingId;
            }

            id = R.id.rv_service;
            RecyclerView rvService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            id = R.id.rv_top_channel;
            RecyclerView rvTopChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopChannel == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.v_tab_bg;
            View vTabBg = ViewBindings.findChildViewById(rootView, id);
            if (vTabBg == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.zjbs_style;
            View zjbsStyle = ViewBindings.findChildViewById(rootView, id);
            if (zjbsStyle == null) {
                break missingId;
            }
            // Last of the four wrapped sections; once this line runs, every required view has been
            // found.
            ItemZjbsStyleBinding binding_zjbsStyle = ItemZjbsStyleBinding.bind(zjbsStyle);

            // rootView is cast again for the root field, so root and rlContainer end up as the
            // same object; the argument order must match the constructor's parameter list exactly,
            // since several neighbouring parameters share a type.
            return new FragmentMainSgy2Binding((RelativeLayout) rootView, appbarLayout, bottomCarousel, clContainer,
                    clSearchBar, customTitleBar, emptyView, flContainer, binding_hdzqStyle, headImg, indicator, ivAdd,
                    ivWeather, binding_jcspStyle, lineView, llService, binding_mhwyStyle, refreshLayout, rlChannelContainer,
                    rlContainer, rvCommonService, rvService, rvTopChannel, toolbarLayout, tvSearch, tvTemperature, vTabBg,
                    viewBg, viewPager, binding_zjbsStyle);
        }
        // For example, if every view up to rv_service exists but rv_top_channel does not, the
        // break leaves id equal to R.id.rv_top_channel, and getResourceName turns it into the full
        // package:id/rv_top_channel form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so callers catching only layout or resource exceptions
        // will not catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
