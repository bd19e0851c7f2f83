/*
 * Binds the activity_search_hot_2 layout to nineteen typed references: a RelativeLayout root and
 * eighteen child views. Its search field, history area, hot list, record list and action texts are
 * among them. Callers use one of the inflate overloads, which inflate the layout and delegate to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException that names the first id it could not find. All fields
 * are final and set only in the constructor, so a binding always refers to the views of a single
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

/**
 * Implements ViewBinding, so getRoot exposes the root to generic code. The other fields give
 * direct access to named children without calling findViewById again.
 */
public final class ActivitySearchHot2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind casts the empty_view child to EmptyLayout, so the layout must declare that widget class
     * or a subclass under this id.
     */
    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flBodySearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivHistoryClear;

    @NonNull
    public final ImageView ivSpeech;

    @NonNull
    public final LinearLayout layoutHot;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlSearchHistory;

    /**
     * Typed as RelativeLayout. bind's cast on rl_title fails with ClassCastException if the layout
     * declares another view type for it.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final RecyclerView rvSearchRecords;

    @NonNull
    public final EditText searchkey;

    @NonNull
    public final TextView tvDeleteAll;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvHotSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchRecords;

    @NonNull
    public final TextView tvSearchType;

    /**
     * Stores the nineteen references in parameter order and checks nothing. Any caller other than
     * bind must make sure each view comes from the same inflated tree and is non-null.
     */
    public ActivitySearchHot2Binding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull FrameLayout flBodySearch, @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear,
            @NonNull ImageView ivSpeech, @NonNull LinearLayout layoutHot, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout rlSearchHistory, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvSearchRecords, @NonNull EditText searchkey, @NonNull TextView tvDeleteAll,
            @NonNull TextView tvFinish, @NonNull TextView tvHotSearch, @NonNull TextView tvSearch,
            @NonNull TextView tvSearchRecords, @NonNull TextView tvSearchType) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flBodySearch = flBodySearch;
        this.ivClear = ivClear;
        this.ivHistoryClear = ivHistoryClear;
        this.ivSpeech = ivSpeech;
        this.layoutHot = layoutHot;
        this.llContent = llContent;
        this.rlSearchHistory = rlSearchHistory;
        this.rlTitle = rlTitle;
        this.rvHot = rvHot;
        this.rvSearchRecords = rvSearchRecords;
        this.searchkey = searchkey;
        this.tvDeleteAll = tvDeleteAll;
        this.tvFinish = tvFinish;
        this.tvHotSearch = tvHotSearch;
        this.tvSearch = tvSearch;
        this.tvSearchRecords = tvSearchRecords;
        this.tvSearchType = tvSearchType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no layout params
        // from a container. It is meant for uses such as setting an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. The parent only supplies layout params here, and the
        // explicit addView below does the attaching, so passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_search_hot_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchHot2Binding bind(@NonNull View rootView) {
        int id;
        // Each of the eighteen lookups breaks out of this labeled block on null. That sends
        // control straight to the shared error path after the block.
        missingId: {
            // id is updated before every lookup so the error path can name the view that failed.
            // For example, if the first nine lookups succeed and rv_hot is absent, the break
            // leaves id equal to R.id.rv_hot.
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

            id = R.id.layout_hot;
            LinearLayout layoutHot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHot == null) {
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
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_search_records;
            RecyclerView rvSearchRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecords == null) {
                break missingId;
            }

            // searchkey has no underscore prefix like the others; the R.id constant must match the
            // layout's id spelling exactly.
            id = R.id.searchkey;
            EditText searchkey = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchkey == null) {
                break missingId;
            }

            id = R.id.tv_delete_all;
            TextView tvDeleteAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_hot_search;
            TextView tvHotSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHotSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_records;
            TextView tvSearchRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecords == null) {
                break missingId;
            }

            id = R.id.tv_search_type;
            TextView tvSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. getRoot returns this same object,
            // typed to match.
            return new ActivitySearchHot2Binding((RelativeLayout) rootView, emptyView, flBodySearch, ivClear,
                    ivHistoryClear, ivSpeech, layoutHot, llContent, rlSearchHistory, rlTitle, rvHot, rvSearchRecords,
                    searchkey, tvDeleteAll, tvFinish, tvHotSearch, tvSearch, tvSearchRecords, tvSearchType);
        }
        // Only reachable through a break, so id is always a real id from this layout.
        // getResourceName turns it into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, which keeps the @NonNull
        // contract of bind and both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
