/*
 * Holds typed references to the sc_activity_change_bbs layout: a LinearLayout root with a frame
 * container, a back image, title and tvSure texts, and a viewBar frame. inflate loads the layout
 * and passes its root to bind. bind resolves the five children by id in declaration order. Any
 * lookup that fails ends in a NullPointerException that carries that id's resource name.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public  final class ScActivityChangeBbsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final FrameLayout viewBar;

    public ScActivityChangeBbsBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
                                      @NonNull TextView title, @NonNull TextView tvSure,
                                      @NonNull FrameLayout viewBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.title = title;
        this.tvSure = tvSure;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that root is the inflated layout; the optional attach is done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.sc_activity_change_bbs, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, but it must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScActivityChangeBbsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out here with id still set to that lookup's id.
        missingId:
        {
            // The lookup order decides what the error reports. If frameLayout and title are both
            // absent, only the frameLayout id is named, because the first failure ends the block.
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.view_bar;
            FrameLayout viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ScActivityChangeBbsBinding((LinearLayout) rootView, frameLayout, ivBack,
                    title, tvSure, viewBar);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
