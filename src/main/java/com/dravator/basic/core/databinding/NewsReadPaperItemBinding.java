/*
 * Binds a small layout whose LinearLayout root holds a PImageView and a TextView, found by id in
 * bind either after inflation or on an existing view. The same root object is exposed twice, as
 * rootView and as readRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.PImageView;

public final class NewsReadPaperItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final PImageView ivReadPic;
    @NonNull
    public final LinearLayout readRoot;
    @NonNull
    public final TextView tvName;

    /**
     * Parameter order differs from the field order: the root comes first, then readRoot, tvName
     * and the image; bind passes the same LinearLayout for both of the first two.
     */
    public NewsReadPaperItemBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout readRoot2, @NonNull TextView tvName2, @NonNull PImageView ivReadPic2) {
        this.rootView = rootView2;
        this.ivReadPic = ivReadPic2;
        this.readRoot = readRoot2;
        this.tvName = tvName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root; attaching, if
        // requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.news_read_paper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsReadPaperItemBinding bind(@NonNull View rootView2) {
        int id = R.id.iv_read_pic;
        PImageView ivReadPic = (PImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivReadPic != null) {
            // The cast happens only after the image is found, so a missing iv_read_pic is reported
            // before a wrong root type would be.
            LinearLayout readRoot = (LinearLayout) rootView2;
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvName != null) {
                return new NewsReadPaperItemBinding(readRoot, readRoot, tvName, ivReadPic);
            }
        }
        // id holds whichever of the two ids failed, e.g. tv_name when the image exists but the
        // text view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
