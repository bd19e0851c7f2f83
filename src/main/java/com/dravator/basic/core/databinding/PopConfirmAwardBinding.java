/*
 * Binds a three-text confirmation layout whose root is a RelativeLayout. The two inflate methods
 * lead into bind, which requires the content, left and right text views in that order. It throws
 * an exception naming the first one that is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class PopConfirmAwardBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * Stores the views unchecked; bind is the only place shown that guarantees they are non-null.
     */
    public PopConfirmAwardBinding(@NonNull RelativeLayout rootView2, @NonNull TextView tvContent2, @NonNull TextView tvLeft2, @NonNull TextView tvRight2) {
        this.rootView = rootView2;
        this.tvContent = tvContent2;
        this.tvLeft = tvLeft2;
        this.tvRight = tvRight2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopConfirmAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the returned root is always the layout's own top
        // view.
        View root = inflater.inflate(R.layout.pop_confirm_award, parent, false);
        // addView is called on parent directly, so it must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmAwardBinding bind(@NonNull View rootView2) {
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (tvContent != null) {
            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvLeft != null) {
                id = R.id.tv_right;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvRight != null) {
                    // Reached only after all three lookups succeed; the root cast to
                    // RelativeLayout can still fail if the layout's top element is another type.
                    return new PopConfirmAwardBinding((RelativeLayout) rootView2, tvContent, tvLeft, tvRight);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
