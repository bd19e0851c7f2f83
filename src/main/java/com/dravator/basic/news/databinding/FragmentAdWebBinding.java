/*
 * Binds the fragment_ad_web layout to typed fields. Both inflate overloads expand the layout and
 * end in bind, so a caller that already has an inflated root can call bind directly and get the
 * same checks. bind looks up eight child views by id under a RelativeLayout root and passes them
 * to the constructor. Every field is final, so a binding never changes after it is built.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentAdWebBinding implements ViewBinding
{
    /**
     * Root of the inflated layout; bind fills it by casting the view it was given, so it is the
     * same object the caller passed in.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flTopTitle;

    @NonNull
    public final ImageButton leftBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton rightBtn;

    @NonNull
    public final ImageButton shareBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Only stores the references, with no lookup or null check, so any caller other than bind must
     * supply views from one inflated tree itself.
     */
    public FragmentAdWebBinding(RelativeLayout rootView, EmptyLayout emptyView, FrameLayout flTopTitle,
            ImageButton leftBtn, ProgressBar progressBar, ImageButton rightBtn, ImageButton shareBtn,
            TextView tvTitle, WebView webView)
    {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flTopTitle = flTopTitle;
        this.leftBtn = leftBtn;
        this.progressBar = progressBar;
        this.rightBtn = rightBtn;
        this.shareBtn = shareBtn;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against and produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing parent with attachToRoot false lets the inflater build layout params for
        // parent's type while still returning the layout's own root, which bind needs; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_ad_web, parent, false);
        if (attachToParent)
        {
            // Reached only when attachToParent is true, which needs a non-null parent since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdWebBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that failed.
        // Lookups stop at the first miss: if both empty_view and web_view were absent, only
        // empty_view would be reported.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null)
            {
                break missingId;
            }

            id = R.id.fl_top_title;
            FrameLayout flTopTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTopTitle == null)
            {
                break missingId;
            }

            id = R.id.left_btn;
            ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null)
            {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null)
            {
                break missingId;
            }

            id = R.id.right_btn;
            ImageButton rightBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null)
            {
                break missingId;
            }

            id = R.id.share_btn;
            ImageButton shareBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
            {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null)
            {
                break missingId;
            }

            // The root cast runs only after all eight views are found, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than the missing-view error.
            return new FragmentAdWebBinding((RelativeLayout) rootView, emptyView, flTopTitle, leftBtn, progressBar,
                    rightBtn, shareBtn, tvTitle, webView);
        }
        // getResourceName turns the failed id into a full name of the form package:id/entry, which
        // is appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
