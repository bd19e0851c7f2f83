/*
 * Binds the fragment_url layout, rooted in a RelativeLayout, to sixteen views: the root itself
 * again as container, plus fifteen descendants found by id. The fifteen include an X5WebView, an
 * EmptyLayout, a ProgressBar, ImageButtons, ImageViews, LinearLayouts, TextViews and a plain View.
 * Both inflate overloads end in bind, which takes the root as container and then does the fifteen
 * lookups. A missing id stops binding at the first one in lookup order and raises a
 * NullPointerException naming it.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentUrlBinding implements ViewBinding {
    /**
     * The root of the tree. container below refers to this same object, since bind fills both from
     * rootView.
     */
    public final RelativeLayout rootView;

    /**
     * Not looked up by id: bind sets it to the root view, so container and rootView are the same
     * object for every binding built by bind.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageButton leftBtn;

    /**
     * Held as a FrameLayout, so bind requires the view with id ll_top_title to be that class or a
     * subclass.
     */
    @NonNull
    public final FrameLayout llTopTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton rightBtn;

    @NonNull
    public final ImageView rightBtnCapsule;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout rightLayoutCapsule;

    /**
     * A plain View, so a view of any class with id right_line_capsule is accepted.
     */
    @NonNull
    public final View rightLineCapsule;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final ImageButton shareBtn;

    @NonNull
    public final ImageView shareBtnCapsule;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final X5WebView webView;

    /**
     * Takes rootView and container separately, though bind passes the same RelativeLayout for
     * both. Direct callers get no checks on either.
     */
    public FragmentUrlBinding(RelativeLayout rootView, RelativeLayout container,
            EmptyLayout emptyView, FrameLayout flVideo, ImageButton leftBtn, FrameLayout llTopTitle,
            ProgressBar progressBar, ImageButton rightBtn, ImageView rightBtnCapsule,
            LinearLayout rightLayout, LinearLayout rightLayoutCapsule, View rightLineCapsule,
            TextView rightTv, ImageButton shareBtn, ImageView shareBtnCapsule, TextView titleTv,
            X5WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.flVideo = flVideo;
        this.leftBtn = leftBtn;
        this.llTopTitle = llTopTitle;
        this.progressBar = progressBar;
        this.rightBtn = rightBtn;
        this.rightBtnCapsule = rightBtnCapsule;
        this.rightLayout = rightLayout;
        this.rightLayoutCapsule = rightLayoutCapsule;
        this.rightLineCapsule = rightLineCapsule;
        this.rightTv = rightTv;
        this.shareBtn = shareBtn;
        this.shareBtnCapsule = shareBtnCapsule;
        this.titleTv = titleTv;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and bound straight away.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the root is added below,
        // which needs parent to be non-null, and bind then runs on the attached tree.
        View root = inflater.inflate(R.layout.fragment_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUrlBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any missing id can be reported.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.empty_view;
            // Each lookup result is cast to its declared type on assignment. A view found under
            // the right id but of another class throws ClassCastException rather than the
            // missing-view error.
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_video;
            FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.ll_top_title;
            FrameLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTopTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.right_btn_capsule;
            ImageView rightBtnCapsule = ViewBindings.findChildViewById(rootView, id);
            if (rightBtnCapsule == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_layout_capsule;
            LinearLayout rightLayoutCapsule = ViewBindings.findChildViewById(rootView, id);
            if (rightLayoutCapsule == null) {
                break missingId;
            }

            id = R.id.right_line_capsule;
            View rightLineCapsule = ViewBindings.findChildViewById(rootView, id);
            if (rightLineCapsule == null) {
                break missingId;
            }

            id = R.id.right_tv;
            TextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            id = R.id.share_btn;
            ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.share_btn_capsule;
            ImageView shareBtnCapsule = ViewBindings.findChildViewById(rootView, id);
            if (shareBtnCapsule == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // webView is checked last because the lookups follow alphabetical order of id name. A
            // layout missing only this id still runs all fourteen earlier lookups first.
            id = R.id.webView;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView is cast again here for the root field; it is the same object already stored
            // in container.
            return new FragmentUrlBinding((RelativeLayout) rootView, container, emptyView,
                    flVideo, leftBtn, llTopTitle, progressBar, rightBtn, rightBtnCapsule,
                    rightLayout, rightLayoutCapsule, rightLineCapsule, rightTv, shareBtn,
                    shareBtnCapsule, titleTv, webView);
        }
        // Example: if right_tv and title_tv are both absent, lookups stop at right_tv. The message
        // names only that id, in the form package:id/right_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
