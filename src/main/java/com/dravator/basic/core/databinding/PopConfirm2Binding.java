/*
 * Binds a confirmation layout with a RelativeLayout root, three TextViews and one plain View. bind
 * checks content, left, right and then the line view. It either returns a full binding or throws
 * an exception naming the first absent id.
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

public final class PopConfirm2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    /**
     * Typed as plain View, so any view class can carry v_line in the layout without a cast
     * failing.
     */
    @NonNull
    public final View vLine;

    /**
     * The line view is the first parameter, ahead of the root, unlike the other arguments, which
     * follow field order; bind passes them in this order.
     */
    public PopConfirm2Binding(@NonNull View vLine2, @NonNull RelativeLayout rootView2, @NonNull TextView tvContent2, @NonNull TextView tvLeft2, @NonNull TextView tvRight2) {
        this.rootView = rootView2;
        this.tvContent = tvContent2;
        this.tvLeft = tvLeft2;
        this.tvRight = tvRight2;
        this.vLine = vLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation, so a null parent is allowed only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.pop_confirm2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirm2Binding bind(@NonNull View rootView2) {
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (tvContent != null) {
            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvLeft != null) {
                id = R.id.tv_right;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvRight != null) {
                    id = R.id.v_line;
                    // No cast is applied: the line view is used as returned.
                    View vLine = ViewBindings.findChildViewById(rootView2, id);
                    if (vLine != null) {
                        return new PopConfirm2Binding(vLine, (RelativeLayout) rootView2, tvContent, tvLeft, tvRight);
                    }
                }
            }
        }
        // id holds the last id tried, so e.g. a missing v_line yields its full resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
