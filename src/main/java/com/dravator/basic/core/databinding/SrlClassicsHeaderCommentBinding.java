/*
 * Holds typed references to the arrow, progress, title, update and center views of the
 * srl_classics_header_comment layout. The layout is inflated straight into a caller-supplied
 * parent, and bind then runs on that parent, so rootView and getRoot return the parent rather than
 * a new view. There is no single-argument inflate. Because the root is never cast, bind accepts
 * any View as its root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class SrlClassicsHeaderCommentBinding implements ViewBinding {

    /**
     * Typed as plain View, since it holds whatever view bind received.
     */
    @NonNull
    public final View rootView;

    /**
     * View from "srl_classics_header_comment.xml".
     */
    @NonNull
    public final ImageView srlClassicsArrow;
    /**
     * View from "srl_classics_header_comment.xml".
     */
    @NonNull
    public final LinearLayout srlClassicsCenter;
    /**
     * View from "srl_classics_header_comment.xml".
     */
    @NonNull
    public final ImageView srlClassicsProgress;
    /**
     * View from "srl_classics_header_comment.xml".
     */
    @NonNull
    public final TextView srlClassicsTitle;
    /**
     * View from "srl_classics_header_comment.xml".
     */
    @NonNull
    public final TextView srlClassicsUpdate;

    public SrlClassicsHeaderCommentBinding(@NonNull View rootView,
                                           @NonNull ImageView srlClassicsArrow, @NonNull LinearLayout srlClassicsCenter,
                                           @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle,
                                           @NonNull TextView srlClassicsUpdate) {
        this.rootView = rootView;
        this.srlClassicsArrow = srlClassicsArrow;
        this.srlClassicsCenter = srlClassicsCenter;
        this.srlClassicsProgress = srlClassicsProgress;
        this.srlClassicsTitle = srlClassicsTitle;
        this.srlClassicsUpdate = srlClassicsUpdate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SrlClassicsHeaderCommentBinding bind(@NonNull View rootView) {
        int id;
        // Children are resolved in the order arrow, center, progress, title, update. id is set
        // before each lookup, so a missing view is reported by the id of the first one that fails.
        missingId: {
            id = R.id.srl_classics_arrow;
            ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
            if (srlClassicsArrow == null) {
                break missingId;
            }

            id = R.id.srl_classics_center;
            LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
            if (srlClassicsCenter == null) {
                break missingId;
            }

            id = R.id.srl_classics_progress;
            ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
            if (srlClassicsProgress == null) {
                break missingId;
            }

            id = R.id.srl_classics_title;
            TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
            if (srlClassicsTitle == null) {
                break missingId;
            }

            id = R.id.srl_classics_update;
            TextView srlClassicsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (srlClassicsUpdate == null) {
                break missingId;
            }

            // rootView is passed uncast, so no ClassCastException can arise at this point.
            return new SrlClassicsHeaderCommentBinding(rootView, srlClassicsArrow, srlClassicsCenter,
                    srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SrlClassicsHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // parent is required because the views are attached to it and it becomes the binding's
        // root. A null parent throws here with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
        // return value is not needed, since bind runs on parent directly.
        inflater.inflate(R.layout.srl_classics_header_comment, parent);
        return bind(parent);
    }
}
