/*
 * Binds a layout made of a FrameLayout root and a single RecyclerView child, and exposes both as
 * fields. The inflate overloads create the tree and pass it to bind. bind either finds the
 * RecyclerView and builds the binding or throws an exception naming the missing ID.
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

public final class LayoutTopNewsStyle11Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvTopNews;

    public LayoutTopNewsStyle11Binding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvTopNews) {
      this.rootView = rootView;
      this.rvTopNews = rvTopNews;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopNewsStyle11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopNewsStyle11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is its own root. When
        // attachment is requested it happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_top_news_style11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopNewsStyle11Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and fall through to the exception
        // below with id already set.
        missingId: {
            id = R.id.rv_top_news;
            RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopNews == null) {
            break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's root is a
            // different type.
            return new LayoutTopNewsStyle11Binding((FrameLayout) rootView, rvTopNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
