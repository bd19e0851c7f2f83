/*
 * Binds a floating news layout whose root is a DragConstraintLayout holding a CarouselView3 and a
 * close ImageView, and exposes each as a final field. Both inflate overloads end in bind, which
 * finds the two children by id and throws if either is absent, so a returned binding always has
 * every field non-null. The same root object is stored in both rootView and clMidNews.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.DragConstraintLayout;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutCommonNewsObneTecBinding implements ViewBinding {
    public final DragConstraintLayout rootView;

    @NonNull
    public final DragConstraintLayout clMidNews;

    @NonNull
    public final CarouselView3 cvPop;

    @NonNull
    public final ImageView ivNewsClose;

    public LayoutCommonNewsObneTecBinding(@NonNull DragConstraintLayout rootView,
                                              @NonNull DragConstraintLayout clMidNews, @NonNull CarouselView3 cvPop,
                                              @NonNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.cvPop = cvPop;
        this.ivNewsClose = ivNewsClose;
    }

    @Override
    @NonNull
    public DragConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonNewsObneTecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonNewsObneTecBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so parent only supplies layout
        // parameters here; attaching happens through addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_news_float_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonNewsObneTecBinding bind(@NonNull View rootView) {
        // The root view doubles as the clMidNews container.
        DragConstraintLayout clMidNews = (DragConstraintLayout) rootView;

        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found; for example, if cv_pop resolves but iv_news_close does not, the exception names
        // iv_news_close.
        missingId:
        {
            id = R.id.cv_pop;
            CarouselView3 cvPop = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
            if (cvPop == null) {
                break missingId;
            }

            id = R.id.iv_news_close;
            ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose == null) {
                break missingId;
            }

            return new LayoutCommonNewsObneTecBinding((DragConstraintLayout) rootView, clMidNews, cvPop,
                    ivNewsClose);
        }
        // getResourceName returns the full "package:type/entry" name, which is appended to the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
