/*
 * Binds the activity_search_hot_aq layout to a RelativeLayout root and twelve typed child views,
 * among them the search field, history controls, a record list and a hot-search container. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by id in a
 * fixed order and either builds a binding with all twelve or throws a NullPointerException naming
 * the first missing id. Fields are final, so one binding always points at the views of one
 * inflated tree.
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

public final class ActivitySearchHotAqBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flBodySearch;

    /**
     * A FrameLayout container under fl_hot_search; bind requires it to be present, and a layout
     * without this id fails at that lookup.
     */
    @NonNull
    public final FrameLayout flHotSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivHistoryClear;

    @NonNull
    public final ImageView ivSpeech;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlSearchHistory;

    /**
     * Typed as LinearLayout, and bind casts the rl_title child to that class. The layout must
     * declare a LinearLayout, or a subclass, under this id, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlTitle;

    @NonNull
    public final RecyclerView rvSearchRecords;

    @NonNull
    public final EditText searchkey;

    @NonNull
    public final TextView tvSearch;

    /**
     * Assigns each of the thirteen references as given. Non-null and type guarantees come only
     * from bind's lookups and casts.
     */
    public ActivitySearchHotAqBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull FrameLayout flBodySearch, @NonNull FrameLayout flHotSearch, @NonNull ImageView ivClear,
            @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout rlSearchHistory, @NonNull LinearLayout rlTitle,
            @NonNull RecyclerView rvSearchRecords, @NonNull EditText searchkey, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flBodySearch = flBodySearch;
        this.flHotSearch = flHotSearch;
        this.ivClear = ivClear;
        this.ivHistoryClear = ivHistoryClear;
        this.ivSpeech = ivSpeech;
        this.llContent = llContent;
        this.rlSearchHistory = rlSearchHistory;
        this.rlTitle = rlTitle;
        this.rvSearchRecords = rvSearchRecords;
        this.searchkey = searchkey;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchHotAqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchHotAqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached on purpose, and the addView below performs any attaching. That order
        // means attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_hot_aq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchHotAqBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the twelve failed lookups exit to one error path. A normal
        // exit from it is impossible, because the block ends in a return.
        missingId: {
            // The order of lookups decides which id is reported. If empty_view and fl_body_search
            // exist but fl_hot_search does not, id is left at R.id.fl_hot_search and the message
            // names that view.
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_body_search;
            FrameLayout flBodySearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBodySearch == null) {
                break missingId;
            }

            id = R.id.fl_hot_search;
            FrameLayout flHotSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHotSearch == null) {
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

            id = R.id.iv_speech;
            ImageView ivSpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSpeech == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_search_history;
            RelativeLayout rlSearchHistory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSearchHistory == null) {
                break missingId;
            }

            id = R.id.rl_title;
            LinearLayout rlTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_search_records;
            RecyclerView rvSearchRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecords == null) {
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

            // Casting the root to RelativeLayout matches getRoot's declared type; a different root
            // element throws ClassCastException here.
            return new ActivitySearchHotAqBinding((RelativeLayout) rootView, emptyView, flBodySearch, flHotSearch,
                    ivClear, ivHistoryClear, ivSpeech, llContent, rlSearchHistory, rlTitle, rvSearchRecords, searchkey,
                    tvSearch);
        }
        // id holds the failed lookup's id at this point. getResourceName gives its full
        // package:type/entry name, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
