/*
 * Binds the header_nthh_top_news layout, exposing its ConstraintLayout root, the top-news
 * RecyclerView and a shadow view as final fields. The inflate overloads build the tree and
 * delegate to bind. bind looks up both children by id and throws if either is absent, so a
 * returned binding never holds a null view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class HeaderNthhTopNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTopNews;

    @NonNull
    public final View vWhiteShadow;

    public HeaderNthhTopNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTopNews, @NonNull View vWhiteShadow) {
        this.rootView = rootView;
        this.rvTopNews = rvTopNews;
        this.vWhiteShadow = vWhiteShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the addView below does the attaching and
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_nthh_top_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNthhTopNewsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id before searching, so if rv_top_news is missing the error names
        // rv_top_news and v_white_shadow is never looked up.
        int id;
        missingId: {
            id = R.id.rv_top_news;
            RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopNews == null) {
                break missingId;
            }

            id = R.id.v_white_shadow;
            // There is no cast here, so a view of any View subclass carrying v_white_shadow is
            // accepted.
            View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
            if (vWhiteShadow == null) {
                break missingId;
            }

            return new HeaderNthhTopNewsBinding((ConstraintLayout) rootView, rvTopNews,
                    vWhiteShadow);
        }
        // getResourceName turns the int id into its full resource name for the message, and throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
