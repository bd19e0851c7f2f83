/*
 * Binds the fragment_xa_news_paper layout, whose root is a NestedScrollView, to seven child
 * fields: a ConstraintLayout, a SpeedProgressBanner, an ImageView, a CarouselView3, a
 * RecyclerView, a plain View and a TextView. Both inflate overloads end in bind. bind resolves all
 * seven children in declaration order and throws with the first missing one's resource name. The
 * binding only holds references and adds no behaviour of its own.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.carousel.SpeedProgressBanner;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class FragmentXaNewsPaperBinding implements ViewBinding {

    /**
     * This is cast directly in bind, so the layout root must be a NestedScrollView or bind throws
     * ClassCastException.
     */
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final SpeedProgressBanner indicator;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final CarouselView3 rvBanner;

    @NonNull
    public final RecyclerView rvFrontPage;

    /**
     * This is typed as a plain View, so bind applies no cast and accepts any view type that
     * carries this ID.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvMore;

    public FragmentXaNewsPaperBinding(NestedScrollView rootView, ConstraintLayout clContent,
            SpeedProgressBanner indicator, ImageView ivImg, CarouselView3 rvBanner,
            RecyclerView rvFrontPage, View topView, TextView tvMore) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.indicator = indicator;
        this.ivImg = ivImg;
        this.rvBanner = rvBanner;
        this.rvFrontPage = rvFrontPage;
        this.topView = topView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is decided separately below.
        View root = inflater.inflate(R.layout.fragment_xa_news_paper, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXaNewsPaperBinding bind(@NonNull View rootView) {
        int id;
        // With seven sequential lookups, the reported ID is the earliest missing one in this
        // order. For example, if iv_img and tv_more are both absent, the message names iv_img.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.indicator;
            SpeedProgressBanner indicator = (SpeedProgressBanner) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rv_banner;
            CarouselView3 rvBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.rv_front_page;
            RecyclerView rvFrontPage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFrontPage == null) {
                break missingId;
            }

            id = R.id.top_view;
            // Unlike the other lookups, this result is used uncast, so only its presence is
            // checked.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // All seven references are known to be non-null here, matching the @NonNull fields.
            return new FragmentXaNewsPaperBinding((NestedScrollView) rootView, clContent, indicator,
                    ivImg, rvBanner, rvFrontPage, topView, tvMore);
        }
        // This turns the failing numeric id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
