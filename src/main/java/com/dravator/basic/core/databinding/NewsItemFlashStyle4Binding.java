/*
 * Holds typed references to the views of the news_item_flash_style4 layout, whose root is a
 * FrameLayout. inflate builds the view tree from that layout and hands the root to bind. bind
 * looks up four required children by id, then either returns a binding holding them with the root
 * or throws naming the first one it could not find. The fields are final, so a binding keeps the
 * views it was built with for its whole life.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle4Binding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final ViewFlipper homepageNoticeVf;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final FrameLayout rlItemRoot;

    public NewsItemFlashStyle4Binding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
            @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer,
            @NonNull FrameLayout rlItemRoot) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivMore = ivMore;
        this.ivNewsPic = ivNewsPic;
        this.llContainer = llContainer;
        this.rlItemRoot = rlItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // parent without adding the view; attaching is done by hand below and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_flash_style4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemFlashStyle4Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.homepage_notice_vf;
            ViewFlipper homepageNoticeVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (homepageNoticeVf == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The item root is the root view itself, so it is cast rather than looked up and can
            // never be the missing view.
            FrameLayout rlItemRoot = (FrameLayout) rootView;

            return new NewsItemFlashStyle4Binding((FrameLayout) rootView, homepageNoticeVf, ivMore,
                    ivNewsPic, llContainer, rlItemRoot);
        }
        // For example, if homepage_notice_vf is found but iv_more is not, id still holds
        // R.id.iv_more here and the message names that resource; the later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
