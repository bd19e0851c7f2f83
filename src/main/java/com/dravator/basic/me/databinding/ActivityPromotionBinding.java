/*
 * Binds the invite and promotion layout, with its QR code, invite code texts and invite button, to
 * typed references. bind first casts the root, then checks thirteen child ids in a fixed order and
 * stops at the first one it cannot find. It returns a binding only when all thirteen resolve. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * new view.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ActivityPromotionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView. bind fills it by casting the root, not by an id lookup, so both
     * fields refer to one view.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInviteCodeText;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvEarnPoints;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvInviteCodeTip;
    @NonNull
    public final TextView tvInviteNow;
    @NonNull
    public final TextView tvInviteNum;
    @NonNull
    public final TextView tvQrcodeTip;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so bind does no cast here and accepts any view type carrying id
     * v_divider.
     */
    @NonNull
    public final View vDivider;
    /**
     * A ConstraintLayout inside the root. The lookups search the whole subtree below the root, so
     * views nested in it are still found.
     */
    @NonNull
    public final ConstraintLayout viewWhite;
    @NonNull
    public final TextView yourInviteCode;

    public ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout contentView,
                                    @NonNull ImageView ivBack,
                                    @NonNull ImageView ivInviteCodeText,
                                    @NonNull ImageView ivQrCode,
                                    @NonNull TextView tvEarnPoints,
                                    @NonNull TextView tvInviteCode,
                                    @NonNull TextView tvInviteCodeTip,
                                    @NonNull TextView tvInviteNow,
                                    @NonNull TextView tvInviteNum,
                                    @NonNull TextView tvQrcodeTip,
                                    @NonNull TextView tvTitle,
                                    @NonNull View vDivider,
                                    @NonNull ConstraintLayout viewWhite,
                                    @NonNull TextView yourInviteCode) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.ivBack = ivBack;
        this.ivInviteCodeText = ivInviteCodeText;
        this.ivQrCode = ivQrCode;
        this.tvEarnPoints = tvEarnPoints;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteCodeTip = tvInviteCodeTip;
        this.tvInviteNow = tvInviteNow;
        this.tvInviteNum = tvInviteNum;
        this.tvQrcodeTip = tvQrcodeTip;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.viewWhite = viewWhite;
        this.yourInviteCode = yourInviteCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so the parent only provides layout params; addView
        // attaches afterwards when the flag asks. A true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any id is checked.
        ConstraintLayout contentView = (ConstraintLayout) rootView;

        int id;
        // Example: iv_back is found and iv_invite_code_text is missing. The block breaks on the
        // second lookup with id = R.id.iv_invite_code_text, iv_qr_code and the rest are never
        // searched, and the message names iv_invite_code_text.
        missingId:
        {
            id = R.id.iv_back;
            // Each cast throws ClassCastException, not the NullPointerException below, when a view
            // with this id exists but has a different type.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_invite_code_text;
            ImageView ivInviteCodeText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInviteCodeText == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tv_earn_points;
            TextView tvEarnPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEarnPoints == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_invite_code_tip;
            TextView tvInviteCodeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCodeTip == null) {
                break missingId;
            }

            id = R.id.tv_invite_now;
            TextView tvInviteNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteNow == null) {
                break missingId;
            }

            id = R.id.tv_invite_num;
            TextView tvInviteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteNum == null) {
                break missingId;
            }

            id = R.id.tv_qrcode_tip;
            TextView tvQrcodeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // No cast is made, unlike the neighbouring lookups, so only absence can fail here.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.view_white;
            ConstraintLayout viewWhite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewWhite == null) {
                break missingId;
            }

            id = R.id.your_invite_code;
            TextView yourInviteCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yourInviteCode == null) {
                break missingId;
            }

            // The root is cast again for rootView, and the same view also goes in as contentView.
            return new ActivityPromotionBinding((ConstraintLayout) rootView, contentView, ivBack,
                    ivInviteCodeText, ivQrCode, tvEarnPoints, tvInviteCode, tvInviteCodeTip, tvInviteNow,
                    tvInviteNum, tvQrcodeTip, tvTitle, vDivider, viewWhite, yourInviteCode);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
