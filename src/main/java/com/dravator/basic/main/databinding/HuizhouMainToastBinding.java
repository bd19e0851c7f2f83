/*
 * Binds the huizhou_main_toast layout, a CardView holding a content text and a no-remind text, to
 * typed fields. inflate creates the tree, attaching it only when asked, and passes it to bind.
 * bind finds tv_content and then tv_no_remind, and either returns a fully filled binding or throws
 * naming the first id not found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class HuizhouMainToastBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoRemind;

    public HuizhouMainToastBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
            @NonNull TextView tvNoRemind) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNoRemind = tvNoRemind;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, so its layout_
        // attributes take no effect until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.huizhou_main_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuizhouMainToastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_remind;
            TextView tvNoRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoRemind == null) {
                break missingId;
            }

            // The root must itself be a CardView; a root of another type fails this cast rather
            // than the id check.
            return new HuizhouMainToastBinding((CardView) rootView, tvContent, tvNoRemind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
