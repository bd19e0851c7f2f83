/*
 * Binds the fragment_web_live_detail layout, a RelativeLayout root holding a ProgressBar and an
 * X5WebView, to typed fields. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind requires both children and throws naming the first
 * missing one.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentWebLiveDetailBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final X5WebView webView;

    public FragmentWebLiveDetailBinding(RelativeLayout rootView, ProgressBar progressBar,
            X5WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, so the returned view is the layout root itself.
        View root = inflater.inflate(R.layout.fragment_web_live_detail, parent, false);
        // This needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebLiveDetailBinding bind(@NonNull View rootView) {
        int id;
        // progress_bar is checked first. If both views are missing, only progress_bar is reported.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's root element must be a
            // RelativeLayout.
            return new FragmentWebLiveDetailBinding((RelativeLayout) rootView, progressBar, webView);
        }
        // id still holds the ID of the failed lookup, because each lookup sets it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
