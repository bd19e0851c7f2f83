/*
 * Binds the activity_rft_program_more layout, whose only required child is the fl_content frame
 * under a RelativeLayout root. The inflate overloads load the layout and pass its root to bind.
 * bind finds fl_content and builds the instance, or throws a NullPointerException naming
 * fl_content's full resource name when it is absent.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class ActivityRftProgramMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flContent;

    public ActivityRftProgramMoreBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRftProgramMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRftProgramMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_rft_program_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRftProgramMoreBinding bind(@NonNull View rootView) {
        // Looks up the child; if it is missing, it is reported by its id.
        int id;
        missingId:
        {
            id = R.id.fl_content;
            // fl_content is searched among rootView's descendants only, so the root itself cannot
            // match it.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityRftProgramMoreBinding((RelativeLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
