/*
 * View binding for the activity_city_picker layout, holding eleven child views of the city picker
 * screen: the search input with its delete button, several containers, two lists and text labels.
 * inflate builds the layout and hands the root to bind. bind looks up each view by id in a fixed
 * order and returns them all in one binding with final fields. The first view that cannot be found
 * ends the search and becomes an exception naming that id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityCityPickerBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind; it is not one of the eleven looked-up
     * children.
     */
    public final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton iBtnSearchDelete;

    @NonNull
    public final LinearLayout llCurrent;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llTreeContainer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rcyHistory;

    @NonNull
    public final RecyclerView rcySerachResult;

    @NonNull
    public final TextView tvCityTitle;

    @NonNull
    public final TextView tvCurrentCity;

    @NonNull
    public final TextView tvHistory;

    public ActivityCityPickerBinding(LinearLayout rootView, EditText etSearch,
            ImageButton iBtnSearchDelete, LinearLayout llCurrent, LinearLayout llHistory,
            LinearLayout llTreeContainer, NestedScrollView nestedScrollView,
            RecyclerView rcyHistory, RecyclerView rcySerachResult, TextView tvCityTitle,
            TextView tvCurrentCity, TextView tvHistory) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.iBtnSearchDelete = iBtnSearchDelete;
        this.llCurrent = llCurrent;
        this.llHistory = llHistory;
        this.llTreeContainer = llTreeContainer;
        this.nestedScrollView = nestedScrollView;
        this.rcyHistory = rcyHistory;
        this.rcySerachResult = rcySerachResult;
        this.tvCityTitle = tvCityTitle;
        this.tvCurrentCity = tvCurrentCity;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent, so the root gets no layout params from a parent
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view; the view is added below only when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityPickerBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after any break it still holds the id
        // whose lookup failed, for the error message below.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null. For example, if
            // ll_history is absent, bind exits with id set to R.id.ll_history and the seven later
            // views are never searched.
            id = R.id.etSearch;
            // ViewBindings.findChildViewById searches the children of rootView, so an id carried
            // only by the root itself is not found here.
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iBtnSearchDelete;
            ImageButton iBtnSearchDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (iBtnSearchDelete == null) {
                break missingId;
            }

            id = R.id.ll_current;
            LinearLayout llCurrent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCurrent == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_tree_container;
            LinearLayout llTreeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTreeContainer == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rcy_history;
            RecyclerView rcyHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyHistory == null) {
                break missingId;
            }

            id = R.id.rcy_serach_result;
            RecyclerView rcySerachResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcySerachResult == null) {
                break missingId;
            }

            id = R.id.tv_city_title;
            TextView tvCityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCityTitle == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView tvCurrentCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCity == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast requires the layout root to
            // be a LinearLayout.
            return new ActivityCityPickerBinding((LinearLayout) rootView, etSearch, iBtnSearchDelete,
                    llCurrent, llHistory, llTreeContainer, nestedScrollView, rcyHistory,
                    rcySerachResult, tvCityTitle, tvCurrentCity, tvHistory);
        }
        // getResourceName turns the failing id into its full resource name, so the exception says
        // which view is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException instead of a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
