/*
 * Holds typed references to the sc_activity_post_comment layout: a LinearLayout root with a
 * BottomBar and a FragmentContainerView. inflate loads the layout and forwards its root to bind.
 * bind resolves both children by id. It throws a NullPointerException naming the first id that is
 * missing.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public  final class ScActivityPostCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomBar scBbBottom;

    @NonNull
    public final FragmentContainerView scFragmentContainer;

    public ScActivityPostCommentBinding(@NonNull LinearLayout rootView,
                                        @NonNull BottomBar scBbBottom,
                                        @NonNull FragmentContainerView scFragmentContainer) {
        this.rootView = rootView;
        this.scBbBottom = scBbBottom;
        this.scFragmentContainer = scFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is standalone: not attached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that root is the layout root; attaching on request is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_activity_post_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScActivityPostCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block with id holding that lookup's id, so the single throw
        // below reports it.
        missingId:
        {
            // The bottom bar is checked first; if both views are absent, only sc_bb_bottom appears
            // in the message.
            id = R.id.sc_bb_bottom;
            BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
            if (scBbBottom == null) {
                break missingId;
            }

            id = R.id.sc_fragment_container;
            FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (scFragmentContainer == null) {
                break missingId;
            }

            // Casting the root assumes the layout's root is a LinearLayout; any other type fails
            // with a ClassCastException.
            return new ScActivityPostCommentBinding((LinearLayout) rootView, scBbBottom,
                    scFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
