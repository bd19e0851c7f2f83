/*
 * Holds typed references to the views of the service_list_child_item layout. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child, casts the
 * root and calls the constructor, and it also works alone on a tree inflated elsewhere. The root
 * LinearLayout fills both rootView and itemLive.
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

public final class ServiceListChildItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * View from "service_list_child_item.xml".
     * @see ServiceListChildItemBinding#rootView
     * @see ServiceListChildItemBinding#getRoot()
     */
    @NonNull
    public final LinearLayout itemLive;
    /**
     * View from "service_list_child_item.xml".
     */
    @NonNull
    public final PImageView ivLivehoodPic;
    /**
     * View from "service_list_child_item.xml".
     */
    @NonNull
    public final TextView tvLivehood;

    public ServiceListChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLive,
                                       @NonNull TextView tvLivehood, @NonNull PImageView ivLivehoodPic) {
        this.rootView = rootView;
        this.itemLive = itemLive;
        this.ivLivehoodPic = ivLivehoodPic;
        this.tvLivehood = tvLivehood;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListChildItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its resource id into id before testing the lookup, so a break leaves id
        // naming the first missing child. For example, if the image is found but tv_livehood is
        // not, the message names tv_livehood.
        missingId: {
            // The root doubles as itemLive, so the view passed in must be a LinearLayout;
            // otherwise this cast throws ClassCastException before any child is checked.
            LinearLayout itemLive = (LinearLayout) rootView;
            id = R.id.iv_livehood_pic;
            PImageView ivLivehoodPic = ViewBindings.findChildViewById(rootView, id);
            if (ivLivehoodPic == null) {
                break missingId;
            }

            id = R.id.tv_livehood;
            TextView tvLivehood = ViewBindings.findChildViewById(rootView, id);
            if (tvLivehood == null) {
                break missingId;
            }

            return new ServiceListChildItemBinding((LinearLayout) rootView, itemLive, tvLivehood,
                    ivLivehoodPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater only uses parent for layout params and does not attach the view.
        // Attaching happens below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.service_list_child_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
