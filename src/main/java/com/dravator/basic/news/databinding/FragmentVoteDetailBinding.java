/*
 * Binds the fragment_vote_detail layout: a RelativeLayout root with an EmptyLayout, a FrameLayout,
 * a ProgressBar and an X5WebView. Fields are set only through bind, which callers reach directly
 * or through the inflate overloads. bind checks the four children in the order empty_view,
 * fl_video, progress_bar, webView and throws on the first one that is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentVoteDetailBinding implements ViewBinding {

    /**
     * bind casts the passed view to RelativeLayout, so any other root type fails with
     * ClassCastException.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final X5WebView webView;

    public FragmentVoteDetailBinding(RelativeLayout rootView, EmptyLayout emptyView,
            FrameLayout flVideo, ProgressBar progressBar, X5WebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flVideo = flVideo;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The inflater never attaches the view
        // itself.
        View root = inflater.inflate(R.layout.fragment_vote_detail, parent, false);
        // Attaching by hand requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoteDetailBinding bind(@NonNull View rootView) {
        int id;
        // Because id is updated before each lookup, a null result leaves it naming the missing
        // view. For example, if progress_bar is absent but empty_view and fl_video exist, the
        // message names progress_bar.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_video;
            FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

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

            // The constructor is reached only after all four lookups have succeeded.
            return new FragmentVoteDetailBinding((RelativeLayout) rootView, emptyView, flVideo,
                    progressBar, webView);
        }
        // The exception message is built from the resource name, not the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
