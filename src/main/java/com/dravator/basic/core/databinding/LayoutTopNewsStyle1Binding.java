/*
 * Binds a layout whose FrameLayout root holds a RecyclerView. The root is exposed twice, as
 * rootView and rlItemRoot, along with the list. inflate creates the tree and calls bind, which
 * throws an exception naming the ID if the RecyclerView is absent.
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

public final class LayoutTopNewsStyle1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout rlItemRoot;

    @NonNull
    public final RecyclerView rvTopNews;

    public LayoutTopNewsStyle1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlItemRoot,
            @NonNull RecyclerView rvTopNews) {
      this.rootView = rootView;
      this.rlItemRoot = rlItemRoot;
      this.rvTopNews = rvTopNews;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root is returned directly. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_top_news_style1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopNewsStyle1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before id is first set. A non-FrameLayout root therefore throws
            // ClassCastException, while the missing-ID path below is only reached after id holds
            // rv_top_news.
            FrameLayout rlItemRoot = (FrameLayout) rootView;

            id = R.id.rv_top_news;
            RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopNews == null) {
            break missingId;
            }

            // Passing rlItemRoot twice makes rootView and rlItemRoot the same object.
            return new LayoutTopNewsStyle1Binding(rlItemRoot, rlItemRoot, rvTopNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
