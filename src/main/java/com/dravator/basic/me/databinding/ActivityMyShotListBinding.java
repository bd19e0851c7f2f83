/*
 * Binds the shot list layout to typed references; its one required child is a FrameLayout content
 * slot. inflate builds R.layout.activity_my_shot_list and hands the root to bind, which returns
 * the binding or throws naming the missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityMyShotListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Frame with id fl_content, the only view that bind requires besides the root.
     */
    @NonNull
    public final FrameLayout flContent;

    public ActivityMyShotListBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyShotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyShotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off keeps the parent's layout params while the flag decides
        // attachment. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_my_shot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyShotListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any failure leaves id at R.id.fl_content, so the exception always
        // names that view.
        missingId:
        {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMyShotListBinding((LinearLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
