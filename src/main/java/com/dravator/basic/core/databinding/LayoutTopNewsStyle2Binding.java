/*
 * Binds a layout whose FrameLayout root holds a RecyclerView. The root is exposed both as rootView
 * and as flTopNewsBelowBanner. inflate builds the tree and calls bind. bind returns a binding when
 * the RecyclerView is found and otherwise throws with the missing ID's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTopNewsBelowBanner;

    @NonNull
    public final RecyclerView rvTopNews;

    public LayoutTopNewsStyle2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopNewsBelowBanner,
            @NonNull RecyclerView rvTopNews) {
      this.rootView = rootView;
      this.flTopNewsBelowBanner = flTopNewsBelowBanner;
      this.rvTopNews = rvTopNews;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. A true attachToParent adds the root through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_top_news_style2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopNewsStyle2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed because this field is the root itself. The cast throws
            // ClassCastException for a non-FrameLayout root before any ID is checked.
            FrameLayout flTopNewsBelowBanner = (FrameLayout) rootView;

            id = R.id.rv_top_news;
            RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopNews == null) {
            break missingId;
            }

            // The same FrameLayout is passed for both the rootView and flTopNewsBelowBanner
            // parameters, so the two fields are one object.
            return new LayoutTopNewsStyle2Binding(flTopNewsBelowBanner, flTopNewsBelowBanner, rvTopNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
