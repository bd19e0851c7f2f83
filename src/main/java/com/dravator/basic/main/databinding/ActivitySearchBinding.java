/*
 * Binds the search screen layout to fourteen typed child views plus its RelativeLayout root. The
 * inflate overloads inflate activity_search and hand the root to bind. bind then looks up each
 * child by id in a fixed order and stores the results in final fields. The constructor stores
 * whatever it is given, so bind is the path that guarantees every field is non-null. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, and no partial binding is
 * ever returned.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as the common module's EmptyLayout, and bind casts the empty_view child to that class.
     * If the layout declares a different type under that id, bind throws ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flBannerContainer;

    @NonNull
    public final FrameLayout flBodySearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivHistoryClear;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSpeech;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * bind reads this from R.id.rl_serarch_history, so renaming that id in the layout also means
     * changing the reference in bind, or the build breaks.
     */
    @NonNull
    public final RelativeLayout rlSerarchHistory;

    @NonNull
    public final EditText searchkey;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchType;

    /**
     * Assigns every reference as given, with no null or type checks. Callers that skip bind must
     * supply real views from one layout themselves.
     */
    public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull FrameLayout flBannerContainer, @NonNull FrameLayout flBodySearch, @NonNull ImageView ivClear,
            @NonNull ImageView ivHistoryClear, @NonNull ImageView ivScan, @NonNull ImageView ivSpeech,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlSerarchHistory, @NonNull EditText searchkey, @NonNull TextView tvSearch,
            @NonNull TextView tvSearchType) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flBannerContainer = flBannerContainer;
        this.flBodySearch = flBodySearch;
        this.ivClear = ivClear;
        this.ivHistoryClear = ivHistoryClear;
        this.ivScan = ivScan;
        this.ivSpeech = ivSpeech;
        this.llTitle = llTitle;
        this.recyclerview = recyclerview;
        this.rlContent = rlContent;
        this.rlSerarchHistory = rlSerarchHistory;
        this.searchkey = searchkey;
        this.tvSearch = tvSearch;
        this.tvSearchType = tvSearchType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached. This
        // suits passing getRoot() straight to an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed to the inflater as false on purpose. Attaching happens in the
        // addView call below, so a true flag with a null parent fails there, not inside the
        // inflater.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all fourteen failed lookups one shared exit to the error code
        // after it. Reaching the return inside the block means every child was found.
        missingId: {
            // Lookups run from empty_view through tv_search_type. If the first eleven succeed and
            // searchkey is missing, id still holds R.id.searchkey when the block breaks, and the
            // message names it, even if later ids are missing too.
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_banner_container;
            FrameLayout flBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBannerContainer == null) {
                break missingId;
            }

            id = R.id.fl_body_search;
            FrameLayout flBodySearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBodySearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_history_clear;
            ImageView ivHistoryClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryClear == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_speech;
            ImageView ivSpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSpeech == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_serarch_history;
            RelativeLayout rlSerarchHistory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSerarchHistory == null) {
                break missingId;
            }

            id = R.id.searchkey;
            EditText searchkey = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchkey == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_type;
            TextView tvSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout, matching
            // getRoot's return type.
            return new ActivitySearchBinding((RelativeLayout) rootView, emptyView, flBannerContainer, flBodySearch,
                    ivClear, ivHistoryClear, ivScan, ivSpeech, llTitle, recyclerview, rlContent, rlSerarchHistory,
                    searchkey, tvSearch, tvSearchType);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // This line is reached only through a break, so id always holds the id of the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
