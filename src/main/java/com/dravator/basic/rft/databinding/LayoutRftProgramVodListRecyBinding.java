/*
 * Wraps the layout_rft_program_vod_list_recy layout, a ConstraintLayout root containing an
 * RCImageView, an ImageView and a TextView. inflate creates the tree and passes it to bind; bind
 * resolves iv_img, select_iv and tv_name in that order and builds the binding only when all three
 * are found. A missing child ends the sequence with a NullPointerException naming its id, so a
 * binding returned by bind has every field set.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRftProgramVodListRecyBinding implements ViewBinding {

    /**
     * Same object getRoot returns; bind casts the passed view to ConstraintLayout, so a tree with
     * another root type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final TextView tvName;

    public LayoutRftProgramVodListRecyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivImg, @NonNull ImageView selectIv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.selectIv = selectIv;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below instead of by inflate, which keeps the
        // returned view as this layout's root; a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_rft_program_vod_list_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRftProgramVodListRecyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.select_iv;
            ImageView selectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutRftProgramVodListRecyBinding((ConstraintLayout) rootView, ivImg,
                    selectIv, tvName);
        }
        // For instance, a tree with iv_img but no select_iv leaves id at R.id.select_iv, so
        // tv_name is never looked up and the message names select_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
