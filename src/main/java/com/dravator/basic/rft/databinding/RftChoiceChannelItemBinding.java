/*
 * Holds typed references to the rft_choice_channel_item layout: a LinearLayout root, two images
 * and a name text. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up three children by id and returns a holder only when all are found; otherwise it throws with
 * the first missing id's resource name.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 *  频道选择  recyclerview item
 */
public final class RftChoiceChannelItemBinding implements ViewBinding {
    /**
     *  根布局
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * 图像
     */
    @NonNull
    public final ImageView ivImg;
    /**
     *   直播中标志
     */
    @NonNull
    public final ImageView ivLivingTag;
    /**
     *  name
     */
    @NonNull
    public final TextView tvName;

    /**
     * Stores the references as passed; ivImg and ivLivingTag share a type, so their positional
     * order in bind decides which field gets which view.
     */
    public RftChoiceChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivLivingTag = ivLivingTag;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.rft_choice_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftChoiceChannelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Recording id before each lookup lets the error path name the first missing view;
            // order here is ivImg, ivLivingTag, tvName.
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_living_tag;
            ImageView ivLivingTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLivingTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without an id check, so another root type fails
            // with ClassCastException.
            return new RftChoiceChannelItemBinding((LinearLayout) rootView, ivImg, ivLivingTag,
                    tvName);
        }
        // Reached only via a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
