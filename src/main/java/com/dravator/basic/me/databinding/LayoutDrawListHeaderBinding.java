/*
 * Gives typed access to the views of the layout_draw_list_header layout, a ConstraintLayout root
 * holding a CardView and three text views. Inflation always goes through bind, which finds the
 * four children by id. It builds the binding only when all four are present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutDrawListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind casts the view with this id to CardView, so the layout must use that class here.
     */
    @NonNull
    public final CardView cardDraw;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDrawCount;

    @NonNull
    public final TextView tvDrawTotal;

    public LayoutDrawListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardDraw, @NonNull TextView tvDescription,
            @NonNull TextView tvDrawCount, @NonNull TextView tvDrawTotal) {
        this.rootView = rootView;
        this.cardDraw = cardDraw;
        this.tvDescription = tvDescription;
        this.tvDrawCount = tvDrawCount;
        this.tvDrawTotal = tvDrawTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent; attaching is left to addView below so the
        // returned root is the header's own.
        View root = inflater.inflate(R.layout.layout_draw_list_header, parent, false);
        // Calls addView on parent, so true here needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrawListHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block leaves id set to the lookup that returned null, which the
        // code after the block reports.
        missingId: {
            // If card_draw is found but tv_description is not, id holds R.id.tv_description at the
            // break and that name goes into the message.
            id = R.id.card_draw;
            CardView cardDraw = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardDraw == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_draw_count;
            TextView tvDrawCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawCount == null) {
                break missingId;
            }

            id = R.id.tv_draw_total;
            TextView tvDrawTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawTotal == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child is found, so a wrong root type
            // fails here.
            return new LayoutDrawListHeaderBinding((ConstraintLayout) rootView, cardDraw,
                    tvDescription, tvDrawCount, tvDrawTotal);
        }
        // Reports the full resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
