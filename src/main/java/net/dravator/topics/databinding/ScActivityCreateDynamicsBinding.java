/*
 * Holds typed references to the sc_activity_create_dynamics layout: a NestedScrollView root with a
 * content EditText, a RecyclerView, three TextViews (topic, upload tip and word count) and a
 * divider. Both inflate overloads load the layout and forward its root to bind. bind resolves the
 * six children by id in declaration order and stops at the first one that is absent. It then
 * throws a NullPointerException built from that id's resource name.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScActivityCreateDynamicsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView scTopic;

    @NonNull
    public final TextView tvUploadTip;

    @NonNull
    public final TextView tvWordNum;

    /**
     * Typed as a plain View, so the layout may use any view class for the divider without breaking
     * bind.
     */
    @NonNull
    public final View vDivider;

    public ScActivityCreateDynamicsBinding(@NonNull NestedScrollView rootView,
                                           @NonNull EditText etContent, @NonNull RecyclerView recyclerView,
                                           @NonNull TextView scTopic, @NonNull TextView tvUploadTip,
                                           @NonNull TextView tvWordNum, @NonNull View vDivider) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.scTopic = scTopic;
        this.tvUploadTip = tvUploadTip;
        this.tvWordNum = tvWordNum;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching on request happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_activity_create_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScActivityCreateDynamicsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After a break, id holds the id of the child that was not found, which the code below
        // turns into the message.
        missingId:
        {
            // The checks run in this order, so with several views absent, only the first one
            // checked is reported.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sc_topic;
            TextView scTopic = ViewBindings.findChildViewById(rootView, id);
            if (scTopic == null) {
                break missingId;
            }

            id = R.id.tv_upload_tip;
            TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTip == null) {
                break missingId;
            }

            id = R.id.tv_word_num;
            TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordNum == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // The lookup is typed as View, so any view with this id passes; the other children are
            // typed to a specific widget class.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Assumes the layout root is a NestedScrollView; a different root type fails with a
            // ClassCastException here.
            return new ScActivityCreateDynamicsBinding((NestedScrollView) rootView, etContent,
                    recyclerView, scTopic, tvUploadTip, tvWordNum, vDivider);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
