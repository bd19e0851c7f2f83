/*
 * Binds the item_audio_pop_list layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and call bind. bind requires iv_audio_btn and tv_audio_list_name, and throws naming
 * the first missing one.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemAudioPopListBinding implements ViewBinding {

    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAudioBtn;

    @NonNull
    public final TextView tvAudioListName;

    public ItemAudioPopListBinding(LinearLayout rootView, ImageView ivAudioBtn,
            TextView tvAudioListName) {
        this.rootView = rootView;
        this.ivAudioBtn = ivAudioBtn;
        this.tvAudioListName = tvAudioListName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater compute layout params while returning
        // the item's own root.
        View root = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioPopListBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a null result leaves id naming the missing view for
        // the code after the block.
        missingId: {
            id = R.id.iv_audio_btn;
            ImageView ivAudioBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioBtn == null) {
                break missingId;
            }

            id = R.id.tv_audio_list_name;
            TextView tvAudioListName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAudioListName == null) {
                break missingId;
            }

            // The root is cast, so the item layout must have a LinearLayout root.
            return new ItemAudioPopListBinding((LinearLayout) rootView, ivAudioBtn, tvAudioListName);
        }
        // This is reached only when a lookup broke out of the block. The resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
