/*
 * Gives typed access to three child views of the bottom_poster_share_local_life layout, whose root
 * must be a RelativeLayout. Both inflate overloads build the tree and hand it to bind. bind finds
 * posterClose, posterImg and shareContainerRecycler by id in that order and builds the binding, or
 * throws with the name of the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomPosterShareLocalLifeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView posterClose;

    @NonNull
    public final ImageView posterImg;

    /**
     * bind casts the view under share_container_recycler to RecyclerView, so the layout must
     * declare one there; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView shareContainerRecycler;

    public BottomPosterShareLocalLifeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView posterClose, @NonNull ImageView posterImg,
            @NonNull RecyclerView shareContainerRecycler) {
        this.rootView = rootView;
        this.posterClose = posterClose;
        this.posterImg = posterImg;
        this.shareContainerRecycler = shareContainerRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; the single attach happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_poster_share_local_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareLocalLifeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.poster_close;
            ImageView posterClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterClose == null) {
                break missingId;
            }

            id = R.id.poster_img;
            // The poster_img id also appears in the other poster bindings; under this root it must
            // resolve to an ImageView.
            ImageView posterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.share_container_recycler;
            RecyclerView shareContainerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shareContainerRecycler == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // when all three children were found.
            return new BottomPosterShareLocalLifeBinding((RelativeLayout) rootView, posterClose,
                    posterImg, shareContainerRecycler);
        }
        // id still holds the lookup that broke out, so a layout missing its close view yields a
        // message ending in id/poster_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
