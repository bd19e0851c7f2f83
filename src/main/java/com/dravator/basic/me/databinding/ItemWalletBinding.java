/*
 * Gives typed access to the three views inside the item_wallet layout, whose root is a
 * ConstraintLayout. Inflating goes through bind, which looks up each child by id and returns the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flMoney;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    public ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMoney,
            @NonNull TextView tvContent, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.flMoney = flMoney;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the separate addView step below keeps the returned root as the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_wallet, parent, false);
        // A true attachToParent with a null parent ends in a call to addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from this block skips the constructor and falls through to the throw, with id
        // still set to the lookup that failed.
        missingId: {
            // Order matters for reporting: if fl_money is present but tv_content and tv_money are
            // both absent, only tv_content is named.
            id = R.id.fl_money;
            FrameLayout flMoney = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMoney == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The root cast happens after the lookups, so a non-ConstraintLayout root fails here
            // with ClassCastException.
            return new ItemWalletBinding((ConstraintLayout) rootView, flMoney, tvContent, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
