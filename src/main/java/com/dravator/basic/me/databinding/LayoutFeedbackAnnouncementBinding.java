/*
 * Gives typed access to the three text views of the layout_feedback_announcement layout under a
 * ConstraintLayout root. The inflate methods build the layout and pass its root to bind, which
 * finds each view by id. A missing view stops bind with a NullPointerException naming that id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutFeedbackAnnouncementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvTitle;

    public LayoutFeedbackAnnouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAnnouncement, @NonNull TextView tvDept,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAnnouncement = tvAnnouncement;
        this.tvDept = tvDept;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's own root comes back; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.layout_feedback_announcement, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress, so after a break it names the view that was absent.
        missingId: {
            // With tv_announcement checked first, a layout missing both it and tv_title reports
            // only tv_announcement.
            id = R.id.tv_announcement;
            TextView tvAnnouncement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all three lookups have succeeded.
            return new LayoutFeedbackAnnouncementBinding((ConstraintLayout) rootView,
                    tvAnnouncement, tvDept, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
